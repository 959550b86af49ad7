/*
 * Manages centralized purchase requests made of one header row and its detail rows, and moves each
 * request through a numbered status: 0 when created, 1 once committed, 2 after the three-level
 * audit and 3 after approval. Creation and commit build the header and its details together. The
 * primary and secondary audits only stamp the auditor, result, opinion and time, and leave the
 * status as it is. When approval is positive, each detail with no linked reagent consumable
 * becomes a new consumable, and its id is written back to the detail. All writes go through the
 * injected service interfaces, while the read queries use the mapper directly.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.AuditDecentralizedRequestDTO;
import digital.laboratory.platform.reagent.dto.DecentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.entity.DecentralizedRequest;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.DecentralizedRequestMapper;
import digital.laboratory.platform.reagent.service.CheckContentService;
import digital.laboratory.platform.reagent.service.ComplianceCheckService;
import digital.laboratory.platform.reagent.service.DecentralizeDetailsService;
import digital.laboratory.platform.reagent.service.DecentralizedRequestService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.DecentralizedRequestVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * <p>
 * 集中采购申请 服务实现类
 * </p>
 */
@Service
public class DecentralizedRequestServiceImpl extends ServiceImpl<DecentralizedRequestMapper, DecentralizedRequest> implements DecentralizedRequestService {

    /**
     * The service's own interface is injected, so calls made through this field reach the
     * Spring-managed bean rather than this object. commitRequest uses it to reach addRequest.
     */
    @Autowired
    private DecentralizedRequestService decentralizedRequestService;
    /**
     * Stores the detail rows, each linked to its header by decentralizedRequestId. It is used here
     * to save, list, update and remove them.
     */
    @Autowired
    private DecentralizeDetailsService decentralizeDetailsService;
    @Autowired
    private CheckContentService checkContentService;
    @Autowired
    private ComplianceCheckService complianceCheckService;
    /**
     * Used only by approveRequest, to create reagent consumables from approved details.
     */
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    /**
     * 分页集中采购申请
     */
    @Override
    public IPage<DecentralizedRequestVO> getDecentralizedRequestVOPage(@Param("page") IPage<DecentralizedRequest> page, @Param("ew") QueryWrapper<DecentralizedRequest> qw) {
        // Paging and filtering are done by the mapper's own query with the given wrapper, and the
        // page comes back unchanged.
        return this.baseMapper.getDecentralizedRequestVOPage(page, qw);
    }

    /**
     * 查询集中采购申请
     */
    @Override
    public List<DecentralizedRequestVO> getDecentralizedRequestVOList(@Param("ew") QueryWrapper<DecentralizedRequest> qw) {
        // Same query as the paged form but without a page, so every row that matches the wrapper
        // is returned.
        return this.baseMapper.getDecentralizedRequestVOList(qw);
    }

    /**
     * 根据集中采购申请表id查询（集中采购申请表+详情）
     */
    @Override
    public DecentralizedRequestVO getRequestById(String decentralizedRequestId) {
        // The header comes from the mapper, so the id must exist; a null result would make the
        // setter below throw NullPointerException.
        DecentralizedRequestVO decentralizedRequestVO = this.baseMapper.getDecentralizedRequest(decentralizedRequestId);
        // Details are fetched separately and attached, so the returned VO carries the header
        // together with its full detail list.
        List<DecentralizeDetails> decentralizeDetailsList = this.decentralizeDetailsService.getDecentralizeDetailsList(decentralizedRequestId);
        decentralizedRequestVO.setDecentralizeDetailsVOList(decentralizeDetailsList);

        return decentralizedRequestVO;
    }

    /**
     * 新增集中采购申请表和申请详情
     */
    @Override
    @Transactional
    public DecentralizedRequest addRequest(List<DecentralizedRequestDTO> decentralizedRequestDTOList,
                                           DLPUser dlpUser) {
        DecentralizedRequest decentralizedRequest = new DecentralizedRequest();
        // Header and detail ids are both 32-character UUID strings from IdWorker, turned to upper
        // case.
        decentralizedRequest.setDecentralizedRequestId(IdWorker.get32UUID().toUpperCase());
        decentralizedRequest.setApplicantId(dlpUser.getId());
        decentralizedRequest.setDateOfApplication(LocalDateTime.now());
        // Status 0 marks a new request that is not yet committed; commitRequest raises it to 1.
        decentralizedRequest.setStatus(0);

        List<DecentralizeDetails> list = new ArrayList<>();
        for (DecentralizedRequestDTO decentralizedRequestDTO : decentralizedRequestDTOList) {
            DecentralizeDetails decentralizedDetails = new DecentralizeDetails();
            // Properties are copied by matching name from each DTO. The new detail id and the
            // header id then overwrite whatever was copied, so every detail belongs to this
            // header.
            BeanUtils.copyProperties(decentralizedRequestDTO, decentralizedDetails);
            decentralizedDetails.setDecentralizeDetailsId(IdWorker.get32UUID().toUpperCase());
            decentralizedDetails.setDecentralizedRequestId(decentralizedRequest.getDecentralizedRequestId());
            list.add(decentralizedDetails);
        }

        // A single & evaluates both sides, so the detail batch is saved even when the header save
        // returns false; either false (an empty DTO list included) rolls both back and makes the
        // method return null. Example: two DTOs give one header row and two detail rows.
        if (this.decentralizedRequestService.save(decentralizedRequest)
                & this.decentralizeDetailsService.saveBatch(list)) {
            return decentralizedRequest;
        }
        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        return null;
    }

    /**
     * 新增集中采购申请详情
     */
    @Override
    public DecentralizeDetails addDetails(DecentralizedRequestDTO decentralizedRequestDTO) {
        DecentralizeDetails decentralizeDetails = new DecentralizeDetails();
        BeanUtils.copyProperties(decentralizedRequestDTO, decentralizeDetails);
        // Unlike addRequest, no id or header link is assigned here, so both come only from the
        // DTO's copied properties.
        if (this.decentralizeDetailsService.save(decentralizeDetails)) {
            return decentralizeDetails;
        }
        // Failure is reported by exception here, while the other write methods return null.
        throw new RuntimeException(String.format("保存失败"));
    }

    /**
     * 修改集中采购申请详情
     */
    @Override
    public DecentralizeDetails editDetails(DecentralizedRequestDTO decentralizedRequestDTO) {
        // The detail is looked up by the DTO's decentralizeDetailsId. BeanUtils.copyProperties
        // then copies every matching property, nulls included, so a null field in the DTO
        // overwrites the stored value.
        DecentralizeDetails decentralizeDetails =
                this.decentralizeDetailsService.getById(decentralizedRequestDTO.getDecentralizeDetailsId());
        BeanUtils.copyProperties(decentralizedRequestDTO, decentralizeDetails);
        if (this.decentralizeDetailsService.updateById(decentralizeDetails)) {
            return decentralizeDetails;
        }
        return null;
    }

    /**
     * 删除集中采购申请表和详情
     */
    @Override
    public Boolean delRequestById(String decentralizedRequestId) {
        LambdaQueryWrapper<DecentralizeDetails> decentralizeDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // Details are collected by header id before deletion so that their ids can be passed to
        // removeBatchByIds.
        decentralizeDetailsLambdaQueryWrapper.eq(DecentralizeDetails::getDecentralizedRequestId, decentralizedRequestId);
        List<DecentralizeDetails> list = this.decentralizeDetailsService.list(decentralizeDetailsLambdaQueryWrapper);

        // && short-circuits, so the details are removed only when removing the header returns
        // true; a request without details has none to remove.
        return this.decentralizedRequestService.removeById(decentralizedRequestId)
                && (list.isEmpty() || this.decentralizeDetailsService.removeBatchByIds(list));
    }

    /**
     * 提交集中采购申请表和详情
     */
    @Override
    @Transactional
    public DecentralizedRequest commitRequest(List<DecentralizedRequestDTO> decentralizedRequestDTOList,
                                              DLPUser dlpUser) {
        // The call goes through the injected service, so it saves a new status-0 header and its
        // details exactly as addRequest does, in this method's transaction. If addRequest returns
        // null, the next line throws and nothing of the request is kept.
        DecentralizedRequest decentralizedRequest = this.decentralizedRequestService.addRequest(decentralizedRequestDTOList, dlpUser);
        // Raising the status from 0 to 1 takes a second write, updateById, after the insert made
        // by addRequest.
        decentralizedRequest.setStatus(1);
        if (this.decentralizedRequestService.updateById(decentralizedRequest)) {
            return decentralizedRequest;
        }
        return null;
    }

    /**
     * 初审集中采购申请表和详情
     */
    @Override
    public DecentralizedRequest primaryAuditRequest(DLPUser dlpUser, AuditAndApproveDTO auditAndApproveDto) {
        // The request id arrives as the DTO's uuId, and the record must exist or the setters below
        // throw NullPointerException.
        DecentralizedRequest byId = this.decentralizedRequestService.getById(auditAndApproveDto.getUuId());

        byId.setPrimaryAuditorId(dlpUser.getId());
        byId.setAuditResultOfPrimary(auditAndApproveDto.getAuditResult());
        byId.setAuditOpinionOfPrimary(auditAndApproveDto.getAuditOpinion());
        byId.setAuditTimeOfPrimary(LocalDateTime.now());

        // Only the primary-audit fields change; the status keeps its earlier value.
        if (this.decentralizedRequestService.updateById(byId)) {
            return byId;
        }
        return null;
    }

    /**
     * 复审集中采购申请表和详情
     */
    @Override
    public DecentralizedRequest secondaryAuditRequest(DLPUser dlpUser, AuditAndApproveDTO auditAndApproveDto) {
        DecentralizedRequest byId = this.decentralizedRequestService.getById(auditAndApproveDto.getUuId());

        // Mirrors the primary audit but fills the secondary-audit fields; the status is again
        // unchanged.
        byId.setSecondaryAuditorId(dlpUser.getId());
        byId.setAuditResultOfSecondary(auditAndApproveDto.getAuditResult());
        byId.setAuditOpinionOfSecondary(auditAndApproveDto.getAuditOpinion());
        byId.setAuditTimeOfSecondary(LocalDateTime.now());

        if (this.decentralizedRequestService.updateById(byId)) {
            return byId;
        }
        return null;
    }

    /**
     * 三级审核集中采购申请表和详情
     */
    @Override
    @Transactional
    public DecentralizedRequest threeLevelAuditRequest(DLPUser dlpUser, AuditDecentralizedRequestDTO auditDecentralizedRequestDTO) {
        DecentralizedRequest byId = this.decentralizedRequestService.getById(auditDecentralizedRequestDTO.getUuId());

        byId.setThreeLevelAuditId(dlpUser.getId());
        byId.setAuditResultOfThreeLevel(auditDecentralizedRequestDTO.getAuditResult());
        byId.setAuditOpinionOfThreeLevel(auditDecentralizedRequestDTO.getAuditOpinion());
        byId.setAuditTimeOfThreeLevel(LocalDateTime.now());
        // The DTO's haveCheck flag is stored as complianceTesting, next to the three-level audit
        // result.
        byId.setComplianceTesting(auditDecentralizedRequestDTO.getHaveCheck());
        // Status 2 is set whatever the audit result is.
        byId.setStatus(2);

        if (this.decentralizedRequestService.updateById(byId)) {
            return byId;
        }
        return null;
    }

    /**
     * 审批集中采购申请表和详情
     */
    @Override
    @Transactional
    public DecentralizedRequest approveRequest(DLPUser dlpUser, AuditAndApproveDTO auditAndApproveDto) {
        DecentralizedRequest byId = this.decentralizedRequestService.getById(auditAndApproveDto.getUuId());

        byId.setApproverId(dlpUser.getId());
        byId.setResultOfApproval(auditAndApproveDto.getApproveResult());
        byId.setOpinionOfApproval(auditAndApproveDto.getApproveOpinion());
        // The approval result set here is read back and unboxed in the test below, so a null
        // approve result throws NullPointerException. Only true leads to creating consumables.
        byId.setApprovalOfTime(LocalDateTime.now());
        // 审批结果为true才生成
        if (byId.getResultOfApproval()){
            // 查询集中采购详情
            LambdaQueryWrapper<DecentralizeDetails> decentralizeDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
            decentralizeDetailsLambdaQueryWrapper.eq(DecentralizeDetails::getDecentralizedRequestId, byId.getDecentralizedRequestId());
            // All details of this request are loaded by header id, which is the same lookup that
            // delRequestById uses.
            List<DecentralizeDetails> list = this.decentralizeDetailsService.list(decentralizeDetailsLambdaQueryWrapper);

            // 生成试剂耗材数据
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper = new LambdaQueryWrapper<>();
            for (DecentralizeDetails decentralizeDetails : list) {
                // Only details with no linked reagent consumable get a new one, and details that
                // already name a consumable are left alone. Example: three details, two with null
                // ids, lead to two new consumables and two detail updates.
                if (decentralizeDetails.getReagentConsumableId() == null){
                    // 新增试剂耗材
                    ReagentConsumables reagentConsumables = this.reagentConsumablesService.addReagentConsumables(decentralizeDetails);
                    // 将试剂耗材id写回集中采购详情
                    decentralizeDetails.setReagentConsumableId(reagentConsumables.getReagentConsumableId());
                    // Writing the new id back links each detail to the consumable created from it,
                    // so a later approval would not create it again.
                    this.decentralizeDetailsService.updateById(decentralizeDetails);
                }
            }
        }
        // Status 3 is set whether the approval was true or false.
        byId.setStatus(3);

        // Under @Transactional, a RuntimeException from any step rolls back the new consumables
        // and detail updates along with this header write. A false return only yields null, and
        // the earlier writes stay.
        if (this.decentralizedRequestService.updateById(byId)) {
            return byId;
        }
        return null;
    }

}
