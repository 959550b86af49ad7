package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.BatchDetails;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (BatchDetails)表数据库访问层
 *

 */
@Mapper
public interface BatchDetailsMapper extends BaseMapper<BatchDetails> {

}
