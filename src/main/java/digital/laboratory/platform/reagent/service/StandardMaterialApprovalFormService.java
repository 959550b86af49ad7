/*
 * Service contract for StandardMaterialApprovalForm that adds nothing to the generic MyBatis-Plus
 * CRUD inherited from IService.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.StandardMaterialApprovalForm;

public interface StandardMaterialApprovalFormService extends IService<StandardMaterialApprovalForm> {

}
