package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.DecentralizeDetails;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (DecentralizeDetails)表数据库访问层
 *

 */
@Mapper
public interface DecentralizeDetailsMapper extends BaseMapper<DecentralizeDetails> {

}
