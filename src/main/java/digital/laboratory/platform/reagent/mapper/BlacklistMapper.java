package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.Blacklist;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (Blacklist)表数据库访问层
 *

 */
@Mapper
public interface BlacklistMapper extends BaseMapper<Blacklist> {

}
