/*
 * Declares the evaluation form service over MyBatis-Plus IService CRUD for EvaluationForm. Lookup
 * and creation take a string id, and editing takes an EvaluationFormDTO. Secondary and three-level
 * audits take an AuditAndApproveDTO and the acting user.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.EvaluationFormDTO;
import digital.laboratory.platform.reagent.entity.EvaluationForm;

/**
 * <p>
 * 评价表 服务类
 * </p >
 *
 */
public interface EvaluationFormService extends IService<EvaluationForm> {

    EvaluationForm getFormById(String id);

    EvaluationForm addFormById(String id);

    EvaluationForm editFormById(EvaluationFormDTO formDTO);

    /**
     * Only secondary and three-level audit steps are declared here. Both return the EvaluationForm
     * entity.
     */
    EvaluationForm auditFormOfSecondary(AuditAndApproveDTO auditDTO ,DLPUser user);

    EvaluationForm auditFormOfThreeLevel(AuditAndApproveDTO auditDTO ,DLPUser user);

}
