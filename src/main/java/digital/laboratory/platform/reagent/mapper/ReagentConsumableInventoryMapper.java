package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 数据库访问层
 *

 */
@Mapper
public interface ReagentConsumableInventoryMapper extends BaseMapper<ReagentConsumableInventory> {

}
