/*
 * Extends MyBatis-Plus CRUD for ProcurementContent with one lookup that maps a string id to a list
 * of ProcurementContentVO view objects.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.vo.ProcurementContentVO;

import java.util.List;

/**
 * <p>
 * 采购内容明细表 服务类
 * </p >
 *
 */
public interface ProcurementContentService extends IService<ProcurementContent> {

    List<ProcurementContentVO> getProcurementContentVOList(String id);
}
