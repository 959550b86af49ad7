/*
 * Adds to the inherited ComplianceCheck CRUD three ComplianceCheckVO reads: a page and a list,
 * both filtered by a QueryWrapper, and a single view by id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.ComplianceCheck;
import digital.laboratory.platform.reagent.vo.ComplianceCheckVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * (ComplianceCheck)表数据库访问层
 *

 */
@Mapper
public interface ComplianceCheckMapper extends BaseMapper<ComplianceCheck> {

    /**
     * MyBatis-Plus pages the result when an IPage argument is passed and its pagination
     * interceptor is registered.
     */
    IPage<ComplianceCheckVO> getComplianceCheckVOPage(@Param("page") IPage<ComplianceCheck> page, @Param("ew") QueryWrapper<ComplianceCheck> queryWrapper);

    /**
     * Unpaged counterpart of the page query above.
     */
    List<ComplianceCheckVO> getComplianceCheckVOList(@Param("ew") QueryWrapper<ComplianceCheck> queryWrapper);

    /**
     * Fetches one view by id.
     */
    ComplianceCheckVO getComplianceCheckVO(String id);

}
