/*
 * Provides ProvideServicesOrSupplies CRUD through BaseMapper plus one read returning a list of
 * ProvideServicesOrSuppliesVO views for an id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ProvideServicesOrSupplies;
import digital.laboratory.platform.reagent.vo.ProvideServicesOrSuppliesVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (ProvideServicesOrSupplies)表数据库访问层
 *

 */
@Mapper
public interface ProvideServicesOrSuppliesMapper extends BaseMapper<ProvideServicesOrSupplies> {

    List<ProvideServicesOrSuppliesVO> getProvideServicesOrSuppliesVOList(String id);
}
