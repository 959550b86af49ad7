/*
 * Adds to MyBatis-Plus CRUD for BatchDetails one lookup that turns a string id into a list of
 * BatchDetailsVO view objects.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.BatchDetails;
import digital.laboratory.platform.reagent.vo.BatchDetailsVO;

import java.util.List;

/**
 * <p>
 * 批配结果明细表 服务类
 * </p >
 *
 */
public interface BatchDetailsService extends IService<BatchDetails> {

    List<BatchDetailsVO> getBatchDetailsList(String id);
}
