/*
 * Provides RequisitionRecord CRUD through BaseMapper plus one paged read of RequisitionRecordVO
 * views filtered by a QueryWrapper.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.RequisitionRecord;
import digital.laboratory.platform.reagent.vo.RequisitionRecordVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * (RequisitionRecord)表数据库访问层
 *

 */
@Mapper
public interface RequisitionRecordMapper extends BaseMapper<RequisitionRecord> {

    IPage<RequisitionRecordVO> getRequisitionRecordVOPage(@Param("page") IPage<RequisitionRecord> page, @Param("ew") QueryWrapper<RequisitionRecord> queryWrapper);

}
