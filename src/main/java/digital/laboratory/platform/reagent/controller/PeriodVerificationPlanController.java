/*
 * Handles HTTP create, read, paged listing, update and delete of period verification plan records.
 * Each handler has its own permission check and passes the database work to the single injected
 * service. Every handler first takes the signed-in user from the request's OAuth2 principal, but
 * only the paged listing uses that user to filter rows. Create assigns a new key before saving,
 * and delete reads the record first so the reply can return it.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;
import digital.laboratory.platform.reagent.service.PeriodVerificationPlanService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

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
 * (标准物质期间核查计划和确认表)
 */
@RestController
@RequestMapping("/period_verification_plan")
@Api(value = "period_verification_plan", tags = "(标准物质期间核查计划和确认表)管理")
public class PeriodVerificationPlanController {

    /**
     * Set once by the constructor and shared by every handler; the controller keeps no other state
     * between requests.
     */
    private final PeriodVerificationPlanService periodVerificationPlanService;

    /**
     * 通过id查询
     *
     * @param periodVerificationPlanId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{periodVerificationPlanId}")
    @PreAuthorize("@pms.hasPermission('reagent_period_verification_plan_get')")
    public R<PeriodVerificationPlan> getById(@PathVariable("periodVerificationPlanId") String periodVerificationPlanId,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The principal must be an OAuth2Authentication whose user authentication holds a DLPUser;
        // with no principal this throws NullPointerException, and with any other type it throws
        // ClassCastException, before the service is called.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // An unknown id gives null here, and that null still goes through R.ok below.
        PeriodVerificationPlan periodVerificationPlan = periodVerificationPlanService.getById(periodVerificationPlanId);
        return R.ok(periodVerificationPlan);
    }


    /**
     * 分页查询信息
     *
     * @param page 分页对象
     * @return 分页对象
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_period_verification_plan_get')")
    public R<IPage<PeriodVerificationPlan>> getPeriodVerificationPlanPage(Page<PeriodVerificationPlan> page, PeriodVerificationPlan periodVerificationPlan,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Returns only rows whose create_by equals the current user's id, newest create_time
        // first. Paging comes from the request-bound Page, and MyBatis-Plus defaults to page 1 of
        // size 10. For example, current=2&size=5 returns that user's sixth to tenth newest
        // records.
        IPage<PeriodVerificationPlan> periodVerificationPlanSList = periodVerificationPlanService.page(page, Wrappers.<PeriodVerificationPlan>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(periodVerificationPlanSList);
    }

    /**
     * 新增
     *
     * @param periodVerificationPlan 
     * @return R
     */
    @ApiOperation(value = "新增(标准物质期间核查计划和确认表)", notes = "新增(标准物质期间核查计划和确认表)")
    @SysLog("新增(标准物质期间核查计划和确认表)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_period_verification_plan_add')")
    public R<PeriodVerificationPlan> postAddObject(@RequestBody PeriodVerificationPlan periodVerificationPlan,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Any id in the body is overwritten with a hyphen-free 32-character UUID in upper case, so
        // the client cannot choose the key.
        periodVerificationPlan.setPeriodVerificationPlanId(IdWorker.get32UUID().toUpperCase());
        // Both replies return the entity, which now carries the generated id, so the caller sees
        // which key was attempted.
        if (periodVerificationPlanService.save(periodVerificationPlan)) {
            return R.ok(periodVerificationPlan, "对象创建成功");
        } else {
            return R.failed(periodVerificationPlan, "对象创建失败");
        }
    }

    /**
     * 修改
     *
     * @param periodVerificationPlan 
     * @return R
     */
    @ApiOperation(value = "修改(标准物质期间核查计划和确认表)", notes = "修改(标准物质期间核查计划和确认表)")
    @SysLog("修改(标准物质期间核查计划和确认表)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_period_verification_plan_edit')")
    public R<PeriodVerificationPlan> putUpdateById(@RequestBody PeriodVerificationPlan periodVerificationPlan,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById matches on the key field sent in the body; if no row has that key it returns
        // false and the failure reply is sent.
        if (periodVerificationPlanService.updateById(periodVerificationPlan)) {
            return R.ok(periodVerificationPlan, "保存对象成功");
        } else {
            return R.failed(periodVerificationPlan, "保存对象失败");
        }
    }

    /**
     * 通过id删除
     *
     * @param periodVerificationPlanId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(标准物质期间核查计划和确认表)", notes = "通过id删除(标准物质期间核查计划和确认表)")
    @SysLog("通过id删除(标准物质期间核查计划和确认表)")
    @DeleteMapping("/{periodVerificationPlanId}")
    @PreAuthorize("@pms.hasPermission('reagent_period_verification_plan_del')")
    public R<PeriodVerificationPlan> deleteById(@PathVariable String periodVerificationPlanId,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The record is read before removal because it can no longer be fetched afterwards; it is
        // null when the id does not exist.
        PeriodVerificationPlan oldPeriodVerificationPlan = periodVerificationPlanService.getById(periodVerificationPlanId);
        // removeById returns false when no row matched, so a missing id gives the failure reply
        // with a null body.
        if (periodVerificationPlanService.removeById(periodVerificationPlanId)) {
            return R.ok(oldPeriodVerificationPlan, "对象删除成功");
        } else {
            return R.failed(oldPeriodVerificationPlan, "对象删除失败");
        }
    }

    /**
     * Spring injects the service through this only constructor, which allows the field to be
     * final.
     */
    public PeriodVerificationPlanController(PeriodVerificationPlanService periodVerificationPlanService) {
        this.periodVerificationPlanService = periodVerificationPlanService;
    }
}
