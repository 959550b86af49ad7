package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.AcceptanceContent;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (AcceptanceContent)表数据库访问层
 *

 */
@Mapper
public interface AcceptanceContentMapper extends BaseMapper<AcceptanceContent> {

}
