package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.CategoryTable;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (CategoryTable)表数据库访问层
 */
@Mapper
public interface CategoryTableMapper extends BaseMapper<CategoryTable> {

}
