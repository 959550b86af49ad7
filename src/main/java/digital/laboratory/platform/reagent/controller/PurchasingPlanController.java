/*
 * Exposes the purchasing plan workflow over REST: creating a plan from a list of DTOs, editing or
 * removing its content lines, then commit, audit, approve and release, plus a replacement
 * endpoint. Each handler reads the caller as a DLPUser from the OAuth2 principal, delegates one
 * call to PurchasingPlanService and wraps the outcome in R. A non-null or true result becomes R.ok
 * with a success message, and null or false becomes R.failed with a message and no data. The
 * controller checks no plan status itself, so the order of lifecycle steps is left to the service.
 * Only add, audit and approve pass the current user on to the service. Unlike the purchase list
 * detail endpoints, no handler here carries a @PreAuthorize permission check.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchasingPlanDTO;
import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.entity.PurchasingPlan;
import digital.laboratory.platform.reagent.service.PurchasingPlanService;
import digital.laboratory.platform.reagent.vo.PurchasingPlanVO;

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

/**
 * 采购计划管理
 *
 */
@RestController
@RequestMapping("/purchasing_plan")
@Api(value = "purchasing_plan", tags = "采购计划管理")
public class PurchasingPlanController {

    /**
     * The service is the single collaborator; it is final and receives its value from the
     * constructor below.
     */
    @Autowired
    private final PurchasingPlanService purchasingPlanService;

    /**
     * 点击一行通过id查询采购计划明细
     * @param purchasingPlanId id
     * @return
     */
    @ApiOperation(value = "点击一行通过id查询采购计划明细", notes = "点击一行通过id查询采购计划明细")
    @GetMapping("/{purchasingPlanId}" )
    public R<PurchasingPlan> getById(@PathVariable("purchasingPlanId") String purchasingPlanId , HttpServletRequest theHttpServletRequest) {
            // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    // The casts assume an OAuth2-authenticated request carrying a DLPUser; a missing principal
    // throws NullPointerException and a different principal type throws ClassCastException, before
    // the service is reached.
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The service builds a view object for the plan, and it is returned as data without a null
        // check, so an unknown id still yields R.ok.
        PurchasingPlanVO purchasingPlanVO = purchasingPlanService.getPurchasingPlanVO(purchasingPlanId);
        return R.ok(purchasingPlanVO);
    }


    /**
     * 分页查询
     * @param page 分页对象
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<PurchasingPlanVO>> getPurchasingPlanPage(Page<PurchasingPlan> page, HttpServletRequest theHttpServletRequest) {
            // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // 分页查询List
        IPage<PurchasingPlanVO> purchasingPlanVOPage = purchasingPlanService.getPurchasingPlanVOPage(page, Wrappers.<PurchasingPlan>query().orderByDesc("create_time"));
        return R.ok(purchasingPlanVOPage);
    }

    /**
     * 添加
     * 参数DTO：（detailsOfCentralizedId，quantity = ，）
     * @return R
     */
    @ApiOperation(value = "新增(采购计划)", notes = "新增(采购计划) "+
            "参数DTO：（detailsOfCentralizedId，quantity = ，）"   )
    @SysLog("新增(采购计划)" )
    @PostMapping
    public R<PurchasingPlanVO> postAddObject(@RequestBody List<PurchasingPlanDTO> purchasingPlanDTOList
                    , HttpServletRequest theHttpServletRequest) {
            // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The whole DTO list goes in one call together with the creating user; the service signals
        // failure by returning null, which maps to R.failed without data.
        PurchasingPlanVO purchasingPlanVO = purchasingPlanService.addById(purchasingPlanDTOList, dlpUser);
        if(purchasingPlanVO != null){
            return R.ok(purchasingPlanVO ,"保存成功");
        }else{
            return R.failed("保存失败");
        }
    }

    /**
     * 修改采购计划明细
     * @param purchasingPlanDTO purchasingPlanDTO对象
     * @return R
     */
    @ApiOperation(value = "修改采购计划明细", notes = "修改采购计划明细")
    @SysLog("修改(采购计划)" )
    @PutMapping
    public R<ProcurementContent> putUpdateById(@RequestBody PurchasingPlanDTO purchasingPlanDTO
                    , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The edit works on a single content line and returns that ProcurementContent rather than
        // the whole plan; null means the edit did not happen.
        ProcurementContent procurementContent = purchasingPlanService.editById(purchasingPlanDTO);
        if(procurementContent != null){
            return R.ok(procurementContent ,"修改成功");
        }else{
            return R.failed("修改失败");
        }
    }

    /**
     * 修改采购计划合并明细
     * @param purchasingPlanDTO
     * @param theHttpServletRequest
     * @return
     */
    @ApiOperation(value = "修改采购计划合并明细", notes = "修改采购计划合并明细")
    @SysLog("修改(采购计划)" )
    @PutMapping("/details")
    public R<ProcurementContent> editDetails(@RequestBody PurchasingPlanDTO purchasingPlanDTO
            , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Same request shape as the plain edit, but routed to the service method for merged
        // details, under the /details path.
        ProcurementContent procurementContent = purchasingPlanService.editDetails(purchasingPlanDTO);
        if(procurementContent != null){
            return R.ok(procurementContent ,"修改成功");
        }else{
            return R.failed("修改失败");
        }
    }

    /**
     * 通过id删除采购计划明细
     * @param procurementContentId id
     * @return R
     */
    @ApiOperation(value = "通过id删除采购计划明细", notes = "通过id删除采购计划明细")
    @SysLog("通过id删除采购计划明细" )
    @DeleteMapping("content/{procurementContentId}" )
    public R<String> deleteContentById(@PathVariable String procurementContentId ,
            HttpServletRequest theHttpServletRequest) {
            // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The service answers with a boolean, so only a success or failure message is returned and
        // the removed line is not echoed back.
        if(purchasingPlanService.delContentById(procurementContentId)){
            return R.ok("移除成功");
        }else {
            return R.failed("移除失败");
        }
    }

    /**
     * 提交采购计划
     * @param purchasingPlanId 采购计划id
     * @return R
     */
    @ApiOperation(value = "提交采购计划", notes = "提交采购计划")
    @SysLog("修改(采购计划)" )
    @PutMapping("/commit")
    public R<PurchasingPlan> commitById(String purchasingPlanId
            , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // purchasingPlanId has no binding annotation, so Spring fills it from a request parameter
        // of that name rather than from the body or path; if the parameter is absent it is null
        // and is passed on unchanged.
        PurchasingPlan purchasingPlan = purchasingPlanService.commitById(purchasingPlanId);
        if(purchasingPlan != null){
            return R.ok(purchasingPlan ,"提交成功");
        }else{
            return R.failed("提交失败");
        }
    }

    /**
     * 换货
     * @param purchasingPlanDTO
     * @return
     */
    @ApiOperation(value = "换货", notes = "换货")
    @SysLog("(换货)" )
    @PutMapping("/replacement")
    public R<ProcurementContent> replacementById(@RequestBody PurchasingPlanDTO purchasingPlanDTO
                    , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The replacement request reuses PurchasingPlanDTO; the service returns the affected
        // content line, or null to report failure.
        ProcurementContent procurementContent = purchasingPlanService.replacementById(purchasingPlanDTO);
        if(procurementContent != null){
            return R.ok(procurementContent ,"换货成功");
        }else{
            return R.failed("换货失败");
        }
    }

    /**
     * 审核采购计划
     * @param auditAndApproveDto 审核审批DTO
     * @return
     */
    @ApiOperation(value = "审核采购计划", notes = "审核采购计划")
    @SysLog("修改(采购计划)" )
    @PutMapping("/audit")
    public R<PurchasingPlan> auditById(@RequestBody AuditAndApproveDTO auditAndApproveDto
            , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The audit decision in the DTO is handed over with the acting user; a null plan in return
        // becomes R.failed.
        PurchasingPlan purchasingPlan = purchasingPlanService.auditById(auditAndApproveDto, dlpUser);
        if(purchasingPlan != null){
            return R.ok(purchasingPlan ,"审核成功");
        }else{
            return R.failed("审核失败");
        }
    }

    /**
     * 审批采购计划
     * @param auditAndApproveDto
     * @return
     */
    @ApiOperation(value = "审批采购计划", notes = "审批采购计划")
    @SysLog("修改(采购计划)" )
    @PutMapping("/approve")
    public R<PurchasingPlan> approveById(@RequestBody AuditAndApproveDTO auditAndApproveDto
            , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Approval follows the same shape as the audit: the DTO and the acting user go to the
        // service, and the updated plan or null comes back.
        PurchasingPlan purchasingPlan = purchasingPlanService.approveById(auditAndApproveDto, dlpUser);
        if(purchasingPlan != null){
            return R.ok(purchasingPlan ,"审批成功");
        }else{
            return R.failed("审批失败");
        }
    }

    /**
     * 发布采购计划
     * @param purchasingPlanId 采购计划id
     * @return
     */
    @ApiOperation(value = "发布采购计划", notes = "发布采购计划")
    @SysLog("修改(采购计划)" )
    @PutMapping("/release")
    public R<PurchasingPlan> releaseById(String purchasingPlanId
            , HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Like commit, the id is bound from a request parameter by name, and the service's null
        // result maps to R.failed.
        PurchasingPlan purchasingPlan = purchasingPlanService.releaseById(purchasingPlanId);
        if(purchasingPlan != null){
            return R.ok(purchasingPlan ,"发布成功");
        }else{
            return R.failed("发布失败");
        }
    }

    /**
     * Spring creates the controller through this single constructor, which is what fills the final
     * service field.
     */
    public PurchasingPlanController(PurchasingPlanService purchasingPlanService) {
        this.purchasingPlanService = purchasingPlanService;
    }
}
