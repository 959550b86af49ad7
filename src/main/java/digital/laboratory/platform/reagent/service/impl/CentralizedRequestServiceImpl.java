/*
 * Manages centralized requests, each stored as a header row plus detail rows that are linked by
 * centralizedRequestId. addRequest stores a header with status 0 and one detail per DTO.
 * commitRequest either creates a request that way or loads an existing one by the first DTO's
 * request ID, and then sets status 1. The list methods return only status-1 requests, with each VO
 * filled with its details through DetailsOfCentralizedService. Persistence calls go through the
 * injected CentralizedRequestService bean rather than this, so they pass through Spring's proxy.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.CentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.CentralizedRequest;
import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.mapper.CentralizedRequestMapper;
import digital.laboratory.platform.reagent.service.CentralizedRequestService;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;
import digital.laboratory.platform.reagent.vo.CentralizedRequestVO;
import digital.laboratory.platform.reagent.vo.DetailsOfCentralizedVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CentralizedRequestServiceImpl extends ServiceImpl<CentralizedRequestMapper, CentralizedRequest> implements CentralizedRequestService {

    @Autowired
    private CentralizedRequestService centralizedRequestService;

    @Autowired
    private DetailsOfCentralizedService detailsOfCentralizedService;

    /**
     * Header and details are saved in one transaction. Each DTO becomes one detail row, so three
     * DTOs yield one header and three details that all carry the same generated request ID.
     * Returns null if either save reports false.
     */
    @Override
    @Transactional
    public CentralizedRequest addRequest(List<CentralizedRequestDTO> centralizedRequestDTOList, DLPUser dlpUser) {
        CentralizedRequest centralizedRequest = new CentralizedRequest();
        // 赋值
        centralizedRequest.setApplicantId(dlpUser.getId());
        // IDs are 32-character hyphen-free UUID strings, upper-cased here. Detail IDs use the same
        // form.
        centralizedRequest.setCentralizedRequestId(IdWorker.get32UUID().toUpperCase());
        centralizedRequest.setDateOfApplication(LocalDateTime.now());
        // Status 0 means saved but not committed. commitRequest raises it to 1, the only status
        // the list queries return.
        centralizedRequest.setStatus(0);
        //机构名称
        centralizedRequest.setOrgName(dlpUser.getOrgName());
        //申请人姓名
        centralizedRequest.setApplicantName(dlpUser.getName());
        List<DetailsOfCentralized> detailsOfCentralizedList = new ArrayList<>();
        for (CentralizedRequestDTO centralizedRequestDto : centralizedRequestDTOList) {
            DetailsOfCentralized detailsOfCentralized = new DetailsOfCentralized();
            // The copy comes first and the IDs are set afterwards. The DTO has its own
            // centralizedRequestId and detailsOfCentralizedId properties, and setting the
            // generated values last keeps the copy from replacing them.
            BeanUtils.copyProperties(centralizedRequestDto, detailsOfCentralized);

            detailsOfCentralized.setDetailsOfCentralizedId(IdWorker.get32UUID().toUpperCase());
            detailsOfCentralized.setCentralizedRequestId(centralizedRequest.getCentralizedRequestId());
            detailsOfCentralizedList.add(detailsOfCentralized);
        }
        // Because && short-circuits, the details are saved only after the header save succeeds.
        if (centralizedRequestService.save(centralizedRequest) && detailsOfCentralizedService.saveBatch(detailsOfCentralizedList)) {
            return centralizedRequest;
        }
        return null;
    }

    /**
     * The first DTO decides the path, so the list must not be empty. With no request ID, a new
     * request is created through addRequest and then updated to status 1. Otherwise the stored
     * request with that ID is set to status 1, and the DTO contents are not applied. Returns null
     * when the update reports false.
     */
    @Override
    public CentralizedRequest commitRequest(List<CentralizedRequestDTO> centralizedRequestDTOList, DLPUser dlpUser) {
        if (centralizedRequestDTOList.get(0).getCentralizedRequestId() == null) {
            CentralizedRequest centralizedRequest = centralizedRequestService.addRequest(centralizedRequestDTOList, dlpUser);
            centralizedRequest.setStatus(1);
            if (centralizedRequestService.updateById(centralizedRequest)) {
                return centralizedRequest;
            }
        } else {
            CentralizedRequest byId = centralizedRequestService.getById(centralizedRequestDTOList.get(0).getCentralizedRequestId());
            byId.setStatus(1);
            if (centralizedRequestService.updateById(byId)) {
                return byId;
            }
        }
        return null;
    }

    /**
     * Loads the detail by the DTO's detail ID, so the DTO must carry that ID. Every matching DTO
     * property is laid over the loaded detail before the update.
     */
    @Override
    public DetailsOfCentralized editDetailsById(CentralizedRequestDTO centralizedRequestDto) {
        DetailsOfCentralized detailsOfCentralized = detailsOfCentralizedService.getById(centralizedRequestDto.getDetailsOfCentralizedId());
        BeanUtils.copyProperties(centralizedRequestDto, detailsOfCentralized);
        if (detailsOfCentralizedService.updateById(detailsOfCentralized)) {
            return detailsOfCentralized;
        }
        return null;
    }

    /**
     * Adds one detail row. Its link to a request comes from the DTO's centralizedRequestId, which
     * is copied with the other matching properties.
     */
    @Override
    public DetailsOfCentralized addDetailsById(CentralizedRequestDTO centralizedRequestDto) {
        DetailsOfCentralized detailsOfCentralized = new DetailsOfCentralized();
        BeanUtils.copyProperties(centralizedRequestDto, detailsOfCentralized);
        detailsOfCentralized.setDetailsOfCentralizedId(IdWorker.get32UUID().toUpperCase());
        if (detailsOfCentralizedService.save(detailsOfCentralized)) {
            return detailsOfCentralized;
        }
        return null;
    }

    /**
     * The details are found by request ID and deleted first. Because of the &&, the header is
     * removed only when the detail deletion reports success; otherwise the method returns false.
     */
    @Override
    @Transactional
    public Boolean delRequestById(String centralizedRequestId) {
        LambdaQueryWrapper<DetailsOfCentralized> detailsOfCentralizedLambdaQueryWrapper = new LambdaQueryWrapper<>();
        detailsOfCentralizedLambdaQueryWrapper.eq(DetailsOfCentralized::getCentralizedRequestId, centralizedRequestId);
        List<DetailsOfCentralized> list = detailsOfCentralizedService.list(detailsOfCentralizedLambdaQueryWrapper);
        if (detailsOfCentralizedService.removeBatchByIds(list) && centralizedRequestService.removeById(centralizedRequestId)) {
            return true;
        }
        return false;
    }

    /**
     * Paging and filtering are left entirely to the mapper query. Unlike the list methods, it
     * attaches no details.
     */
    @Override
    public IPage<CentralizedRequestVO> getCentralizedRequestVOPage(IPage<CentralizedRequest> page, QueryWrapper<CentralizedRequest> qw) {
        return baseMapper.getCentralizedRequestVOPage(page, qw);
    }

    /**
     * Each status-1 request is copied into a VO and its details are loaded by a separate query, so
     * n requests cost n+1 queries.
     */
    @Override
    public List<CentralizedRequestVO> getCentralizedRequestVOList(QueryWrapper<CentralizedRequest> qw) {
        LambdaQueryWrapper<CentralizedRequest> centralizedRequestLambdaQueryWrapper = new LambdaQueryWrapper<>();
        centralizedRequestLambdaQueryWrapper.eq(CentralizedRequest::getStatus, 1);
        List<CentralizedRequest> list = centralizedRequestService.list(centralizedRequestLambdaQueryWrapper);
        ArrayList<CentralizedRequestVO> centralizedRequestVOArrayList = new ArrayList<>();
        for (CentralizedRequest centralizedRequest : list) {
            CentralizedRequestVO centralizedRequestVO = new CentralizedRequestVO();
            BeanUtils.copyProperties(centralizedRequest, centralizedRequestVO);
            centralizedRequestVO.setDetailsOfCentralizedVOList(detailsOfCentralizedService.getDetailsOfCentralizedVOList(centralizedRequestVO.getCentralizedRequestId()));
            centralizedRequestVOArrayList.add(centralizedRequestVO);
        }
        return centralizedRequestVOArrayList;
    }

    /**
     * The header comes from the mapper and the details from DetailsOfCentralizedService. The ID
     * must exist, because the mapper result is used directly.
     */
    @Override
    public CentralizedRequestVO getCentralizedRequestVO(String centralizedRequestId) {

        CentralizedRequestVO centralizedRequestVO = baseMapper.getCentralizedRequestVO(centralizedRequestId);

        List<DetailsOfCentralizedVO> detailsOfCentralizedVOList = detailsOfCentralizedService.getDetailsOfCentralizedVOList(centralizedRequestId);
        centralizedRequestVO.setDetailsOfCentralizedVOList(detailsOfCentralizedVOList);
        return centralizedRequestVO;
    }

    /**
     * Works like the status-1 listing, but keeps only requests whose orgName equals the given name
     * exactly. That is the value addRequest copies from the applicant's DLPUser.
     */
    @Override
    public List<CentralizedRequestVO> getOrgVOList(QueryWrapper<CentralizedRequest> qw, String orgName) {
        LambdaQueryWrapper<CentralizedRequest> centralizedRequestLambdaQueryWrapper = new LambdaQueryWrapper<>();
        centralizedRequestLambdaQueryWrapper.eq(CentralizedRequest::getStatus, 1);
        centralizedRequestLambdaQueryWrapper.eq(CentralizedRequest::getOrgName, orgName);
        List<CentralizedRequest> list = centralizedRequestService.list(centralizedRequestLambdaQueryWrapper);
        ArrayList<CentralizedRequestVO> centralizedRequestVOArrayList = new ArrayList<>();
        for (CentralizedRequest centralizedRequest : list) {
            CentralizedRequestVO centralizedRequestVO = new CentralizedRequestVO();
            BeanUtils.copyProperties(centralizedRequest, centralizedRequestVO);
            centralizedRequestVO.setDetailsOfCentralizedVOList(detailsOfCentralizedService.getDetailsOfCentralizedVOList(centralizedRequestVO.getCentralizedRequestId()));
            centralizedRequestVOArrayList.add(centralizedRequestVO);
        }
        return centralizedRequestVOArrayList;
    }

}
