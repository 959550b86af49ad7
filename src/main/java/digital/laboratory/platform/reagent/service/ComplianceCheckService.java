/*
 * Declares the service for manufacturer compliance checks, extending MyBatis-Plus IService CRUD
 * for ComplianceCheck. Reads return ComplianceCheckVO in paged, list and single form. Writes cover
 * single and batch adds, editing, deletion, adding a scheme and committing. Two audit levels each
 * take an AuditAndApproveDTO and the acting user.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.ComplianceCheckDTO;
import digital.laboratory.platform.reagent.entity.ComplianceCheck;
import digital.laboratory.platform.reagent.vo.ComplianceCheckVO;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 厂商资质安全性能合规性庆和检查表 服务类
 * </p >
 *
 */
public interface ComplianceCheckService extends IService<ComplianceCheck> {

    IPage<ComplianceCheckVO> getComplianceCheckVOPage(IPage<ComplianceCheck> page, QueryWrapper<ComplianceCheck> queryWrapper);

    List<ComplianceCheckVO> getComplianceCheckVOList(QueryWrapper<ComplianceCheck> queryWrapper);

    ComplianceCheckVO getComplianceCheckVO(String id);

    @Transactional
    ComplianceCheck addCheck(ComplianceCheckDTO checkDTO, DLPUser user);

    /**
     * The batch variant takes a list of DTOs and returns a list of ComplianceCheck entities,
     * unlike the single add, which takes one DTO.
     */
    List<ComplianceCheck> addCheckList(List<ComplianceCheckDTO> dtoList ,DLPUser user);

    Boolean delCheckById(String id);

    ComplianceCheck editCheckById(ComplianceCheckDTO checkDTO);

    /**
     * addScheme takes the same ComplianceCheckDTO as editing and returns the check entity, but it
     * takes no user.
     */
    ComplianceCheck addScheme(ComplianceCheckDTO checkDTO);

    ComplianceCheck commitCheck(ComplianceCheckDTO checkDTO,DLPUser user);

    ComplianceCheck primaryAuditCheck(AuditAndApproveDTO auditDTO,DLPUser user);

    ComplianceCheck secondaryAuditCheck(AuditAndApproveDTO auditDTO,DLPUser user);
}
