/*
 * Stores AcceptanceRecordForm rows through the inherited BaseMapper CRUD methods and adds two
 * reads that return AcceptanceRecordFormVO views, one paged and one by id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.AcceptanceRecordForm;
import digital.laboratory.platform.reagent.vo.AcceptanceRecordFormVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * (AcceptanceRecordForm)表数据库访问层
 *

 */
@Mapper
public interface AcceptanceRecordFormMapper extends BaseMapper<AcceptanceRecordForm> {

    /**
     * The caller passes a page typed on the entity and gets back a page of view rows, filtered by
     * the wrapper's conditions.
     */
    IPage<AcceptanceRecordFormVO> getAcceptanceRecordFormVOPage(@Param("page") IPage<AcceptanceRecordForm> page, @Param("ew") QueryWrapper<AcceptanceRecordForm> queryWrapper);

    /**
     * Returns one view for the id.
     */
    AcceptanceRecordFormVO getAcceptanceRecordFormVO(String id);
}
