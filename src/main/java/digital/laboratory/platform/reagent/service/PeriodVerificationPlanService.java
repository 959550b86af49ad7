/*
 * Extends MyBatis-Plus CRUD for PeriodVerificationPlan with one lookup that maps a string id to a
 * list of PeriodVerificationPlanVO view objects.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;
import digital.laboratory.platform.reagent.vo.PeriodVerificationPlanVO;

import java.util.List;

/**
 * <p>
 * 领用前验证计划表 服务类
 * </p >
 *
 */
public interface PeriodVerificationPlanService extends IService<PeriodVerificationPlan> {

    List<PeriodVerificationPlanVO> getPeriodVerificationPlanVOList(String id);
}
