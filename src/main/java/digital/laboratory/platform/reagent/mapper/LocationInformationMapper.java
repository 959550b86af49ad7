package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.LocationInformation;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (LocationInformation)表数据库访问层
 *

 */
@Mapper
public interface LocationInformationMapper extends BaseMapper<LocationInformation> {

}
