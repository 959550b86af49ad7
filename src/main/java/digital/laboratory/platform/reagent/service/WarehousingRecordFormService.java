package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.WarehousingRecordForm;

/**
 * <p>
 * 入库记录表 服务类
 * </p>
 */
public interface WarehousingRecordFormService extends IService<WarehousingRecordForm> {

}
