/*
 * Extends MyBatis-Plus CRUD for CheckContent with one lookup that maps a string id to a list of
 * CheckContentVO view objects.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.CheckContent;
import digital.laboratory.platform.reagent.vo.CheckContentVO;

import java.util.List;

/**
 * <p>
 * 验证内容明细表 服务类
 * </p >
 *
 */
public interface CheckContentService extends IService<CheckContent> {

    List<CheckContentVO> getCheckContentVOList(String id);
}
