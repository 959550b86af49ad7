/*
 * Returns the view objects of the periodic verification plans for one check schedule, exactly as
 * the mapper query builds them.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;
import digital.laboratory.platform.reagent.mapper.PeriodVerificationPlanMapper;
import digital.laboratory.platform.reagent.service.PeriodVerificationPlanService;
import digital.laboratory.platform.reagent.vo.PeriodVerificationPlanVO;

import java.util.List;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 周期核实计划 服务实现类
 * </p>
 *
 */
@Service
public class PeriodVerificationPlanServiceImpl extends ServiceImpl<PeriodVerificationPlanMapper, PeriodVerificationPlan> implements PeriodVerificationPlanService {

    @Override
    public List<PeriodVerificationPlanVO> getPeriodVerificationPlanVOList(String checkScheduleId) {
        // The variable is a plain list, not a page; nothing is paginated here.
        List<PeriodVerificationPlanVO> periodVerificationPlanVOPage = baseMapper.getPeriodVerificationPlanVOList(checkScheduleId);

        return periodVerificationPlanVOPage;
    }
}
