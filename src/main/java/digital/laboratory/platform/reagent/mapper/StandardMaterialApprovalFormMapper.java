package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.StandardMaterialApprovalForm;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (StandardMaterialApprovalForm)表数据库访问层
 *

 */
@Mapper
public interface StandardMaterialApprovalFormMapper extends BaseMapper<StandardMaterialApprovalForm> {

}
