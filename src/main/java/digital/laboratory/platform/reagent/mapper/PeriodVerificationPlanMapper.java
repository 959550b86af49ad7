/*
 * Provides PeriodVerificationPlan CRUD through BaseMapper plus one list read of
 * PeriodVerificationPlanVO views keyed by an id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;
import digital.laboratory.platform.reagent.vo.PeriodVerificationPlanVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (PeriodVerificationPlan)表数据库访问层
 *

 */
@Mapper
public interface PeriodVerificationPlanMapper extends BaseMapper<PeriodVerificationPlan> {

    /**
     * Returns a list of views for the id, which MyBatis binds under any name because it is the
     * sole argument.
     */
    List<PeriodVerificationPlanVO> getPeriodVerificationPlanVOList(String id);
}
