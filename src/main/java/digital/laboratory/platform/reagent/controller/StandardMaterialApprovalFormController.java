/*
 * Provides create, read, update, delete and paged listing over approval forms for stopping,
 * scrapping, restoring or downgrading standard materials. Every handler is guarded by a
 * @pms.hasPermission expression for get, add, edit or del, and resolves the caller as a DLPUser
 * from the request's OAuth2 authentication. Work goes straight to the MyBatis-Plus methods of
 * StandardMaterialApprovalFormService. These are page with an owner filter, save after the
 * controller assigns a fresh id, updateById, and removeById after the old row is read. Each result
 * is wrapped in R. R.failed is used when save, update or remove returns false.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.StandardMaterialApprovalForm;
import digital.laboratory.platform.reagent.service.StandardMaterialApprovalFormService;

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
 * (标准物质停用/报废销毁/恢复/降级使用审批表)前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/standard_material_approval_form")
@Api(value = "standard_material_approval_form", tags = "(标准物质停用/报废销毁/恢复/降级使用审批表)管理")
public class StandardMaterialApprovalFormController {

    /**
     * Final, and assigned once in the constructor.
     */
    private final StandardMaterialApprovalFormService standardMaterialApprovalFormService;

    /**
     * 通过id查询
     *
     * @param standardMaterialApprovalFormId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{standardMaterialApprovalFormId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_approval_form_get')")
    public R<StandardMaterialApprovalForm> getById(@PathVariable("standardMaterialApprovalFormId") String standardMaterialApprovalFormId,
                                                   HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The cast requires an OAuth2Authentication carrying a DLPUser. A request with another
        // principal type throws before the lookup runs.
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // Returns R.ok even when getById finds nothing, so callers must check for null data.
        StandardMaterialApprovalForm standardMaterialApprovalForm = standardMaterialApprovalFormService.getById(standardMaterialApprovalFormId);
        return R.ok(standardMaterialApprovalForm);
    }


    /**
     * 分页查询
     *
     * @param page                  分页对象
     * @param standardMaterialApprovalForm 标准物质停用/报废销毁/恢复/降级使用审批表
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_approval_form_get')")
    public R<IPage<StandardMaterialApprovalForm>> getStandardMaterialApprovalFormPage(Page<StandardMaterialApprovalForm> page, StandardMaterialApprovalForm standardMaterialApprovalForm,
                                                                                      HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // Paging uses the service's generic page method and returns entities directly, not view
        // objects. Rows are limited to the caller's create_by and ordered by create_time
        // descending, so page one holds the caller's newest forms.
        IPage<StandardMaterialApprovalForm> standardMaterialApprovalFormSList =
                standardMaterialApprovalFormService.page(page,
                        Wrappers.<StandardMaterialApprovalForm>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time")
                );
        return R.ok(standardMaterialApprovalFormSList);
    }


    /**
     * 新增
     *
     * @param standardMaterialApprovalForm 标准物质停用/报废销毁/恢复/降级使用审批表
     * @return R
     */
    @ApiOperation(value = "新增(标准物质停用/报废销毁/恢复/降级使用审批表)", notes = "新增(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @SysLog("新增(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_approval_form_add')")
    public R<StandardMaterialApprovalForm> postAddObject(@RequestBody StandardMaterialApprovalForm standardMaterialApprovalForm,
                                                         HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // The key is always generated here and replaces any id sent in the body.
        // IdWorker.get32UUID gives a 32-character UUID without hyphens, which is then upper-cased.
        standardMaterialApprovalForm.setStandardMaterialApprovalFormId(IdWorker.get32UUID().toUpperCase());
        // save returns a boolean. In both the success and the failure response, the same object is
        // echoed back, now carrying the new id.
        if(standardMaterialApprovalFormService.save(standardMaterialApprovalForm))
            return R.ok(standardMaterialApprovalForm, "对象创建成功");
        return R.failed(standardMaterialApprovalForm, "对象创建失败");
    }


    /**
     * 修改
     *
     * @param standardMaterialApprovalForm 标准物质停用/报废销毁/恢复/降级使用审批表
     * @return R
     */
    @ApiOperation(value = "修改(标准物质停用/报废销毁/恢复/降级使用审批表)", notes = "修改(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @SysLog("修改(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_approval_form_edit')")
    public R<StandardMaterialApprovalForm> putUpdateById(@RequestBody StandardMaterialApprovalForm standardMaterialApprovalForm,
                                                         HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // updateById finds the row by the id in the request body, so the body must include
        // standardMaterialApprovalFormId. When no row has that id, no rows are affected and the
        // result is false. The submitted object then comes back with a failure message.
        if(standardMaterialApprovalFormService.updateById(standardMaterialApprovalForm))
            return R.ok(standardMaterialApprovalForm, "保存对象成功");
        return R.failed(standardMaterialApprovalForm, "保存对象失败");
    }


    /**
     * 通过id删除
     *
     * @param standardMaterialApprovalFormId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(标准物质停用/报废销毁/恢复/降级使用审批表)", notes = "通过id删除(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @SysLog("通过id删除(标准物质停用/报废销毁/恢复/降级使用审批表)")
    @DeleteMapping("/{standardMaterialApprovalFormId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_approval_form_del')")
    public R<StandardMaterialApprovalForm> deleteById(@PathVariable String standardMaterialApprovalFormId,
                                                      HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // Read before removal so that the response can still carry the deleted form. It is null
        // when the id matches nothing.
        StandardMaterialApprovalForm oldStandardMaterialApprovalForm = standardMaterialApprovalFormService.getById(standardMaterialApprovalFormId);
        // The ok or failed branch depends only on whether removeById reports that a row was
        // deleted.
        if (standardMaterialApprovalFormService.removeById(standardMaterialApprovalFormId))
            return R.ok(oldStandardMaterialApprovalForm, "对象删除成功");
        return R.failed(oldStandardMaterialApprovalForm, "对象删除失败");
    }

    /**
     * The single constructor lets Spring inject the service into the final field.
     */
    public StandardMaterialApprovalFormController(StandardMaterialApprovalFormService standardMaterialApprovalFormService) {
        this.standardMaterialApprovalFormService = standardMaterialApprovalFormService;
    }
}
