/*
 * Serves REST endpoints under /deactivation_application to read, page, create, update and delete
 * DeactivationApplication records, and each handler hands the work to
 * DeactivationApplicationService. Every handler first takes the logged-in DLPUser from the
 * request's OAuth2 principal. Each action is gated by its own pms permission check. Writes wrap
 * the entity in R.ok or R.failed according to the service's boolean result. The paged list shows
 * only rows created by the current user, newest first.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.DeactivationApplication;
import digital.laboratory.platform.reagent.service.DeactivationApplicationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;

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
 * 标准物质到期停用申请表
 *
 */
@RestController
@RequestMapping("/deactivation_application")
@AllArgsConstructor
@Api(value = "deactivation_application", tags = "(标准物质到期停用申请表)管理")
public class DeactivationApplicationController {

    /**
     * Lombok's generated constructor injects this final field. All persistence goes through it, so
     * the controller keeps no state of its own between requests.
     */
    private final DeactivationApplicationService deactivationApplicationService;

    /**
     * 通过id查询
     * @param deactivationApplicationId ID
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{deactivationApplicationId}")
    @PreAuthorize("@pms.hasPermission('reagent_deactivation_application_get')" )
    public R<DeactivationApplication>getById(@PathVariable("deactivationApplicationId")
                                                    String deactivationApplicationId, HttpServletRequest theHttpServletRequest) {
        // Casts the request principal to OAuth2Authentication and takes its user principal as a
        // DLPUser. A request with no principal throws NullPointerException here, and a principal
        // that is not OAuth2 throws ClassCastException, before any lookup runs.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Returns R.ok even when no row has this id; in that case the wrapped data is null rather
        // than a failed result.
        DeactivationApplication theDeactivationApplication = deactivationApplicationService.getById(deactivationApplicationId);
        return R.ok(theDeactivationApplication);
    }

    /**
     * 分页查询
     * @param deactivationApplicationPage 分页对象
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_deactivation_application_get')" )
    public R<IPage<DeactivationApplication>> getDeactivationApplicationPage(
            Page<DeactivationApplication> deactivationApplicationPage,DeactivationApplication theDeactivationApplication, HttpServletRequest theHttpServletRequest) {
        // Page binds its current and size values from the query parameters. The user resolved here
        // supplies the create_by filter below, so each caller pages only through their own
        // applications. For example, page 2 with size 10 returns that user's 11th to 20th newest
        // rows by create_time.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        //保留这段，分页获取当前用户列表的写法
        IPage<DeactivationApplication> theDeactivationApplicationSList = deactivationApplicationService.page(deactivationApplicationPage,Wrappers
                .<DeactivationApplication>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(theDeactivationApplicationSList);
    }

    /**
     * 新增
     * @param theDeactivationApplication
     * @return R
     */
    @ApiOperation(value = "新增(标准物质到期停用申请表)", notes = "新增(标准物质到期停用申请表)")
    @SysLog("新增(标准物质到期停用申请表)" )
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_deactivation_application_add')" )
    public R<DeactivationApplication> postAddObject(@RequestBody
                                                                DeactivationApplication theDeactivationApplication, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Replaces any id sent in the body with a new 32-character UUID that has no dashes and is
        // upper-cased. Clients cannot choose the key, and each insert gets a fresh one.
        theDeactivationApplication.setDeactivationApplicationId(IdWorker.get32UUID().toUpperCase());
        // save reports success as a boolean. Both branches echo the entity, which now carries the
        // generated id.
        if (deactivationApplicationService.save(theDeactivationApplication)) {
            return R.ok(theDeactivationApplication,"对象创建成功");
        }
        else {
            return R.failed(theDeactivationApplication,"对象创建失败");
        }
    }

    /**
     * 修改
     * @param theDeactivationApplication
     * @return R
     */
    @ApiOperation(value = "修改(标准物质到期停用申请表)", notes = "修改(标准物质到期停用申请表)")
    @SysLog("修改(标准物质到期停用申请表)" )
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_deactivation_application_edit')" )
    public R<DeactivationApplication> putUpdateById(@RequestBody
                                                                DeactivationApplication theDeactivationApplication, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById matches on the id inside the body, so a body with no id or an unknown id
        // returns false and takes the failed branch.
        if (deactivationApplicationService.updateById(theDeactivationApplication)) {
            return R.ok(theDeactivationApplication,"保存对象成功");
        }
        else {
            return R.failed(theDeactivationApplication,"保存对象失败");
        }
    }

    /**
     * 通过id删除
     * @param deactivationApplicationId ID
     * @return R
     */
    @ApiOperation(value = "通过id删除(标准物质到期停用申请表)", notes = "通过id删除(标准物质到期停用申请表)")
    @SysLog("通过id删除(标准物质到期停用申请表)" )
    @DeleteMapping("/{deactivationApplicationId}" )
    @PreAuthorize("@pms.hasPermission('reagent_deactivation_application_del')" )
    public R<DeactivationApplication> deleteById(@PathVariable String deactivationApplicationId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Loaded before removal so the response can return the deleted record. For an id with no
        // row this is null and removeById reports false, which gives R.failed with null data.
        DeactivationApplication oldDeactivationApplication = deactivationApplicationService.getById(deactivationApplicationId);
        if (deactivationApplicationService.removeById(deactivationApplicationId)) {
            return R.ok(oldDeactivationApplication,"对象删除成功");
        }
        else {
            return R.failed(oldDeactivationApplication,"对象删除失败");
        }
    }

}
