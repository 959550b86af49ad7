/*
 * Keeps BaseMapper CRUD for PeriodVerificationImplementation and adds two reads that return
 * PeriodVerificationImplementationVO views: a wrapper-filtered page and a single view by id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.PeriodVerificationImplementation;
import digital.laboratory.platform.reagent.vo.PeriodVerificationImplementationVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * (PeriodVerificationImplementation)表数据库访问层
 *

 */
@Mapper
public interface PeriodVerificationImplementationMapper extends BaseMapper<PeriodVerificationImplementation> {
    IPage<PeriodVerificationImplementationVO> getPeriodVerificationImplementationVOPage(@Param("page") IPage<PeriodVerificationImplementation> page, @Param("ew") QueryWrapper<PeriodVerificationImplementation> queryWrapper);

    /**
     * Returns the view for one id.
     */
    PeriodVerificationImplementationVO getPeriodVerificationImplementationVO(String id);

}
