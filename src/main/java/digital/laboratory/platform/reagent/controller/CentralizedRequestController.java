/*
 * Exposes REST endpoints under /centralized_request to view, save, commit and delete centralized
 * purchase requests and to add, edit and delete their detail rows. Most handlers first resolve the
 * caller as a DLPUser from the OAuth2 principal. Reads return CentralizedRequestVO views assembled
 * by CentralizedRequestService. Saving, committing, adding a detail and editing a detail are also
 * delegated to that service; each returns the resulting entity or null, which the controller maps
 * to R.ok or R.failed. Paging is limited to the caller's own rows, whereas the /list query applies
 * no creator filter, and detail deletion goes straight to DetailsOfCentralizedService.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.CentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.CentralizedRequest;
import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.service.CentralizedRequestService;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;
import digital.laboratory.platform.reagent.vo.CentralizedRequestVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 集中采购申请控制器
 *
 */
@RestController
@RequestMapping("/centralized_request")
@Api(value = "centralized_request", tags = "集中采购申请管理")
public class CentralizedRequestController {
    /**
     * Request-level service: builds the VO views and performs the add, commit, detail-edit and
     * delete operations on whole requests.
     */
    @Autowired
    private final CentralizedRequestService centralizedRequestService;

    /**
     * Used only by deleteDetailsById, for the detail-row lookup and removal.
     */
    @Autowired
    private final DetailsOfCentralizedService detailsOfCentralizedService;

    /**
     * 通过id查询集中采购申请
     * @param centralizedRequestId id
     * @return r
     */
    @ApiOperation(value = "通过id查询集中采购申请", notes = "通过id查询集中采购申请")
    @GetMapping("/{centralizedRequestId}")
    public R<CentralizedRequestVO> getById(@PathVariable("centralizedRequestId") String centralizedRequestId, HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // Same precondition as elsewhere: the principal must be an OAuth2Authentication wrapping a
        // DLPUser, or this line throws before the lookup.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // A null view is answered with a failed R carrying the not-found message, rather than an
        // ok reply with empty data.
        CentralizedRequestVO vo = centralizedRequestService.getCentralizedRequestVO(centralizedRequestId);
        if(vo != null)
        {
            return R.ok(vo);
        }
        else
        {
            return R.failed("未查询到该数据");
        }
    }
    /**
     * 分页查询
     * @param page 分页参数
     * @param orgName 机构名称
     * @param centralizedRequest 查询参数
     * @param theHttpServletRequest http请求
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<CentralizedRequestVO>> getCentralizedRequestPage(Page<CentralizedRequest> page, String orgName,
            CentralizedRequest centralizedRequest, HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // 只能自己查询自己的，不能查询到别人的
        if(orgName != null)
        {
            // With orgName given, rows must match both the caller's create_by and org_name.
            // MyBatis-Plus keeps the org_name equality in the WHERE clause even though it is
            // chained after orderByDesc. For example, orgName "A" gives create_by = caller AND
            // org_name = 'A' ORDER BY create_time DESC. An empty string is not null, so it takes
            // this branch and filters on org_name = ''.
            IPage<CentralizedRequestVO> centralizedRequestVOPage = centralizedRequestService.getCentralizedRequestVOPage(page, Wrappers.
                    <CentralizedRequest>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time").eq("org_name", orgName));

            return R.ok(centralizedRequestVOPage);
        }
        // Without orgName only the creator filter applies, and the caller's rows come back newest
        // first in the requested page.
        IPage<CentralizedRequestVO> centralizedRequestVOPage = centralizedRequestService.getCentralizedRequestVOPage(page, Wrappers.
                <CentralizedRequest>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));

        return R.ok(centralizedRequestVOPage);
    }

    /**
     * 采购计划整合集中采购申请分页查询
     * @param orgName 机构名称
     * @param theHttpServletRequest http请求
     * @return R
     */
    @ApiOperation(value = "采购计划整合集中采购申请分页查询", notes = "采购计划整合集中采购申请分页查询")
    @GetMapping("/list")
    public R<List<CentralizedRequestVO>> getCentralizedRequestVOPage(String orgName, HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Unlike the page endpoint, neither branch filters by creator. orgName is passed to
        // getOrgVOList as a separate argument instead of being added to the wrapper, so how it
        // narrows the result is decided inside that service method.
        if(orgName != null)
        {
            List<CentralizedRequestVO> centralizedRequestVOList = centralizedRequestService.getOrgVOList(
                    Wrappers.<CentralizedRequest>query().orderByDesc("create_time"), orgName);
            return R.ok(centralizedRequestVOList);
        }
        // With no orgName, every request the wrapper matches is returned as a full list, newest
        // first, with no paging.
        List<CentralizedRequestVO> centralizedRequestVOList = centralizedRequestService.getCentralizedRequestVOList(
                Wrappers.<CentralizedRequest>query().orderByDesc("create_time"));
        return R.ok(centralizedRequestVOList);
    }

    /**
     * 新增(集中采购申请)
     * @param centralizedRequestDTOList 集中采购申请
     * @return r
     */
    @ApiOperation(value = "保存集中采购申请", notes = "保存集中采购申请")
    @SysLog("新增集中采购申请")
    @PostMapping
    public R<CentralizedRequest> postAddObject(@RequestBody List<CentralizedRequestDTO> centralizedRequestDTOList, HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // 保存到数据库
        CentralizedRequest centralizedRequest = centralizedRequestService.addRequest(centralizedRequestDTOList, dlpUser);
        // addRequest receives the whole DTO list together with the caller. A non-null entity
        // counts as a successful save, and null yields a failed R whose data is null.
        if(centralizedRequest != null)
        {
            return R.ok(centralizedRequest, "保存成功");
        }
        else
        {
            return R.failed(centralizedRequest, "保存失败");
        }
    }

    /**
     * 新增集中采购申请单下的明细
     * @param centralizedRequestDto 集中采购申请单
     * @param theHttpServletRequest httpServlet
     * @return DetailsOfCentralized
     */
    @ApiOperation(value = "新增集中采购申请明细", notes = "新增集中采购申请明细")
    @SysLog("新增集中采购申请明细")
    @PostMapping(value = "/details")
    public R<DetailsOfCentralized> postAddDetails(@RequestBody CentralizedRequestDTO centralizedRequestDto,
            HttpServletRequest theHttpServletRequest)
    {
        // No caller identity is read in this handler, so addDetailsById gets only the DTO. A null
        // result becomes a failed reply with null data.
        DetailsOfCentralized detailsOfCentralized = centralizedRequestService.addDetailsById(centralizedRequestDto);
        if(detailsOfCentralized != null)
        {
            return R.ok(detailsOfCentralized, "添加成功");
        }
        else
        {
            return R.failed(detailsOfCentralized, "添加失败");
        }
    }

    /**
     * 提交(集中采购申请)
     * @param centralizedRequestDTOList 集中采购申请
     * @param theHttpServletRequest http请求
     * @return
     */
    @ApiOperation(value = "提交集中采购申请", notes = "提交集中采购申请")
    @SysLog("提交集中采购申请")
    @PostMapping(value = "/commit")
    public R<CentralizedRequest> postCommitObject(@RequestBody List<CentralizedRequestDTO> centralizedRequestDTOList,
            HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Commit follows the same flow as save but goes through commitRequest. On null the reply
        // carries no data, only a message asking the user to check the content.
        CentralizedRequest centralizedRequest = centralizedRequestService.commitRequest(centralizedRequestDTOList, dlpUser);
        if(centralizedRequest != null)
        {
            return R.ok(centralizedRequest, "提交成功");
        }
        else
        {
            return R.failed("提交失败，请检查内容是否有误");
        }
    }

    /**
     * 修改(集中采购申请明细)
     * @param centralizedRequestDto 集中采购申请
     * @param theHttpServletRequest http请求
     * @return r
     */
    @ApiOperation(value = "修改集中采购申请明细", notes = "修改集中采购申请明细")
    @SysLog("修改(集中采购申请)")
    @PutMapping
    public R<DetailsOfCentralized> putUpdateById(@RequestBody CentralizedRequestDTO centralizedRequestDto,
            HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // 保存到数据库
        DetailsOfCentralized detailsOfCentralized = centralizedRequestService.editDetailsById(centralizedRequestDto);
        // The result is typed as DetailsOfCentralized even though the body is a request DTO. A
        // null from editDetailsById becomes a failed R with only a message.
        if (detailsOfCentralized != null)
        {
            return R.ok(detailsOfCentralized, "修改成功");
        }
        else
        {
            return R.failed("修改失败");
        }
    }

    /**
     * 通过id删除(集中采购申请)
     * @param centralizedRequestId id
     * @return r
     */
    @ApiOperation(value = "通过id删除集中采购申请", notes = "通过id删除集中采购申请")
    @SysLog("通过id删除集中采购申请")
    @DeleteMapping(value = "/{centralizedRequestId}")
    @PreAuthorize("@pms.hasPermission('reagent_centralized_request_del')")
    public R<String> deleteById(@PathVariable String centralizedRequestId,
            HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // delRequestById reports success as a boolean, so the reply carries only a message and not
        // the removed request.
        if(centralizedRequestService.delRequestById(centralizedRequestId))
        {
            return R.ok("删除成功");
        }
        else
        {
            return R.failed("删除失败");
        }
    }

    /**
     * 通过id删除(集中采购申请明细)
     * @param detailsOfCentralizedId id
     * @return r
     */
    @ApiOperation(value = "通过id删除集中采购申请明细", notes = "通过id删除集中采购申请明细")
    @SysLog("通过id删除(集中采购申请)")
    @DeleteMapping(value = "/details/{detailsOfCentralizedId}")
    public R<DetailsOfCentralized> deleteDetailsById(@PathVariable String detailsOfCentralizedId,
            HttpServletRequest theHttpServletRequest)
    {
        // 删除前取出原对象
        DetailsOfCentralized oldDetailsOfCentralized = detailsOfCentralizedService.getById(detailsOfCentralizedId);

        // The detail is fetched first so the reply can echo it, and removeById is then given that
        // entity rather than the id string.
        if(detailsOfCentralizedService.removeById(oldDetailsOfCentralized))
        {
            return R.ok(oldDetailsOfCentralized, "删除成功");
        }
        else
        {
            return R.failed(oldDetailsOfCentralized, "删除失败");
        }
    }

    /**
     * Constructor injection of both services; these assignments are what set the two final fields.
     */
    public CentralizedRequestController(CentralizedRequestService centralizedRequestService,
            DetailsOfCentralizedService detailsOfCentralizedService) {
        this.centralizedRequestService = centralizedRequestService;
        this.detailsOfCentralizedService = detailsOfCentralizedService;
    }
}
