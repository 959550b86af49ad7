package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.StandardSolutionCurve;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (StandardSolutionCurve)表数据库访问层
 *

 */
@Mapper
public interface StandardSolutionCurveMapper extends BaseMapper<StandardSolutionCurve> {

}
