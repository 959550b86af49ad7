/*
 * Serves REST endpoints under /fixed_value_report that fetch, page, create, update and delete
 * FixedValueReport records by passing each call to the injected FixedValueReportService. Every
 * handler first resolves the caller as a DLPUser from the OAuth2 authentication on the request,
 * and the page query filters by that user's id. A @pms permission expression guards each endpoint
 * before the method body runs. Create, update and delete turn the service's boolean result into
 * R.ok or R.failed, each carrying the affected entity.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.FixedValueReport;
import digital.laboratory.platform.reagent.service.FixedValueReportService;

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
* <p>
    * (定值报告) 前端控制器
    * </p>
*/
@RestController
@RequestMapping("/fixed_value_report")
@Api(value = "fixed_value_report", tags = "(定值报告)管理")
public class FixedValueReportController{

    /**
     * Set once by the constructor; every endpoint goes through this service for persistence.
     */
    private final  FixedValueReportService fixedValueReportService;




    /**
    * 通过id查询
    *
    * @param fixedValueReportId id
    * @return R
    */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{fixedValueReportId}")
    @PreAuthorize("@pms.hasPermission('reagent_fixed_value_report_get')")
    public R<FixedValueReport> getById(@PathVariable("fixedValueReportId") String fixedValueReportId,HttpServletRequest theHttpServletRequest) {
    // Null when the request carries no authenticated user; the cast on the next line then fails,
    // so an OAuth2 token authentication is a precondition.
    Principal principal = theHttpServletRequest.getUserPrincipal();
    // The user-level principal inside the OAuth2 authentication must be a DLPUser, or this cast
    // throws ClassCastException.
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Returns the entity as stored, or null if no row has this id, which R.ok still wraps as a
    // success.
    FixedValueReport fixedValueReport =fixedValueReportService.getById(fixedValueReportId);
    return R.ok(fixedValueReport);
    }


    /**
    * 分页查询
    * @param page 分页对象
    * @param fixedValueReport (定值报告)
    * @return
    */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_fixed_value_report_get')")
    public R<IPage<FixedValueReport>> getFixedValueReportPage(Page<FixedValueReport> page, FixedValueReport fixedValueReport,HttpServletRequest theHttpServletRequest)

        {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Page and size bind from request parameters; rows are limited to those whose create_by equals
    // the caller's id, newest create_time first, so two users see disjoint lists.
    IPage<FixedValueReport> fixedValueReportSList = fixedValueReportService.page(page, Wrappers.<FixedValueReport>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
    return R.ok(fixedValueReportSList);
    }


    /**
    * 添加
    * @param fixedValueReport (定值报告)
    * @return R
    */
    @SysLog("新增(定值报告)")
    @ApiOperation(value = "新增(定值报告)", notes = "新增(定值报告)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_fixed_value_report_add')")
    public R<FixedValueReport> postAddObject(@RequestBody FixedValueReport fixedValueReport,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

      // Overwrites any id the client sent with a fresh 32-character hyphen-free UUID, upper-cased,
      // e.g. "9f1c…" becomes "9F1C…".
      fixedValueReport.setFixedValueReportId(IdWorker.get32UUID().toUpperCase());
      // save reports success as a boolean; on false the submitted entity, with its new id, is
      // still echoed back in the failure response.
      if (fixedValueReportService.save(fixedValueReport)) {
        return R.ok(fixedValueReport, "对象创建成功");
        } else {
        return R.failed(fixedValueReport, "对象创建失败");
        }
    }


    /**
    * 修改
    * @param fixedValueReport (定值报告)
    * @return R
    */
    @SysLog("修改(定值报告)")
    @ApiOperation(value = "修改(定值报告)", notes = "修改(定值报告)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_fixed_value_report_edit')")
    public R<FixedValueReport> putUpdateById(@RequestBody FixedValueReport fixedValueReport,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Matches the row by the primary key in the body; false, e.g. when no row has that id,
        // yields R.failed.
        if (fixedValueReportService.updateById(fixedValueReport)) {
            return R.ok(fixedValueReport, "保存对象成功");
        } else {
            return R.failed(fixedValueReport, "保存对象失败");
        }
    }


    /**
    * 通过id删除
    *
    * @param fixedValueReportId id
    * @return R
    */
    @SysLog("通过id删除(定值报告)")
    @ApiOperation(value = "通过id删除(定值报告)", notes = "通过id删除(定值报告)")
    @DeleteMapping("/{fixedValueReportId}")
    @PreAuthorize("@pms.hasPermission('reagent_fixed_value_report_del')")
    public R<FixedValueReport> deleteById(@PathVariable String fixedValueReportId,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Read before removal so the response can return the record that was deleted; it is null when
    // the id does not exist.
    FixedValueReport oldFixedValueReport=fixedValueReportService.getById(fixedValueReportId);
        // A missing id makes removeById return false, so the caller gets R.failed with null data.
        if (fixedValueReportService.removeById(fixedValueReportId)) {
            return R.ok(oldFixedValueReport, "对象删除成功");
        } else {
            return R.failed(oldFixedValueReport, "对象删除失败");
        }
    }

    /**
     * Sole constructor, so Spring injects the service through it without further annotation.
     */
    public FixedValueReportController(final FixedValueReportService fixedValueReportService) {
        this.fixedValueReportService = fixedValueReportService;
    }

}
