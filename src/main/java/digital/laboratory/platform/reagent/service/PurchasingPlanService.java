/*
 * Declares the purchasing plan service over MyBatis-Plus IService CRUD for PurchasingPlan. Reads
 * return PurchasingPlanVO in paged, list and single form. A plan is created from a DTO list with
 * the acting user. Its ProcurementContent rows are then added, edited, replaced or deleted one at
 * a time, and the plan moves through commit, audit, approval and release.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchasingPlanDTO;
import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.entity.PurchasingPlan;
import digital.laboratory.platform.reagent.vo.PurchasingPlanVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购计划 服务类
 * </p >
 *
 */
public interface PurchasingPlanService extends IService<PurchasingPlan> {

    IPage<PurchasingPlanVO> getPurchasingPlanVOPage(@Param("page") IPage<PurchasingPlan> page, @Param("ew") QueryWrapper<PurchasingPlan> queryWrapper);

    List<PurchasingPlanVO> getPurchasingPlanVOList(@Param("ew") QueryWrapper<PurchasingPlan> queryWrapper);

    PurchasingPlanVO getPurchasingPlanVO(String id);

    @Transactional
    PurchasingPlanVO addById(List<PurchasingPlanDTO> dtoList, DLPUser user);

    /**
     * The content-level methods take one PurchasingPlanDTO and return a ProcurementContent row
     * rather than the plan.
     */
    ProcurementContent addContent(PurchasingPlanDTO planDTO);

    ProcurementContent editById(PurchasingPlanDTO planDTO);

    ProcurementContent editDetails(PurchasingPlanDTO planDTO);

    Boolean delContentById(String id);

    ProcurementContent replacementById(PurchasingPlanDTO planDTO);

    /**
     * Commit and release take only the plan id, while audit and approval also need an
     * AuditAndApproveDTO and the acting user.
     */
    PurchasingPlan commitById(String id);

    PurchasingPlan auditById(AuditAndApproveDTO auditDTO ,DLPUser user);

    PurchasingPlan approveById(AuditAndApproveDTO auditDTO ,DLPUser user);

    PurchasingPlan releaseById(String id);


}
