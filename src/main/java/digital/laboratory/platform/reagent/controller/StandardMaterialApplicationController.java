/*
 * Exposes HTTP endpoints for registering the requisition and return of standard materials. Each
 * handler first resolves the caller as a DLPUser from the request's OAuth2 authentication, then
 * delegates to StandardMaterialApplicationService. Lookup and delete use the id from the path. The
 * two paged lists keep only the caller's rows, newest first. The PUT endpoint passes a DTO to
 * returnById to record a return. Results are wrapped in R, and the failure variant is used when
 * the service returns null or reports no removal. Lookup and delete are gated by
 * @pms.hasPermission expressions that are evaluated before the method body runs.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.StandardMaterialApplicationDTO;
import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.service.StandardMaterialApplicationService;
import digital.laboratory.platform.reagent.vo.StandardMaterialApplicationVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * (标准物质领用/归还登记表)前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/standard_material_application")
@Api(value = "standard_material_application", tags = "(标准物质领用/归还登记表)管理")
public class StandardMaterialApplicationController {

    /**
     * Final, and set only through the constructor.
     */
    private final StandardMaterialApplicationService standardMaterialApplicationService;


    /**
     * 通过id查询
     *
     * @param standardMaterialApplicationId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{standardMaterialApplicationId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_application_get')")
    public R<StandardMaterialApplication> getById(@PathVariable("standardMaterialApplicationId") String standardMaterialApplicationId,
                                                  HttpServletRequest theHttpServletRequest) {
        // The principal is read as an OAuth2Authentication whose user authentication holds a
        // DLPUser. Any other principal type fails the cast with an exception.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // MyBatis-Plus getById yields null when no row matches, so an unknown id still produces
        // R.ok, with null data rather than a failure.
        StandardMaterialApplication standardMaterialApplication = standardMaterialApplicationService.getById(standardMaterialApplicationId);
        return R.ok(standardMaterialApplication);
    }

    /**
     * 领用分页查询
     *
     * @param page                  分页对象
     * @param standardMaterialApplication 标准物质领用/归还登记表 实体对象
     * @return R
     */
    @ApiOperation(value = "领用分页查询", notes = "领用分页查询")
    @GetMapping("/page")
    public R<IPage<StandardMaterialApplicationVO>> getStandardMaterialApplicationPage(Page<StandardMaterialApplication> page, StandardMaterialApplication standardMaterialApplication,
                                                                                      HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // Requisition listing goes through the service's getPage method. The wrapper restricts
        // rows to those whose create_by equals the caller's id and sorts them by create_time
        // descending.
        IPage<StandardMaterialApplicationVO> standardMaterialApplicationSList =
                standardMaterialApplicationService.getPage(page,
                        Wrappers.<StandardMaterialApplication>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time")
                        );
        return R.ok(standardMaterialApplicationSList);
    }

    /**
     * 归还分页查询
     *
     * @param page                                  分页对象
     * @param standardMaterialApplication 标准物质领用/归还登记表 实体对象
     * @return R
     */
    @ApiOperation(value = "归还分页查询", notes = "归还分页查询")
    @GetMapping("/return/page")
    public R<IPage<StandardMaterialApplicationVO>> getList(Page<StandardMaterialApplication> page, StandardMaterialApplication standardMaterialApplication,
                                                           HttpServletRequest theHttpServletRequest) {
        // 从当前登陆 session 获取用户信息
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // This differs from the requisition page only in calling the service's getList method
        // instead of getPage. The owner filter and the newest-first ordering are the same.
        IPage<StandardMaterialApplicationVO> standardMaterialApplicationSList =
                standardMaterialApplicationService.getList(page,
                        Wrappers.<StandardMaterialApplication>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time")
                        );
        return R.ok(standardMaterialApplicationSList);
    }

    /**
     * 归还
     *
     * @param standardMaterialApplicationDTO 标准物质领用/归还登记表 dto
     * @return R
     */
    @ApiOperation(value = "归还(标准物质领用/归还登记表)", notes = "归还(标准物质领用/归还登记表)")
    @SysLog("修改(标准物质领用/归还登记表)")
    @PutMapping
    public R<StandardMaterialApplication> putUpdateById(@RequestBody StandardMaterialApplicationDTO standardMaterialApplicationDTO,
                                                     HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // returnById receives the whole DTO and signals failure by returning null. A non-null
        // entity becomes R.ok with a success message, and null becomes R.failed with no data.
        StandardMaterialApplication standardMaterialApplication = standardMaterialApplicationService.returnById(standardMaterialApplicationDTO);
        if(standardMaterialApplication != null)
            return R.ok(standardMaterialApplication, "归还成功");
        return R.failed("归还失败");
    }

    /**
     * 通过id删除
     *
     * @param standardMaterialApplicationId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(标准物质领用/归还登记表)", notes = "通过id删除(标准物质领用/归还登记表)")
    @SysLog("通过id删除(标准物质领用/归还登记表)")
    @DeleteMapping("/{standardMaterialApplicationId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_material_application_del')")
    public R<StandardMaterialApplication> deleteById(@PathVariable String standardMaterialApplicationId,
                                               HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // The record is read before removal because it can no longer be fetched afterwards. This
        // snapshot is returned on both success and failure, and it is null when the id matches no
        // row.
        StandardMaterialApplication oldStandardMaterialApplication = standardMaterialApplicationService.getById(standardMaterialApplicationId);
        // removeById reports whether a row was deleted, and that boolean alone picks between the
        // ok and failed responses.
        if (standardMaterialApplicationService.removeById(standardMaterialApplicationId))
            return R.ok(oldStandardMaterialApplication, "对象删除成功");
        return R.failed(oldStandardMaterialApplication, "对象删除失败");
    }

    /**
     * Being the only constructor, this is the one Spring uses to supply the service.
     */
    public StandardMaterialApplicationController(StandardMaterialApplicationService standardMaterialApplicationService) {
        this.standardMaterialApplicationService = standardMaterialApplicationService;
    }
}
