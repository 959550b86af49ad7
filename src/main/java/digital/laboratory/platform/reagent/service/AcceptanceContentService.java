package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.AcceptanceContent;

/**
 * <p>
 * 验收内容 服务类
 * </p >
 *
 */
public interface AcceptanceContentService extends IService<AcceptanceContent> {

}
