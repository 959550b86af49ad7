/*
 * Records the carrying out of periodic verification checks and keeps the matching verification
 * plan in step with them. Adding or editing an implementation copies its result and checking time
 * onto the plan; only adding also moves the plan's next-check date forward by its cycle.
 * Committing either adds a new record first or flags an existing one, and a technical director's
 * audit is stored on the same row afterwards. Each write goes through the self-injected service,
 * and a false update result becomes a RuntimeException.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PeriodVerificationImplementationDTO;
import digital.laboratory.platform.reagent.entity.PeriodVerificationImplementation;
import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;
import digital.laboratory.platform.reagent.mapper.PeriodVerificationImplementationMapper;
import digital.laboratory.platform.reagent.service.PeriodVerificationImplementationService;
import digital.laboratory.platform.reagent.service.PeriodVerificationPlanService;
import digital.laboratory.platform.reagent.vo.PeriodVerificationImplementationVO;

import java.time.LocalDateTime;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 周期核实记录 服务实现类
 * </p>
 *
 */
@Service
public class PeriodVerificationImplementationServiceImpl extends ServiceImpl<PeriodVerificationImplementationMapper, PeriodVerificationImplementation> implements PeriodVerificationImplementationService {

    /**
     * Holds the plan rows that every add or edit here reads and updates.
     */
    @Autowired
    private PeriodVerificationPlanService periodVerificationPlanService;

    /**
     * Self-injection lets commitById call addById through the Spring bean rather than directly on
     * this.
     */
    @Autowired
    private PeriodVerificationImplementationService periodVerificationImplementationService;


    @Override
    public IPage<PeriodVerificationImplementationVO> getPeriodVerificationImplementationVOPage(IPage<PeriodVerificationImplementation> page,
                                                                                               final QueryWrapper<PeriodVerificationImplementation> qw) {
        // The caller's wrapper and page are passed to the mapper, which fills the view objects; no
        // filtering is added here.
        IPage<PeriodVerificationImplementationVO> periodVerificationImplementationVOPage = baseMapper.getPeriodVerificationImplementationVOPage(page, qw);

        return periodVerificationImplementationVOPage;
    }

    @Override
    public PeriodVerificationImplementationVO getPeriodVerificationImplementationVO(String periodVerificationImplementationId) {
        PeriodVerificationImplementationVO periodVerificationImplementationVO = baseMapper.getPeriodVerificationImplementationVO(periodVerificationImplementationId);

        return periodVerificationImplementationVO;
    }

    @Override
    public PeriodVerificationImplementation addById(PeriodVerificationImplementationDTO periodVerificationImplementationDTO,
                                                   DLPUser dlpUser) {
        PeriodVerificationImplementation periodVerificationImplementation = new PeriodVerificationImplementation();
        // Copying happens before the id is assigned, so any id carried in the DTO is replaced by a
        // freshly generated one.
        BeanUtils.copyProperties(periodVerificationImplementationDTO, periodVerificationImplementation);
        periodVerificationImplementation.setPeriodVerificationImplementationId(IdWorker.get32UUID().toUpperCase());

        String result = periodVerificationImplementationDTO.getResult();
        // The plan must exist; if getById finds nothing, byId is null and the setters below throw.
        PeriodVerificationPlan byId = periodVerificationPlanService.getById(periodVerificationImplementationDTO.getPeriodVerificationPlanId());
        byId.setVerificationResult(result);
        // The plan's implementation date is taken from the checking time the DTO brought in, so a
        // null checking time makes the next line throw.
        byId.setImplementationDate(periodVerificationImplementation.getCheckingTime());

        // next check is one planned cycle after this implementation
        byId.setDateOfNextCheck(byId.getImplementationDate().plusMonths(byId.getPlannedVerificationCycle().intValue()));

        // With &&, a failed save skips the plan update; if the save succeeds but the plan update
        // fails, the exception comes after the implementation row has been written.
        if (periodVerificationImplementationService.save(periodVerificationImplementation) && periodVerificationPlanService.updateById(byId)) {
            return periodVerificationImplementation;
        } else {
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    @Override
    public PeriodVerificationImplementation editById(PeriodVerificationImplementationDTO periodVerificationImplementationDTO) {
        PeriodVerificationImplementation byId = periodVerificationImplementationService.getById(periodVerificationImplementationDTO.getPeriodVerificationImplementationId());

        // Null DTO fields overwrite stored values, because the copy includes nulls.
        BeanUtils.copyProperties(periodVerificationImplementationDTO, byId);

        String result = periodVerificationImplementationDTO.getResult();
        PeriodVerificationPlan periodVerificationPlan = periodVerificationPlanService.getById(periodVerificationImplementationDTO.getPeriodVerificationPlanId());
        periodVerificationPlan.setVerificationResult(result);
        // Unlike addById, editing updates the plan's result and implementation date but leaves its
        // next-check date as it was.
        periodVerificationPlan.setImplementationDate(byId.getCheckingTime());
        if (periodVerificationImplementationService.updateById(byId) && periodVerificationPlanService.updateById(periodVerificationPlan)) {
            return byId;
        } else {
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    @Override
    public PeriodVerificationImplementation commitById(PeriodVerificationImplementationDTO periodVerificationImplementationDTO,
                                                       DLPUser dlpUser) {
        // A DTO without an implementation id is treated as a new record: it is added and then
        // committed in one call.
        if (periodVerificationImplementationDTO.getPeriodVerificationImplementationId() == null) {
            // addById has already saved the row and updated the plan, so setting the commit flag
            // takes a second write to the same row.
            PeriodVerificationImplementation periodVerificationImplementation = periodVerificationImplementationService.addById(periodVerificationImplementationDTO, dlpUser);
            // Commit status 1 marks the record as submitted.
            periodVerificationImplementation.setCommitStatus(1);

            if (periodVerificationImplementationService.updateById(periodVerificationImplementation)) {
                return periodVerificationImplementation;
            } else {
                throw new RuntimeException(String.format("提交失败"));
            }
        } else {
            // For an existing record only the commit flag changes; any other values in the DTO are
            // not applied here.
            PeriodVerificationImplementation byId = periodVerificationImplementationService.getById(periodVerificationImplementationDTO.getPeriodVerificationImplementationId());
            byId.setCommitStatus(1);
            if (periodVerificationImplementationService.updateById(byId)) {
                return byId;
            } else {
                throw new RuntimeException(String.format("提交失败"));
            }
        }
    }

    @Override
    public PeriodVerificationImplementation auditById(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        // The audit fields are written onto the stored record, and the current user is recorded as
        // technical director.
        PeriodVerificationImplementation byId = periodVerificationImplementationService.getById(auditAndApproveDTO.getUuId());
        byId.setAuditResultOfTechnical(auditAndApproveDTO.getAuditResult());
        byId.setAuditOpinionOfTechnical(auditAndApproveDTO.getAuditOpinion());
        byId.setAuditTimeOfTechnical(LocalDateTime.now());
        byId.setTechnicalDirectorId(dlpUser.getId());

        if (periodVerificationImplementationService.updateById(byId)) {
            return byId;
        } else {
            throw new RuntimeException(String.format("审核失败"));
        }
    }
}
