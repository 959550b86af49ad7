package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.WarehousingContent;

/**
 * <p>
 * 入库内容表 服务类
 * </p>
 */
public interface WarehousingContentService extends IService<WarehousingContent> {

}
