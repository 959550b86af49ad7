/*
 * Manages supplier evaluation forms through a life cycle. A form is created empty for a supplier,
 * edited from a DTO, then reviewed at a second level and a third level; each step loads the
 * entity, changes fields and writes it back through the self-injected service. Reading a form
 * joins in its provided services or supplies rows from ProvideServicesOrSuppliesService, keyed by
 * the evaluation form id.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.EvaluationFormDTO;
import digital.laboratory.platform.reagent.entity.EvaluationForm;
import digital.laboratory.platform.reagent.mapper.EvaluationFormMapper;
import digital.laboratory.platform.reagent.service.EvaluationFormService;
import digital.laboratory.platform.reagent.service.ProvideServicesOrSuppliesService;
import digital.laboratory.platform.reagent.service.PurchaseListDetailsService;
import digital.laboratory.platform.reagent.service.SupplierInformationService;
import digital.laboratory.platform.reagent.vo.EvaluationFormVO;
import digital.laboratory.platform.reagent.vo.ProvideServicesOrSuppliesVO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 供应商评价表 服务实现类
 * </p>
 *
 */
@Service
public class EvaluationFormServiceImpl extends ServiceImpl<EvaluationFormMapper, EvaluationForm> implements EvaluationFormService {
    /**
     * Writes go through the injected bean rather than this, so calls pass through the Spring
     * proxy.
     */
    @Autowired
    private EvaluationFormService evaluationFormService;

    @Autowired
    private ProvideServicesOrSuppliesService provideServicesOrSuppliesService;

    @Autowired
    private SupplierInformationService supplierInformationService;

    @Autowired
    private PurchaseListDetailsService purchaseListDetailsService;

    @Override
    public EvaluationForm getFormById(String evaluationFormId) {
        // The mapper returns a view object that is a subtype of EvaluationForm, so it can be
        // returned as the form once the supply rows are attached.
        EvaluationFormVO evaluationForm = baseMapper.getEvaluationForm(evaluationFormId);

        List<ProvideServicesOrSuppliesVO> provideServicesOrSuppliesVOList = provideServicesOrSuppliesService.getProvideServicesOrSuppliesVOList(evaluationFormId);
        evaluationForm.setProvideServicesOrSuppliesVOList(provideServicesOrSuppliesVOList);

        return evaluationForm;
    }

    @Override
    public EvaluationForm addFormById(String supplierInformationId) {
        EvaluationForm evaluationForm = new EvaluationForm();
        // Ids are 32-character UUIDs without dashes, upper-cased so their format matches other ids
        // made in these services.
        evaluationForm.setEvaluationFormId(IdWorker.get32UUID().toUpperCase());
        evaluationForm.setSupplierInformationId(supplierInformationId);

        // Only the id and supplier id are set; the boolean from save is not checked, and the form
        // is returned either way.
        evaluationFormService.save(evaluationForm);

        return evaluationForm;
    }

    @Override
    public EvaluationForm editFormById(EvaluationFormDTO evaluationFormDTO) {
        EvaluationForm byId = evaluationFormService.getById(evaluationFormDTO.getEvaluationFormId());

        // Spring copies every readable property with the same name, including nulls, so a DTO
        // field left null clears the stored value; a missing form makes byId null and this copy
        // throws.
        BeanUtils.copyProperties(evaluationFormDTO, byId);

        if (evaluationFormService.updateById(byId)) {
            return byId;
        } else {
            // A failed update throws here, while the two audit methods below return null instead.
            throw new RuntimeException(String.format("保存失败"));
        }
    }

    @Override
    public EvaluationForm auditFormOfSecondary(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        EvaluationForm byId = evaluationFormService.getById(auditAndApproveDTO.getUuId());

        // The second-level review records reviewer, date, opinion and result but leaves the status
        // alone.
        byId.setSecondaryUserId(dlpUser.getId());
        byId.setCommentsDateFromSecondary(LocalDate.now());
        byId.setCommentsFromSecondary(auditAndApproveDTO.getAuditOpinion());
        byId.setCommentsResultFromSecondary(auditAndApproveDTO.getAuditResult());

        if (evaluationFormService.updateById(byId)) {
            return byId;
        } else {
            return null;
        }
    }

    @Override
    public EvaluationForm auditFormOfThreeLevel(AuditAndApproveDTO auditAndApproveDTO, DLPUser dlpUser) {
        EvaluationForm byId = evaluationFormService.getById(auditAndApproveDTO.getUuId());

        byId.setThreeLevelUserId(dlpUser.getId());
        byId.setCommentsDateFromThreeLevel(LocalDate.now());
        byId.setCommentsFromThreeLevel(auditAndApproveDTO.getAuditOpinion());
        byId.setCommentsResultFromThreeLevel(auditAndApproveDTO.getAuditResult());
        // Only the third-level review changes the status, which it sets to 2.
        byId.setStatus(2);

        if (evaluationFormService.updateById(byId)) {
            return byId;
        } else {
            return null;
        }
    }
}
