/*
 * Declares the service for pre-use verification records, extending MyBatis-Plus IService CRUD for
 * PeriodVerificationImplementation. Reads return PeriodVerificationImplementationVO as a page or a
 * single record. Writes go through add, edit, commit and one audit step, each returning the
 * entity.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PeriodVerificationImplementationDTO;
import digital.laboratory.platform.reagent.entity.PeriodVerificationImplementation;
import digital.laboratory.platform.reagent.vo.PeriodVerificationImplementationVO;

/**
 * <p>
 * 领用前验证表 服务类
 * </p >
 *
 */
public interface PeriodVerificationImplementationService extends IService<PeriodVerificationImplementation> {

    IPage<PeriodVerificationImplementationVO> getPeriodVerificationImplementationVOPage(IPage<PeriodVerificationImplementation> page, QueryWrapper<PeriodVerificationImplementation> queryWrapper);

    PeriodVerificationImplementationVO getPeriodVerificationImplementationVO(String periodVerificationImplementationId);

    /**
     * Add, commit and audit take the acting DLPUser, while editById takes only the DTO.
     */
    PeriodVerificationImplementation addById(PeriodVerificationImplementationDTO implementationDTO, DLPUser user);

    PeriodVerificationImplementation editById(PeriodVerificationImplementationDTO implementationDTO);

    PeriodVerificationImplementation commitById(PeriodVerificationImplementationDTO implementationDTO, DLPUser user);

    PeriodVerificationImplementation auditById(AuditAndApproveDTO auditDTO,DLPUser user);


}
