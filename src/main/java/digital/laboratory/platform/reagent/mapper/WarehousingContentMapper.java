package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.WarehousingContent;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (WarehousingContent)表数据库访问层
 */
@Mapper
public interface WarehousingContentMapper extends BaseMapper<WarehousingContent> {

}
