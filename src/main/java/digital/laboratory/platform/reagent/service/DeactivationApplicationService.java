package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.DeactivationApplication;

/**
 * <p>
 * 试剂撤除申请表 服务类
 * </p >
 *
 */
public interface DeactivationApplicationService extends IService<DeactivationApplication> {

}
