package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.DeactivationApplication;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (DeactivationApplication)表数据库访问层
 *

 */
@Mapper
public interface DeactivationApplicationMapper extends BaseMapper<DeactivationApplication> {

}
