package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.SupplierInformation;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (SupplierInformation)表数据库访问层
 *

 */
@Mapper
public interface SupplierInformationMapper extends BaseMapper<SupplierInformation> {

}
