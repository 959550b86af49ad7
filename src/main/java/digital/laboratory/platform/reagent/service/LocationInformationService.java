package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.LocationInformation;

/**
 * <p>
 * 存放位置信息表 服务类
 * </p >
 *
 */
public interface LocationInformationService extends IService<LocationInformation> {

}
