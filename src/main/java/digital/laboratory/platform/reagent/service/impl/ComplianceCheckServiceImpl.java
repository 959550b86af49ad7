/*
 * Runs ComplianceCheck rows through their lifecycle: creation (single or in bulk), an inspection
 * scheme, inspection results, a commit to status 1, then a primary and a secondary audit, the
 * second of which sets status 2. Read methods fetch VOs from the mapper and fill in the reagent
 * name from ReagentConsumables. When an inspected check's stored record has a nonconforming item,
 * the batch's supplier is blacklisted for that reagent. Writes go through the injected
 * ComplianceCheckService bean, so Spring annotations such as @Transactional apply.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.ComplianceCheckDTO;
import digital.laboratory.platform.reagent.entity.BatchDetails;
import digital.laboratory.platform.reagent.entity.ComplianceCheck;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.ComplianceCheckMapper;
import digital.laboratory.platform.reagent.service.BatchDetailsService;
import digital.laboratory.platform.reagent.service.BlacklistService;
import digital.laboratory.platform.reagent.service.ComplianceCheckService;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.ComplianceCheckVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ComplianceCheckServiceImpl extends ServiceImpl<ComplianceCheckMapper, ComplianceCheck> implements ComplianceCheckService {

    @Autowired
    private ComplianceCheckService complianceCheckService;

    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;

    @Autowired
    private BatchDetailsService batchDetailsService;

    @Autowired
    private BlacklistService blacklistService;

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    /**
     * The mapper returns the page. Each record's reagent name is then looked up by its
     * reagentConsumableId, one query per record, and written into that record, which the returned
     * page still holds.
     */
    @Override
    public IPage<ComplianceCheckVO> getComplianceCheckVOPage(IPage<ComplianceCheck> page, QueryWrapper<ComplianceCheck> qw) {
        IPage<ComplianceCheckVO> complianceCheckVOPage = baseMapper.getComplianceCheckVOPage(page, qw);
        List<ComplianceCheckVO> records = complianceCheckVOPage.getRecords();
        for (ComplianceCheckVO record : records) {
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper = new LambdaQueryWrapper<>();
            reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, record.getReagentConsumableId());
            ReagentConsumables one = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
            record.setReagentConsumableName(one.getReagentConsumableName());
        }
        return complianceCheckVOPage;
    }

    @Override
    public List<ComplianceCheckVO> getComplianceCheckVOList(QueryWrapper<ComplianceCheck> qw) {
        return baseMapper.getComplianceCheckVOList(qw);
    }

    /**
     * Does the same name lookup for a single check. The check and its reagent must both exist,
     * since both results are dereferenced.
     */
    @Override
    public ComplianceCheckVO getComplianceCheckVO(String complianceCheckId) {
        ComplianceCheckVO complianceCheckVO = baseMapper.getComplianceCheckVO(complianceCheckId);
        LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper = new LambdaQueryWrapper<>();
        reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, complianceCheckVO.getReagentConsumableId());
        ReagentConsumables one = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
        complianceCheckVO.setReagentConsumableName(one.getReagentConsumableName());
        return complianceCheckVO;
    }

    /**
     * Copies the matching DTO properties, generates the ID and saves. A failed save throws a
     * RuntimeException, which rolls the transaction back instead of returning null.
     */
    @Override
    @Transactional
    public ComplianceCheck addCheck(ComplianceCheckDTO complianceCheckDTO, DLPUser dlpUser) {
        ComplianceCheck complianceCheck = new ComplianceCheck();
        BeanUtils.copyProperties(complianceCheckDTO, complianceCheck);
        complianceCheck.setComplianceCheckId(IdWorker.get32UUID().toUpperCase());
        if (complianceCheckService.save(complianceCheck)) {
            return complianceCheck;
        } else {
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    /**
     * Each DTO is saved through addCheck on the service bean, so each save runs in its own
     * transaction unless the caller already has one. If a later DTO throws, the earlier checks
     * stay saved. An empty input gives an empty list.
     */
    @Override
    public List<ComplianceCheck> addCheckList(List<ComplianceCheckDTO> list, DLPUser dlpUser) {
        List<ComplianceCheck> complianceChecks = new ArrayList<>();
        for (ComplianceCheckDTO complianceCheckDTO : list) {
            ComplianceCheck complianceCheck = complianceCheckService.addCheck(complianceCheckDTO, dlpUser);
            complianceChecks.add(complianceCheck);
        }
        if (complianceChecks != null) {
            return complianceChecks;
        } else {
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    @Override
    public Boolean delCheckById(String complianceCheckId) {
        return complianceCheckService.removeById(complianceCheckId);
    }

    /**
     * The scheme test reads the DTO, not the stored record, so callers must send inspectionScheme
     * with the conclusion. The conclusion and the current time are set on the loaded record. The
     * nonconforming item is read from the stored record.
     */
    @Override
    @Transactional
    public ComplianceCheck editCheckById(ComplianceCheckDTO complianceCheckDTO) {
        ComplianceCheck byId = complianceCheckService.getById(complianceCheckDTO.getComplianceCheckId());
        if (complianceCheckDTO.getInspectionScheme() == null) {
            throw new RuntimeException(String.format("请先制定检查方案"));
        }
        byId.setExaminationConclusion(complianceCheckDTO.getExaminationConclusion());
        String nonconformingItem = byId.getNonconformingItem();
        byId.setDateOfInspection(LocalDateTime.now());
        // With a nonconforming item, the supplier of the DTO's batch is blacklisted for this
        // reagent. The record is updated either way; a failed update throws, which rolls back the
        // whole transaction, blacklist entry included.
        if (nonconformingItem!=null){
            BatchDetails batchDetails = batchDetailsService.getById(complianceCheckDTO.getBatchDetailsId());
            blacklistService.addListById(byId.getReagentConsumableId(),batchDetails.getSupplierId());
        }
        if (complianceCheckService.updateById(byId)) {
            return byId;
        } else {
            throw new RuntimeException(String.format("录入失败"));
        }
    }

    /**
     * Replaces only the inspection scheme on the stored check. Returns null if the update reports
     * false.
     */
    @Override
    public ComplianceCheck addScheme(ComplianceCheckDTO complianceCheckDTO) {
        ComplianceCheck byId = complianceCheckService.getById(complianceCheckDTO.getComplianceCheckId());
        byId.setInspectionScheme(complianceCheckDTO.getInspectionScheme());
        if (complianceCheckService.updateById(byId)) {
            return byId;
        } else {
            return null;
        }
    }

    /**
     * Sets status 1, which both audit methods require. If nothing is stored under the DTO's ID,
     * the check is first created through addCheck and then updated, as two separate calls.
     */
    @Override
    public ComplianceCheck commitCheck(ComplianceCheckDTO complianceCheckDTO, DLPUser dlpUser) {
        String complianceCheckId = complianceCheckDTO.getComplianceCheckId();
        ComplianceCheck byId = complianceCheckService.getById(complianceCheckId);
        if (byId != null) {
            byId.setStatus(1);
            if (complianceCheckService.updateById(byId)) {
                return byId;
            } else return null;
        } else {
            ComplianceCheck complianceCheck = complianceCheckService.addCheck(complianceCheckDTO, dlpUser);
            complianceCheck.setStatus(1);
            if (complianceCheckService.updateById(complianceCheck)) {
                return complianceCheck;
            } else {
                return null;
            }
        }
    }

    /**
     * Only a check in status 1 is accepted; any other status throws. Records the primary opinion,
     * result, time and auditor, and leaves the status at 1 so the secondary audit can follow.
     */
    @Override
    public ComplianceCheck primaryAuditCheck(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        ComplianceCheck byId = complianceCheckService.getById(auditAndApproveDTO.getUuId());
        if (byId.getStatus() != 1) {
            throw new RuntimeException(String.format("当前状态不可审核"));
        }
        byId.setAuditOpinionOfPrimary(auditAndApproveDTO.getAuditOpinion());
        byId.setAuditResultOfPrimary(auditAndApproveDTO.getAuditResult());
        byId.setAuditTimeOfPrimary(LocalDateTime.now());
        byId.setPrimaryAuditorId(dlpUser.getId());
        if (complianceCheckService.updateById(byId)) {
            return byId;
        }
        return null;
    }

    /**
     * Applies the same status test as the primary audit, but writes the secondary fields and sets
     * status 2. After that, neither audit method accepts the check.
     */
    @Override
    public ComplianceCheck secondaryAuditCheck(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        ComplianceCheck byId = complianceCheckService.getById(auditAndApproveDTO.getUuId());
        if (byId.getStatus() != 1) {
            throw new RuntimeException(String.format("当前状态不可审核"));
        }
        byId.setAuditOpinionOfSecondary(auditAndApproveDTO.getAuditOpinion());
        byId.setAuditResultOfSecondary(auditAndApproveDTO.getAuditResult());
        byId.setAuditTimeOfSecondary(LocalDateTime.now());
        byId.setSecondaryAuditorId(dlpUser.getId());
        byId.setStatus(2);
        if (complianceCheckService.updateById(byId)) {
            return byId;
        }
        return null;
    }

}
