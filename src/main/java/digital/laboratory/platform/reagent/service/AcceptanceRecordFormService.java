/*
 * Declares the service contract for acceptance record forms on top of MyBatis-Plus IService, which
 * already supplies generic CRUD for AcceptanceRecordForm. It adds editing and committing from an
 * AcceptanceRecordFormDTO, creation from an id plus a type string, paged and single lookups that
 * return AcceptanceRecordFormVO view objects, and three audit levels.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AcceptanceRecordFormDTO;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.entity.AcceptanceRecordForm;
import digital.laboratory.platform.reagent.vo.AcceptanceRecordFormVO;

/**
 * <p>
 * 验收记录表 服务类
 * </p >
 *
 */
public interface AcceptanceRecordFormService extends IService<AcceptanceRecordForm> {
    AcceptanceRecordForm editFrom(AcceptanceRecordFormDTO formDTO);

    AcceptanceRecordForm addForm(String reagentConsumableId, String supplierId);

    AcceptanceRecordForm commitForm(AcceptanceRecordFormDTO formDTO);

    IPage<AcceptanceRecordFormVO> getAcceptanceRecordFormVOPage(IPage<AcceptanceRecordForm> page, QueryWrapper<AcceptanceRecordForm> queryWrapper);

    AcceptanceRecordFormVO getAcceptanceRecordFormVO(String id);

    /**
     * The primary, secondary and three-level audits share one signature: an AuditAndApproveDTO
     * plus the acting DLPUser. Each returns the AcceptanceRecordForm entity, not the VO type used
     * by the read methods.
     */
    AcceptanceRecordForm primaryAudit(AuditAndApproveDTO auditDTO, DLPUser user);

    AcceptanceRecordForm secondaryAudit(AuditAndApproveDTO auditDTO,DLPUser user);

    AcceptanceRecordForm threeLevelAudit(AuditAndApproveDTO auditDTO,DLPUser user);
}
