/*
 * Provides ProcurementContent CRUD through BaseMapper and a list read returning
 * ProcurementContentVO views for an id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.vo.ProcurementContentVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (ProcurementContent)表数据库访问层
 *

 */
@Mapper
public interface ProcurementContentMapper extends BaseMapper<ProcurementContent> {

    /**
     * Returns zero or more view rows for the given id.
     */
    List<ProcurementContentVO> getProcurementContentVOList(String id);
}
