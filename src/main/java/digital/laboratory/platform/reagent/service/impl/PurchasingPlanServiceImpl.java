/*
 * Manages purchasing plans: it builds a plan from centralized-request detail rows, edits and
 * deletes the plan's procurement content lines, and moves the plan through integer statuses.
 * addById creates a plan at status 0, and delContentById only deletes lines while the plan is
 * still at 0. commitById sets 1, auditById moves 1 to 2 or -1, approveById moves 2 to 3 or -1, and
 * releaseById moves 3 to 4. Each procurement content line can gather several detail rows that
 * share a reagent consumable, and each of those rows stores the line's id. After content edits,
 * calculatedAmount recomputes the plan budget as the sum of quantityPurchased times unitPrice over
 * the plan's lines.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchasingPlanDTO;
import digital.laboratory.platform.reagent.entity.CentralizedRequest;
import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.entity.PurchasingPlan;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.PurchasingPlanMapper;
import digital.laboratory.platform.reagent.service.CentralizedRequestService;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;
import digital.laboratory.platform.reagent.service.ProcurementContentService;
import digital.laboratory.platform.reagent.service.PurchasingPlanService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.ProcurementContentVO;
import digital.laboratory.platform.reagent.vo.PurchasingPlanVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PurchasingPlanServiceImpl extends ServiceImpl<PurchasingPlanMapper, PurchasingPlan> implements PurchasingPlanService {

    /**
     * The service's own interface is injected, and save, getById, updateById and
     * getPurchasingPlanVO are called through this Spring-managed bean rather than directly on
     * this.
     */
    @Autowired
    private PurchasingPlanService purchasingPlanService;
    @Autowired
    private ProcurementContentService procurementContentService;
    @Autowired
    private DetailsOfCentralizedService detailsOfCentralizedService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    /**
     * addById uses this service to set each source centralized request to status 2 once its detail
     * row is placed in a plan.
     */
    @Autowired
    private CentralizedRequestService requestService;

    /**
     * 获取采购计划视图的分页信息
     */
    @Override
    public IPage<PurchasingPlanVO> getPurchasingPlanVOPage(IPage<PurchasingPlan> page, QueryWrapper<PurchasingPlan> qw) {
        // Paging and filtering are handled by the mapper's query; the page argument carries the
        // page number and size.
        return baseMapper.getPurchasingPlanVOPage(page, qw);
    }

    /**
     * 获取采购计划视图的列表
     */
    @Override
    public List<PurchasingPlanVO> getPurchasingPlanVOList(QueryWrapper<PurchasingPlan> qw) {
        return baseMapper.getPurchasingPlanVOList(qw);
    }

    /**
     * 通过ID获取采购计划视图
     */
    @Override
    public PurchasingPlanVO getPurchasingPlanVO(String purchasingPlanId) {
        // The plan header comes first; a missing id throws before any content lines are loaded.
        PurchasingPlanVO purchasingPlanVO = baseMapper.getPurchasingPlanVO(purchasingPlanId);
        if (purchasingPlanVO == null) {
            throw new RuntimeException(String.format("信息不存在"));
        }
        // Content lines are fetched separately by plan id and attached to the view.
        List<ProcurementContentVO> procurementContentVOList = procurementContentService.getProcurementContentVOList(purchasingPlanId);
        purchasingPlanVO.setProcurementContentVOList(procurementContentVOList);
        return purchasingPlanVO;
    }

    /**
     * 新建采购计划，同一试剂耗材的申请明细合并为一条采购内容
     */
    @Transactional
    @Override
    public PurchasingPlanVO addById(List<PurchasingPlanDTO> purchasingPlanDTOList, DLPUser user) {
        // The new plan gets an upper-cased 32-character UUID, status 0, and creator and
        // organisation data from the calling user.
        PurchasingPlan purchasingPlan = new PurchasingPlan();
        purchasingPlan.setPurchasingPlanId(IdWorker.get32UUID().toUpperCase());
        purchasingPlan.setCreateId(user.getId());
        purchasingPlan.setStatus(0);
        purchasingPlan.setCreateName(user.getName());
        purchasingPlan.setOrgName(user.getOrgName());

        // Holds one ProcurementContent per distinct reagentConsumableId; merging happens in memory
        // and the lines are saved in one batch at the end.
        List<ProcurementContent> list = new ArrayList<>();
        boolean flag = true;
        // Each DTO stands for one detail row of a centralized request.
        for (PurchasingPlanDTO purchasingPlanDTO : purchasingPlanDTOList) {
            String detailsOfCentralizedId = purchasingPlanDTO.getDetailsOfCentralizedId();
            DetailsOfCentralized detailsRecord = detailsOfCentralizedService.getById(detailsOfCentralizedId);
            // The parent request of every detail row is set to status 2; a request that appears
            // through several rows is updated once per row.
            CentralizedRequest centralizedRequest = requestService.getById(detailsRecord.getCentralizedRequestId());
            centralizedRequest.setStatus(2);
            requestService.updateById(centralizedRequest);
            // The flag is reset for each DTO and stays true only if no existing line has the same
            // reagent consumable.
            flag=true;
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Example: DTO A (reagent R, 5 applications) creates a line with quantity 5;
                    // DTO B (R, 3 applications) matches it here, so the quantity becomes 8 and the
                    // subtotal becomes 8 times R's unit price.
                    if (list.get(i).getReagentConsumableId().equals(purchasingPlanDTO.getReagentConsumableId())) {
                        // The unit price is re-read from the reagent catalogue on every merge.
                        ReagentConsumables reagentConsumable = reagentConsumablesService.getById(list.get(i).getReagentConsumableId());
                        list.get(i).setUnitPrice(reagentConsumable.getUnitPrice());
                        list.get(i).setQuantityPurchased(list.get(i).getQuantityPurchased() + purchasingPlanDTO.getNumberOfApplications());
                        list.get(i).setSubtotal(list.get(i).getQuantityPurchased() * list.get(i).getUnitPrice());
                        // The detail row is linked to the merged line so later edits and deletes
                        // can find it by procurementContentId.
                        DetailsOfCentralized byId = detailsOfCentralizedService.getById(purchasingPlanDTO.getDetailsOfCentralizedId());
                        byId.setProcurementContentId(list.get(i).getProcurementContentId());
                        detailsOfCentralizedService.updateById(byId);
                        flag=false;
                    }
                }
                if (flag) {
                    // No match was found, so a new line starts from the DTO's matching properties,
                    // with its quantity initialised from numberOfApplications.
                    ProcurementContent procurementContent=new ProcurementContent();
                    BeanUtils.copyProperties(purchasingPlanDTO,procurementContent);
                    procurementContent.setProcurementContentId(IdWorker.get32UUID().toUpperCase());
                    procurementContent.setPurchasingPlanId(purchasingPlan.getPurchasingPlanId());
                    procurementContent.setQuantityPurchased(procurementContent.getNumberOfApplications());
                    DetailsOfCentralized byId = detailsOfCentralizedService.getById(purchasingPlanDTO.getDetailsOfCentralizedId());
                    // The unit price is looked up through the detail row's reagentConsumableId,
                    // not the DTO's.
                    ReagentConsumables reagentConsumables = reagentConsumablesService.getById(byId.getReagentConsumableId());
                    procurementContent.setUnitPrice(reagentConsumables.getUnitPrice());
                    byId.setProcurementContentId(procurementContent.getProcurementContentId());
                    detailsOfCentralizedService.updateById(byId);
                    list.add(procurementContent);
                }

            } else {
                // The first DTO always lands here because the list is still empty; this branch
                // builds a new line exactly as the no-match branch does.
                ProcurementContent procurementContent = new ProcurementContent();
                BeanUtils.copyProperties(purchasingPlanDTO,procurementContent);
                DetailsOfCentralized byId = detailsOfCentralizedService.getById(purchasingPlanDTO.getDetailsOfCentralizedId());
                procurementContent.setProcurementContentId(IdWorker.get32UUID().toUpperCase());
                procurementContent.setPurchasingPlanId(purchasingPlan.getPurchasingPlanId());
                procurementContent.setQuantityPurchased(procurementContent.getNumberOfApplications());
                ReagentConsumables reagentConsumables = reagentConsumablesService.getById(byId.getReagentConsumableId());
                procurementContent.setUnitPrice(reagentConsumables.getUnitPrice());
                byId.setProcurementContentId(procurementContent.getProcurementContentId());
                detailsOfCentralizedService.updateById(byId);
                list.add(procurementContent);
            }

        }
        // Example: lines of 8 × 2.5 and 4 × 10 give a budget of 20 + 40 = 60. With an empty DTO
        // list the budget is 0.
        double appropriationBudget = 0;
        for (ProcurementContent procurementContent : list) {
            appropriationBudget += (procurementContent.getQuantityPurchased() * procurementContent.getUnitPrice());
        }
        purchasingPlan.setAppropriationBudget(appropriationBudget);
        // The non-short-circuit & runs both saves even when the first returns false. Either
        // failure throws a RuntimeException, which rolls back the transaction, including the
        // request and detail updates made above. On success the plan is reloaded with its lines.
        if (purchasingPlanService.save(purchasingPlan) & procurementContentService.saveBatch(list)) {
            return purchasingPlanService.getPurchasingPlanVO(purchasingPlan.getPurchasingPlanId());
        } else {
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    /**
     * 添加采购内容
     */
    @Override
    public ProcurementContent addContent(PurchasingPlanDTO purchasingPlanDTO) {
        // The DTO is copied as is; no id or plan link is assigned here and the plan budget is not
        // recomputed. Returns null when the save reports failure.
        ProcurementContent procurementContent = new ProcurementContent();
        BeanUtils.copyProperties(purchasingPlanDTO, procurementContent);
        if (procurementContentService.save(procurementContent)) {
            return procurementContent;
        } else {
            return null;
        }
    }

    /**
     * 通过ID修改采购内容的信息
     */
    @Transactional
    @Override
    public ProcurementContent editById(PurchasingPlanDTO purchasingPlanDTO) {
        // The copy skips the line's id, plan id, detail id and unit price, so a DTO cannot move
        // the line to another plan or change its price.
        ProcurementContent byId = procurementContentService.getById(purchasingPlanDTO.getProcurementContentId());
        BeanUtils.copyProperties(purchasingPlanDTO, byId,
                "procurementContentId", "purchasingPlanId", "detailsOfCentralizedId", "unitPrice");
        LambdaQueryWrapper<DetailsOfCentralized> detailsOfCentralizedLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The detail row is found through the detailsOfCentralizedId stored on the line, not the
        // one in the DTO.
        detailsOfCentralizedLambdaQueryWrapper.eq(DetailsOfCentralized::getDetailsOfCentralizedId, byId.getDetailsOfCentralizedId());
        DetailsOfCentralized detailsOfCentralized = detailsOfCentralizedService.getOne(detailsOfCentralizedLambdaQueryWrapper);
        // The line's new quantity is mirrored onto that detail row.
        detailsOfCentralized.setQuantityPurchased(byId.getQuantityPurchased());
        procurementContentService.updateById(byId);
        detailsOfCentralizedService.updateById(detailsOfCentralized);
        // The budget is recomputed after both updates, so it reads the new quantity.
        calculatedAmount(byId.getPurchasingPlanId());
        return byId;
    }

    /**
     * 通过ID修改集中采购明细的信息
     */
    @Override
    public ProcurementContent editDetails(PurchasingPlanDTO purchasingPlanDTO) {
        // The line's quantity is adjusted by the change in this detail row's contribution, not
        // overwritten.
        ProcurementContent byId = procurementContentService.getById(purchasingPlanDTO.getProcurementContentId());
        DetailsOfCentralized detailsOfCentralized = detailsOfCentralizedService.getById(purchasingPlanDTO.getDetailsOfCentralizedId());
        // A null quantityPurchased means the row still contributes its numberOfApplications, the
        // value addById added. Example: a line of 8 built from rows of 5 and 3, with the 5 row
        // changed to 7, becomes 8 - 5 + 7 = 10.
        if (detailsOfCentralized.getQuantityPurchased() == null) {
            byId.setQuantityPurchased(byId.getQuantityPurchased() - detailsOfCentralized.getNumberOfApplications() + purchasingPlanDTO.getQuantityPurchased());
        } else {
            byId.setQuantityPurchased(byId.getQuantityPurchased() - detailsOfCentralized.getQuantityPurchased() + purchasingPlanDTO.getQuantityPurchased());
        }
        // The row now records 7, so a later edit subtracts 7 instead of numberOfApplications.
        detailsOfCentralized.setQuantityPurchased(purchasingPlanDTO.getQuantityPurchased());
        // The && short-circuits: if the line update fails, the detail row is not written and an
        // exception is thrown. The budget is recomputed only after both writes succeed.
        if (procurementContentService.updateById(byId) && detailsOfCentralizedService.updateById(detailsOfCentralized)) {
            calculatedAmount(byId.getPurchasingPlanId());
            return byId;
        } else {
            throw new RuntimeException(String.format("修改失败"));
        }
    }

    /**
     * 删除采购内容，仅限未提交的采购计划
     */
    @Transactional
    @Override
    public Boolean delContentById(String procurementContentId) {
        ProcurementContent byId = procurementContentService.getById(procurementContentId);
        LambdaQueryWrapper<DetailsOfCentralized> detailsOfCentralizedLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // Every detail row linked to this line is loaded, which may be several after merging.
        detailsOfCentralizedLambdaQueryWrapper.eq(DetailsOfCentralized::getProcurementContentId, procurementContentId);
        List<DetailsOfCentralized> list = detailsOfCentralizedService.list(detailsOfCentralizedLambdaQueryWrapper);
        for (DetailsOfCentralized detailsOfCentralized : list) {
            // The linked rows keep their procurementContentId but their purchased quantity becomes
            // 0.
            detailsOfCentralized.setQuantityPurchased(0);
        }
        // The plan status is checked first; when it is not 0, the && skips the detail update and
        // null is returned.
        if (purchasingPlanService.getById(byId.getPurchasingPlanId()).getStatus() == 0 && detailsOfCentralizedService.updateBatchById(list)) {
            // The line is removed only after its detail rows are zeroed, and the budget is
            // recomputed without it. A failed removal returns null.
            if (procurementContentService.removeById(procurementContentId)) {
                calculatedAmount(byId.getPurchasingPlanId());
                return true;
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * 通过ID更换采购内容中的试剂耗材信息
     */
    @Override
    public ProcurementContent replacementById(PurchasingPlanDTO purchasingPlanDTO) {
        String replacementReagentConsumableId = purchasingPlanDTO.getReplacementReagentConsumableId();
        // The replacement reagent, quantity and price are stored on the line; the detail row
        // receives only the reagent and the quantity.
        ProcurementContent byId = procurementContentService.getById(purchasingPlanDTO.getProcurementContentId());
        byId.setReplacementReagentConsumableId(replacementReagentConsumableId);
        byId.setReplacementQuantity(purchasingPlanDTO.getReplacementQuantity());
        byId.setReplacementPrice(purchasingPlanDTO.getReplacementPrice());
        LambdaQueryWrapper<DetailsOfCentralized> detailsOfCentralizedLambdaQueryWrapper = new LambdaQueryWrapper<>();
        detailsOfCentralizedLambdaQueryWrapper.eq(DetailsOfCentralized::getDetailsOfCentralizedId, byId.getDetailsOfCentralizedId());
        // The detail row is found through the id stored on the line.
        DetailsOfCentralized detailsOfCentralized = detailsOfCentralizedService.getOne(detailsOfCentralizedLambdaQueryWrapper);
        detailsOfCentralized.setReplacementReagentConsumableId(replacementReagentConsumableId);
        detailsOfCentralized.setReplacementQuantity(purchasingPlanDTO.getReplacementQuantity());
        // The budget is not recomputed here; calculatedAmount uses only quantityPurchased and
        // unitPrice, so replacement values do not change it.
        if (procurementContentService.updateById(byId) && detailsOfCentralizedService.updateById(detailsOfCentralized)) {
            return byId;
        } else {
            throw new RuntimeException(String.format("换货失败"));
        }
    }

    /**
     * 提交采购计划
     */
    @Transactional
    @Override
    public PurchasingPlan commitById(String purchasingPlanId) {
        // The plan is set to status 1 and saved, then the budget is recomputed from its current
        // lines.
        PurchasingPlan byId = purchasingPlanService.getById(purchasingPlanId);
        byId.setStatus(1);
        if (purchasingPlanService.updateById(byId)) {
            // If the recomputation fails, its exception rolls back the status change made in this
            // transaction.
            calculatedAmount(byId.getPurchasingPlanId());
            return byId;
        } else {
            throw new RuntimeException(String.format("提交失败"));
        }
    }

    /**
     * 审核
     */
    @Override
    public PurchasingPlan auditById(AuditAndApproveDTO auditAndApproveDto, DLPUser dlpUser) {
        PurchasingPlan purchasingPlan = purchasingPlanService.getById(auditAndApproveDto.getUuId());
        // Auditing is allowed only from status 1.
        if (purchasingPlan.getStatus() != 1) {
            throw new RuntimeException(String.format("当前状态不可审核"));
        }
        // The primary audit result, opinion, time and auditor id are recorded on the plan.
        purchasingPlan.setAuditResultOfPrimary(auditAndApproveDto.getAuditResult());
        purchasingPlan.setAuditOpinionOfPrimary(auditAndApproveDto.getAuditOpinion());
        purchasingPlan.setAuditTimeOfPrimary(LocalDateTime.now());
        purchasingPlan.setPrimaryAuditorId(dlpUser.getId());
        // A passing result moves the plan on to approval; a failing result sets it to -1.
        purchasingPlan.setStatus(Boolean.TRUE.equals(auditAndApproveDto.getAuditResult()) ? 2 : -1);

        // A null audit result does not equal Boolean.TRUE, so it also gives status -1. A failed
        // update returns null instead of throwing.
        if (purchasingPlanService.updateById(purchasingPlan)) {
            return purchasingPlan;
        } else {
            return null;
        }
    }

    /**
     * 审批
     */
    @Override
    public PurchasingPlan approveById(AuditAndApproveDTO auditAndApproveDto, DLPUser dlpUser) {
        PurchasingPlan purchasingPlan = purchasingPlanService.getById(auditAndApproveDto.getUuId());
        // Approval is allowed only from status 2, which a passing audit sets.
        if (purchasingPlan.getStatus() != 2) {
            throw new RuntimeException(String.format("当前状态不可审批"));
        }
        // The approval result, opinion and time are recorded on the plan, and the approver id
        // after the status.
        purchasingPlan.setApprovalResult(auditAndApproveDto.getApproveResult());
        purchasingPlan.setApprovalOpinion(auditAndApproveDto.getApproveOpinion());
        purchasingPlan.setApprovalTime(LocalDateTime.now());
        // An approved plan can be released; a rejected one is set to -1.
        purchasingPlan.setStatus(Boolean.TRUE.equals(auditAndApproveDto.getApproveResult()) ? 3 : -1);
        purchasingPlan.setApproverId(dlpUser.getId());

        // As with auditing, a null approval result gives -1 and a failed update returns null.
        if (purchasingPlanService.updateById(purchasingPlan)) {
            return purchasingPlan;
        } else {
            return null;
        }
    }

    @Override
    public PurchasingPlan releaseById(String purchasingPlanId) {
        // Release moves status 3 to 4; any other status throws before anything is written.
        PurchasingPlan byId = purchasingPlanService.getById(purchasingPlanId);
        if (byId.getStatus() == 3) {
            byId.setStatus(4);
        } else {
            throw new RuntimeException(String.format("当前状态无法发布"));
        }
        if (purchasingPlanService.updateById(byId)) {
            return byId;
        } else {
            return null;
        }
    }

    /**
     * 按采购数量和单价重新计算采购计划的预算金额
     */
    public PurchasingPlan calculatedAmount(String purchasingPlanId) {
        // The budget is rebuilt from every stored line of the plan, so it depends on earlier
        // updates having been written first.
        PurchasingPlan purchasingPlan = purchasingPlanService.getById(purchasingPlanId);
        LambdaQueryWrapper<ProcurementContent> procurementContentLambdaQueryWrapper = new LambdaQueryWrapper<>();
        procurementContentLambdaQueryWrapper.eq(ProcurementContent::getPurchasingPlanId, purchasingPlan.getPurchasingPlanId());
        List<ProcurementContent> list = procurementContentService.list(procurementContentLambdaQueryWrapper);
        // Example: lines of 10 × 3.0 and 2 × 7.5 give 30 + 15 = 45. A plan with no lines gets 0.
        double appropriationBudget = 0;
        for (ProcurementContent procurementContent : list) {
            appropriationBudget += procurementContent.getQuantityPurchased() * procurementContent.getUnitPrice();
        }
        purchasingPlan.setAppropriationBudget(appropriationBudget);
        // A failed update throws; when the caller is transactional, the caller's changes roll back
        // too.
        if (purchasingPlanService.updateById(purchasingPlan)) {
            return purchasingPlan;
        } else {
            throw new RuntimeException(String.format("计算失败"));
        }
    }
}
