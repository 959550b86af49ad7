/*
 * Exposes HTTP endpoints under /decentralized_request for decentralized purchase requests and
 * their detail lines, and hands all storage and workflow logic to DecentralizedRequestService and
 * DecentralizeDetailsService. Each handler first takes the signed-in DLPUser out of the servlet
 * request's OAuth2 principal, then calls one service method and wraps its result in an R response.
 * Saving, committing, auditing and approving report failure when the service returns null, while
 * the two delete handlers rely on the boolean the service returns. Removing a detail goes straight
 * to the details service, and every other write passes through the request service.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.AuditDecentralizedRequestDTO;
import digital.laboratory.platform.reagent.dto.DecentralizedRequestDTO;
import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.entity.DecentralizedRequest;
import digital.laboratory.platform.reagent.service.DecentralizeDetailsService;
import digital.laboratory.platform.reagent.service.DecentralizedRequestService;
import digital.laboratory.platform.reagent.vo.DecentralizedRequestVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/decentralized_request")
@Api(value = "decentralized_request", tags = "(分散采购申请)管理")
public class DecentralizedRequestController {

    /**
     * Both service fields are final and are assigned by the constructor at the end of the class,
     * so Spring supplies them when it constructs the controller.
     */
    @Autowired
    private final DecentralizedRequestService decentralizedRequestService;
    @Autowired
    private final DecentralizeDetailsService decentralizeDetailsService;

    /**
     * 通过id查询分散采购申请
     *
     * @param id id
     * @return R
     */
    @ApiOperation(value = "通过id查询分散采购申请", notes = "通过id查询分散采购申请")
    @GetMapping("/{decentralizedRequestId}")
    public R<DecentralizedRequest> getById(@PathVariable("decentralizedRequestId") String id, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The cast chain assumes the request was authenticated through OAuth2 with a DLPUser as
        // the user principal. An unauthenticated request gives a null principal and fails here
        // with a NullPointerException, and any other principal type fails with a
        // ClassCastException; every handler below repeats this step.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The service builds a DecentralizedRequestVO for the id, and it is sent as the payload of
        // the R response without a null check.
        DecentralizedRequestVO decentralizedRequestVO = decentralizedRequestService.getRequestById(id);
        return R.ok(decentralizedRequestVO);
    }

    /**
     * 分页查询
     *
     * @param page                       分页对象
     * @param decentralizedRequest 分散采购
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<DecentralizedRequest>> getDecentralizedRequestPage(Page<DecentralizedRequest> page, DecentralizedRequest decentralizedRequest,
                                                    HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Only requests whose create_by column equals the caller's id are listed, newest
        // create_time first; the current page and page size come from the bound Page object.
        IPage<DecentralizedRequest> decentralizedRequestSList = decentralizedRequestService.page(page,
                Wrappers.<DecentralizedRequest>query().eq("create_by", dlpUser.getId())
                        .orderByDesc("create_time"));
        return R.ok(decentralizedRequestSList);
    }

    /**
     * 保存分散采购申请
     *
     */
    @ApiOperation(value = "保存分散采购申请", notes = "保存分散采购申请")
    @SysLog("新增分散采购申请")
    @PostMapping
    public R<DecentralizedRequest> postAddObject(@RequestBody List<DecentralizedRequestDTO> decentralizedRequestDTOList, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // addRequest receives the whole list of DTOs together with the caller and signals failure
        // by returning null, which maps to the failed response below.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.addRequest(decentralizedRequestDTOList,dlpUser);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "保存成功");
        }
        return R.failed("保存失败");
    }
    /**
     * 新增分散采购申请明细
     *
     */
    @ApiOperation(value = "新增分散采购申请明细", notes = "新增分散采购申请明细")
    @SysLog("新增分散采购申请明细")
    @PostMapping(value="/addDetails")
    public R<DecentralizeDetails> addDetails(@RequestBody DecentralizedRequestDTO decentralizedRequestDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Unlike addRequest, addDetails receives only the DTO and not the caller, and it returns
        // the single detail line it stored.
        DecentralizeDetails decentralizeDetails = decentralizedRequestService.addDetails(decentralizedRequestDTO);
        if (decentralizeDetails !=null) {
            return R.ok(decentralizeDetails, "保存成功");
        }
        return R.failed("保存失败");
    }

    /**
     * 修改分散采购申请明细
     *
     */
    @ApiOperation(value = "修改分散采购申请明细", notes = "修改分散采购申请明细")
    @SysLog("修改(分散采购申请)")
    @PutMapping
    public R<DecentralizeDetails> putUpdateById(@RequestBody DecentralizedRequestDTO decentralizedRequestDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The PUT on the base path edits one detail line through editDetails and returns that
        // detail, not the parent request.
        DecentralizeDetails decentralizeDetails = decentralizedRequestService.editDetails(decentralizedRequestDTO);
        if (decentralizeDetails!=null) {
            return R.ok(decentralizeDetails, "修改成功");
        }
        return R.failed("修改失败");
    }

    /**
     * 通过id删除分散采购申请
     *
     * @param decentralizedRequestId id
     * @return R
     */
    @ApiOperation(value = "通过id删除分散采购申请", notes = "通过id删除分散采购申请")
    @SysLog("通过id删除(分散采购申请)")
    @DeleteMapping("/{decentralizedRequestId}")
    public R<String> deleteById(@PathVariable String decentralizedRequestId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        DecentralizedRequest oldDecentralizedRequest = decentralizedRequestService.getById(decentralizedRequestId);
        // The response depends only on the boolean returned by delRequestById.
        if (decentralizedRequestService.delRequestById(decentralizedRequestId)) {
            return R.ok("删除成功");
        }
        return R.failed("删除失败");
    }

    /**
     * 通过id删除分散采购申请明细
     *
     */
    @ApiOperation(value = "通过id删除分散采购申请明细", notes = "通过id删除分散采购申请明细")
    @SysLog("通过id删除分散采购申请明细")
    @DeleteMapping(value="details/{decentralizeDetailsId}")
    public R<DecentralizeDetails> deleteDetailsById(@PathVariable String decentralizeDetailsId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The detail is read before it is removed so the removed record can be sent back in the
        // success response.
        DecentralizeDetails decentralizeDetails = decentralizeDetailsService.getById(decentralizeDetailsId);
        if (decentralizeDetailsService.removeById(decentralizeDetails)) {
            return R.ok(decentralizeDetails, "移除成功");
        }
        return R.failed("移除失败");
    }

    /**
     * 提交分散采购申请
     *
     * @param decentralizedRequestDTOList 分散采购申请
     * @return R
     */
    @ApiOperation(value = "提交分散采购申请", notes = "提交分散采购申请")
    @SysLog("提交分散采购申请明细")
    @PutMapping("/commit")
    public R<DecentralizedRequest> commitById(@RequestBody List<DecentralizedRequestDTO> decentralizedRequestDTOList, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // commitRequest takes the same list-plus-user input as addRequest, but it is reached by a
        // PUT on /commit, and a null result becomes 提交失败.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.commitRequest(decentralizedRequestDTOList,dlpUser);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "提交成功");
        }
        return R.failed("提交失败");
    }

    /**
     * 一级审核分散采购申请
     *
     */
    @ApiOperation(value = "一级审核分散采购申请", notes = "一级审核分散采购申请")
    @SysLog("审核分散采购申请明细")
    @PutMapping("/primary/audit")
    public R<DecentralizedRequest> primaryAuditRequest(@RequestBody AuditAndApproveDTO auditAndApproveDto, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The primary, secondary and approval handlers all take an AuditAndApproveDTO and pass the
        // user to the service first; a null result becomes the failure message.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.primaryAuditRequest(dlpUser,auditAndApproveDto);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "审核成功");
        }
        return R.failed("审核失败");
    }

    /**
     * 二级审核分散采购申请
     *
     */
    @ApiOperation(value = "二级审核分散采购申请", notes = "二级审核分散采购申请")
    @SysLog("审核分散采购申请明细")
    @PutMapping("/secondary/audit")
    public R<DecentralizedRequest> secondaryAuditRequest(@RequestBody AuditAndApproveDTO auditAndApproveDto, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The handler matches the primary audit one and differs only in the service method it
        // calls, secondaryAuditRequest.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.secondaryAuditRequest(dlpUser,auditAndApproveDto);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "审核成功");
        }
        return R.failed("审核失败");
    }

    /**
     * 三级审核分散采购申请
     *
     */
    @ApiOperation(value = "三级审核分散采购申请", notes = "三级审核分散采购申请")
    @SysLog("审核分散采购申请明细")
    @PutMapping("/threeLevel/audit")
    public R<DecentralizedRequest> threeLevelAuditRequest(@RequestBody AuditDecentralizedRequestDTO auditDecentralizedRequestDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The third audit level takes an AuditDecentralizedRequestDTO instead of the
        // AuditAndApproveDTO used by the other two audit levels and by approval.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.threeLevelAuditRequest(dlpUser,auditDecentralizedRequestDTO);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "审核成功");
        }
        return R.failed("审核失败");
    }

    /**
     * 审批分散采购申请
     *
     */
    @ApiOperation(value = "审批分散采购申请", notes = "审批分散采购申请")
    @SysLog("审批分散采购申请明细")
    @PutMapping("/approve")
    public R<DecentralizedRequest> approveRequest(@RequestBody AuditAndApproveDTO auditAndApproveDto, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Approval is a separate service step from the three audit levels, and a null return
        // becomes 审批失败.
        DecentralizedRequest decentralizedRequest = decentralizedRequestService.approveRequest(dlpUser,auditAndApproveDto);
        if (decentralizedRequest!=null) {
            return R.ok(decentralizedRequest, "审批成功");
        }
        return R.failed("审批失败");
    }

    /**
     * The constructor sets the two final service fields, and it is the only place where they are
     * assigned.
     */
    public DecentralizedRequestController(DecentralizedRequestService decentralizedRequestService, DecentralizeDetailsService decentralizeDetailsService) {
        this.decentralizedRequestService = decentralizedRequestService;
        this.decentralizeDetailsService = decentralizeDetailsService;
    }
}
