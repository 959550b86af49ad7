package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (ReagentConsumablesSet)表数据库访问层
 *

 */
@Mapper
public interface ReagentConsumablesSetMapper extends BaseMapper<ReagentConsumablesSet> {

}
