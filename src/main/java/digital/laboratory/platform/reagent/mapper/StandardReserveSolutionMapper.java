package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.StandardReserveSolution;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (StandardReserveSolution)表数据库访问层
 *

 */
@Mapper
public interface StandardReserveSolutionMapper extends BaseMapper<StandardReserveSolution> {

}
