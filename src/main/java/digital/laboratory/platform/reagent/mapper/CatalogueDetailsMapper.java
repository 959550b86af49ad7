package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.CatalogueDetails;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  数据库访问层
 *

 */
@Mapper
public interface CatalogueDetailsMapper extends BaseMapper<CatalogueDetails> {

}
