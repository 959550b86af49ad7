package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.LocationInformation;
import digital.laboratory.platform.reagent.mapper.LocationInformationMapper;
import digital.laboratory.platform.reagent.service.LocationInformationService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 位置信息 服务实现类
 * </p>
 *
 */
@Service
public class LocationInformationServiceImpl extends ServiceImpl<LocationInformationMapper, LocationInformation> implements LocationInformationService {

}
