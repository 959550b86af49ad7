/*
 * Declares the service for centralized reagent requests, extending MyBatis-Plus IService CRUD for
 * CentralizedRequest. Whole requests are added or committed from a DTO list together with the
 * acting user. Single detail rows are added or edited from one DTO, and reads come back as
 * CentralizedRequestVO in paged, list and single form.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.CentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.CentralizedRequest;
import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.vo.CentralizedRequestVO;

import java.util.List;

/**
 * <p>
 * 试剂集中请领申请单 服务类
 * </p >
 *
 */
public interface CentralizedRequestService extends IService<CentralizedRequest> {

    CentralizedRequest addRequest(List<CentralizedRequestDTO> dtoList, DLPUser user);

    CentralizedRequest commitRequest(List<CentralizedRequestDTO> dtoList , DLPUser user);

    /**
     * The detail-level add and edit methods return a DetailsOfCentralized row, not the parent
     * CentralizedRequest, and they take no user.
     */
    DetailsOfCentralized editDetailsById(CentralizedRequestDTO requestDTO);

    DetailsOfCentralized addDetailsById(CentralizedRequestDTO requestDTO);

    Boolean delRequestById(String id);

    IPage<CentralizedRequestVO> getCentralizedRequestVOPage(IPage<CentralizedRequest> page, QueryWrapper<CentralizedRequest> queryWrapper);

    List<CentralizedRequestVO> getCentralizedRequestVOList(QueryWrapper<CentralizedRequest> queryWrapper);

    CentralizedRequestVO getCentralizedRequestVO(String id);

    /**
     * This list read takes an orgName string in addition to the query wrapper that the plain list
     * method uses.
     */
    List<CentralizedRequestVO> getOrgVOList(QueryWrapper<CentralizedRequest> queryWrapper, String orgName);
}
