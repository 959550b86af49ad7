/*
 * Service for standard material approval forms that adds no methods of its own: every create,
 * read, update and delete operation comes from the inherited MyBatis-Plus ServiceImpl through its
 * mapper.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.StandardMaterialApprovalForm;
import digital.laboratory.platform.reagent.mapper.StandardMaterialApprovalFormMapper;
import digital.laboratory.platform.reagent.service.StandardMaterialApprovalFormService;

import org.springframework.stereotype.Service;

@Service
public class StandardMaterialApprovalFormServiceImpl extends ServiceImpl<StandardMaterialApprovalFormMapper, StandardMaterialApprovalForm> implements StandardMaterialApprovalFormService {

}
