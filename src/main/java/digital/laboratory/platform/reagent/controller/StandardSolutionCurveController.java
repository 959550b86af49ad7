/*
 * Serves HTTP endpoints under /standard_solution_curve that read, page, create, update and delete
 * StandardSolutionCurve records, delegating each operation to StandardSolutionCurveService. Each
 * handler extracts a DLPUser from the request's OAuth2 principal, and the paging query filters on
 * that user's id through the create_by column. Creation generates a new uppercase 32-character id
 * before the insert, whereas update and delete rely on the id supplied by the client. A
 * @PreAuthorize permission expression runs before each method body, and the add, edit and delete
 * handlers are also tagged with @SysLog.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.StandardSolutionCurve;
import digital.laboratory.platform.reagent.service.StandardSolutionCurveService;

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
 * (标准工作曲线溶液配置记录表)
 *
 */
@RestController
@RequestMapping("/standard_solution_curve")
@Api(value = "standard_solution_curve", tags = "(标准工作曲线溶液配置记录表)管理")
public class StandardSolutionCurveController {

    /**
     * Assigned only in the constructor and used by every handler for all reads and writes of curve
     * records.
     */
    private final  StandardSolutionCurveService standardSolutionCurveService;

    /**
     * 通过id查询
     *
     * @param standardSolutionCurveId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{standardSolutionCurveId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_solution_curve_get')")
    public R<StandardSolutionCurve> getById(@PathVariable("standardSolutionCurveId") String standardSolutionCurveId, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The casts above require an OAuth2Authentication principal whose user principal is a
        // DLPUser, otherwise they throw; every handler here shares that precondition. An id with
        // no matching row gives null, which is returned as the record.
        StandardSolutionCurve standardSolutionCurve = standardSolutionCurveService.getById(standardSolutionCurveId);
        return R.ok(standardSolutionCurve);
    }

    /**
     * Returns one page of the current user's records; page is filled from request parameters, so
     * current=3 with size=5 asks for matching rows 11 to 15, newest create_time first.
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_standard_solution_curve_get')")
    public R<IPage<StandardSolutionCurve>> getStandardSolutionCurvePage(Page<StandardSolutionCurve> page, StandardSolutionCurve standardSolutionCurve, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();

        // The filter and ordering use raw column names, which must match the table rather than the
        // entity fields; the user's id comes from the DLPUser resolved above.
        IPage<StandardSolutionCurve> standardSolutionCurveSList = standardSolutionCurveService.page(page, Wrappers.<StandardSolutionCurve>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(standardSolutionCurveSList);
    }

    /**
     * 添加
     *
     * @param standardSolutionCurve 实体
     * @return success/false
     */
    @ApiOperation(value = "新增(标准工作曲线溶液配置记录表)", notes = "新增(标准工作曲线溶液配置记录表)")
    @SysLog("新增(标准工作曲线溶液配置记录表)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_solution_curve_add')")
    public R<StandardSolutionCurve> postAddObject(@RequestBody StandardSolutionCurve standardSolutionCurve, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
         // Replaces whatever id the client sent: get32UUID yields 32 hex digits with no hyphens,
         // and toUpperCase makes every hex letter uppercase.
         standardSolutionCurve.setStandardSolutionCurveId(IdWorker.get32UUID().toUpperCase());
        // save returns a boolean; the entity, now holding its generated id, goes back in both
        // branches with a different message.
        if (standardSolutionCurveService.save(standardSolutionCurve)){
            return R.ok(standardSolutionCurve, "对象创建成功");
        } else {
            return R.failed(standardSolutionCurve, "对象创建失败");
        }
    }

    /**
     * 修改
     *
     * @param standardSolutionCurve 实体
     * @return success/false
     */
    @ApiOperation(value = "修改(标准工作曲线溶液配置记录表)", notes = "修改(标准工作曲线溶液配置记录表)")
    @SysLog("修改(标准工作曲线溶液配置记录表)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_solution_curve_edit')")
    public R<StandardSolutionCurve> putUpdateById(@RequestBody StandardSolutionCurve standardSolutionCurve, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // Matches the row by the body's primary key; a false result, for instance when that id
        // matches no row, sends the request to the failure branch.
        if ( standardSolutionCurveService.updateById(standardSolutionCurve)) {
            return R.ok(standardSolutionCurve, "保存对象成功");
        } else {
            return R.failed(standardSolutionCurve, "保存对象失败");
        }
    }

    /**
     * 通过id删除
     *
     * @param standardSolutionCurveId id
     * @return success/false
     */
    @ApiOperation(value = "通过id删除(标准工作曲线溶液配置记录表)", notes = "通过id删除(标准工作曲线溶液配置记录表)")
    @SysLog("通过id删除(标准工作曲线溶液配置记录表)")
    @DeleteMapping("/{standardSolutionCurveId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_solution_curve_del')")
    public R<StandardSolutionCurve> deleteById(@PathVariable String standardSolutionCurveId, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();

        // Fetched first so the deleted record can still be returned once the row is gone; it is
        // null if the id matched nothing.
        StandardSolutionCurve oldStandardSolutionCurve = standardSolutionCurveService.getById(standardSolutionCurveId);
        if (standardSolutionCurveService.removeById(standardSolutionCurveId) ) {
            return R.ok(oldStandardSolutionCurve, "对象删除成功");
        } else {
            return R.failed(oldStandardSolutionCurve, "对象删除失败");
        }
    }

    /**
     * As the sole constructor, it is where Spring injects the service when it creates this
     * controller.
     */
    public StandardSolutionCurveController(StandardSolutionCurveService standardSolutionCurveService) {
        this.standardSolutionCurveService = standardSolutionCurveService;
    }
}
