package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ReagentConsumables;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (ReagentConsumables)表数据库访问层
 *

 */
@Mapper
public interface ReagentConsumablesMapper extends BaseMapper<ReagentConsumables> {

}
