/*
 * Declares the service for reagent dispensing requests, extending MyBatis-Plus IService CRUD for
 * DecentralizedRequest. Whole requests are added or committed from a DTO list with the acting
 * user. Single DecentralizeDetails rows are added or edited from one DTO. Processing then runs
 * through primary, secondary and three-level audits and an approval, each returning the
 * DecentralizedRequest entity.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.AuditDecentralizedRequestDTO;
import digital.laboratory.platform.reagent.dto.DecentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.entity.DecentralizedRequest;
import digital.laboratory.platform.reagent.vo.DecentralizedRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 试剂分装申请表 服务类
 * </p >
 *
 */
public interface DecentralizedRequestService extends IService<DecentralizedRequest> {

    IPage<DecentralizedRequestVO> getDecentralizedRequestVOPage(@Param("page")IPage<DecentralizedRequest> page,
                                                                @Param("ew") QueryWrapper<DecentralizedRequest> queryWrapper);

    List<DecentralizedRequestVO> getDecentralizedRequestVOList(@Param("ew")QueryWrapper<DecentralizedRequest> queryWrapper);

    DecentralizedRequestVO getRequestById(String id);

    DecentralizedRequest addRequest(List<DecentralizedRequestDTO> dtoList, DLPUser user);

    DecentralizeDetails addDetails(DecentralizedRequestDTO requestDTO);

    DecentralizeDetails editDetails(DecentralizedRequestDTO requestDTO);

    Boolean delRequestById(String id);

    DecentralizedRequest commitRequest(List<DecentralizedRequestDTO> dtoList,DLPUser user);

    /**
     * Unlike most services in this package, the audit and approve methods here take the user first
     * and the DTO second.
     */
    DecentralizedRequest primaryAuditRequest(DLPUser user, AuditAndApproveDTO auditDTO);

    DecentralizedRequest secondaryAuditRequest(DLPUser user, AuditAndApproveDTO auditDTO);

    /**
     * The three-level audit alone takes AuditDecentralizedRequestDTO instead of the
     * AuditAndApproveDTO shared by the other audit and approve steps.
     */
    DecentralizedRequest threeLevelAuditRequest(DLPUser user, AuditDecentralizedRequestDTO auditDTO);

    DecentralizedRequest approveRequest(DLPUser user , AuditAndApproveDTO auditDTO);
}
