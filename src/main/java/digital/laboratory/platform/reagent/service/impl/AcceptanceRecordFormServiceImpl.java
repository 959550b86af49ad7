/*
 * Manages acceptance record forms through a status lifecycle. addForm creates a form at status 0
 * for a consumable and supplier; editFrom copies DTO fields onto the stored form; commitForm edits
 * and then sets status 1. Three audit steps stamp auditor, opinion, result and time, and the third
 * also sets status 2. Every read-by-id and write goes through the self-injected service bean, and
 * a false save or update is turned into a RuntimeException. List and detail reads go to custom
 * mapper queries that return view objects.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AcceptanceRecordFormDTO;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.entity.AcceptanceRecordForm;
import digital.laboratory.platform.reagent.mapper.AcceptanceRecordFormMapper;
import digital.laboratory.platform.reagent.service.AcceptanceRecordFormService;
import digital.laboratory.platform.reagent.vo.AcceptanceRecordFormVO;

import java.time.LocalDateTime;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AcceptanceRecordFormServiceImpl extends ServiceImpl<AcceptanceRecordFormMapper, AcceptanceRecordForm> implements AcceptanceRecordFormService {
    /**
     * Self-injected reference to this service's own Spring bean, so getById, save, updateById and
     * commitForm's call to editFrom pass through the bean rather than through this.
     */
    @Autowired
    private AcceptanceRecordFormService acceptanceRecordFormService;
    
    //保存修改的表单------------------Start
    @Override
    public AcceptanceRecordForm editFrom(AcceptanceRecordFormDTO acceptanceRecordFormDTO) {
        // If no form has the DTO's id, getById gives null and BeanUtils.copyProperties rejects the
        // null target with an IllegalArgumentException.
        AcceptanceRecordForm byId = acceptanceRecordFormService.getById(acceptanceRecordFormDTO.getAcceptanceRecordFormId());
        // Spring copies every readable DTO property that matches a writable entity property by
        // name and type, null values included, so a DTO field left null clears the stored one.
        BeanUtils.copyProperties(acceptanceRecordFormDTO,byId);
        // A false result means no row was updated; throwing here means callers only get a form
        // back once it is saved.
        if(acceptanceRecordFormService.updateById(byId)){
            return byId;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("保存失败"));
        }
    }
    //保存修改的表单------------------End


    //创建验收任务------------------Start
    @Override
    public AcceptanceRecordForm addForm(String reagentConsumableId, String supplierId) {
        // Only id, supplier, consumable and status are set before the first save; the remaining
        // fields come later through editFrom.
        AcceptanceRecordForm acceptanceRecordForm = new AcceptanceRecordForm();
        // get32UUID yields a UUID with its hyphens removed, 32 hex characters, and upper-casing
        // fixes the letter case of the stored id.
        acceptanceRecordForm.setAcceptanceRecordFormId(IdWorker.get32UUID().toUpperCase());
        acceptanceRecordForm.setSupplierId(supplierId);
        acceptanceRecordForm.setReagentConsumableId(reagentConsumableId);
        // Status 0 is the start of the lifecycle: commitForm moves a form to 1 and threeLevelAudit
        // to 2.
        acceptanceRecordForm.setStatus(0);
        if(acceptanceRecordFormService.save(acceptanceRecordForm)){
            return acceptanceRecordForm;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("创建验收任务失败"));
        }
    }
    //创建验收任务------------------End

    //提交表单------------------Start
    @Override
    public AcceptanceRecordForm commitForm(AcceptanceRecordFormDTO acceptanceRecordFormDTO) {
        // The DTO is copied and saved by editFrom first, and the status change is a second update.
        // If the first update fails, editFrom's exception stops the commit before status changes,
        // and setting status after the copy overrides any status the DTO carried.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.editFrom(acceptanceRecordFormDTO);
        acceptanceRecordForm.setStatus(1);
        if(acceptanceRecordFormService.updateById(acceptanceRecordForm)){
            return acceptanceRecordForm;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("提交失败"));
        }
    }
    //提交表单------------------End


    //分页查询------------------Start
    @Override
    public IPage<AcceptanceRecordFormVO> getAcceptanceRecordFormVOPage(IPage<AcceptanceRecordForm> page, QueryWrapper<AcceptanceRecordForm> qw) {
        // Paging and filtering run in the custom mapper query; the page passed in is typed on the
        // entity, but the result holds view rows.
        return baseMapper.getAcceptanceRecordFormVOPage(page, qw);
    }
    //分页查询------------------End

    //根据验收表单单号获取------------------Start
    @Override
    public AcceptanceRecordFormVO getAcceptanceRecordFormVO(String acceptanceRecordFormId) {
        return baseMapper.getAcceptanceRecordFormVO(acceptanceRecordFormId);
    }
    //根据验收表单单号获取------------------End


    @Override
    public AcceptanceRecordForm primaryAudit(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        // A missing id gives a null form here, so the first setter below throws a
        // NullPointerException.
        AcceptanceRecordForm byId = acceptanceRecordFormService.getById(auditAndApproveDTO.getUuId());
        //设置审核人Id
        byId.setPrimaryAuditorId(dlpUser.getId());
        //设置审核意见
        byId.setAuditOpinionOfPrimary(auditAndApproveDTO.getAuditOpinion());
        //设置审核时间
        byId.setAuditTimeOfPrimary(LocalDateTime.now());
        //设置审核结果
        byId.setAuditResultOfPrimary(auditAndApproveDTO.getAuditResult());
        if(acceptanceRecordFormService.updateById(byId)){
            return byId;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("审核失败"));
        }
    }

    /**
     * Same steps as primaryAudit, writing the secondary-level fields. No prior level's result is
     * read, so the levels can be recorded in any order.
     */
    @Override
    public AcceptanceRecordForm secondaryAudit(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        AcceptanceRecordForm byId = acceptanceRecordFormService.getById(auditAndApproveDTO.getUuId());
        //设置审核人Id
        byId.setSecondaryAuditorId(dlpUser.getId());
        //设置审核意见
        byId.setAuditOpinionOfSecondary(auditAndApproveDTO.getAuditOpinion());
        //设置审核时间
        byId.setAuditTimeOfSecondary(LocalDateTime.now());
        //设置审核结果
        byId.setAuditResultOfSecondary(auditAndApproveDTO.getAuditResult());
        if(acceptanceRecordFormService.updateById(byId)){
            return byId;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("审核失败"));
        }
    }

    /**
     * Besides stamping its own fields, the third level sets status 2 whatever result is recorded,
     * so a form rejected at this level still ends at status 2.
     */
    @Override
    public AcceptanceRecordForm threeLevelAudit(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        AcceptanceRecordForm byId = acceptanceRecordFormService.getById(auditAndApproveDTO.getUuId());
        //设置审核意见
        byId.setAuditOpinionOfThreeLevel(auditAndApproveDTO.getAuditOpinion());
        //设置审核时间
        byId.setAuditTimeOfThreeLevel(LocalDateTime.now());
        //设置审核人Id
        byId.setThreeLevelAuditorId(dlpUser.getId());
        //设置审核结果
        byId.setAuditResultOfThreeLevel(auditAndApproveDTO.getAuditResult());
        //设置为完成
        byId.setStatus(2);
        if(acceptanceRecordFormService.updateById(byId)){
            return byId;
        }else {
            // 保存失败
            throw new RuntimeException(String.format("审核失败"));
        }
    }

}
