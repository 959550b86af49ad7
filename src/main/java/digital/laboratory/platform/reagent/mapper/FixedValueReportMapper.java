package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.FixedValueReport;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (FixedValueReport)表数据库访问层
 *

 */
@Mapper
public interface FixedValueReportMapper extends BaseMapper<FixedValueReport> {

}
