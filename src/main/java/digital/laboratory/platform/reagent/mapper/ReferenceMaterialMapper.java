package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ReferenceMaterial;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (ReferenceMaterial)表数据库访问层
 */
@Mapper
public interface ReferenceMaterialMapper extends BaseMapper<ReferenceMaterial> {

}
