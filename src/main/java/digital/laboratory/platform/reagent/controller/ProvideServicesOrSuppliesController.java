/*
 * Serves HTTP CRUD for records of services or supplies provided, with a separate permission
 * expression guarding each operation. Each handler first extracts the DLPUser from the request's
 * OAuth2 principal and then calls the one injected service. Only the page query narrows rows to
 * those created by that user. Create generates the primary key on the server, overriding any key
 * the client sent. Delete reads the row before removing it so the response can include its last
 * state.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ProvideServicesOrSupplies;
import digital.laboratory.platform.reagent.service.ProvideServicesOrSuppliesService;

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
 * (提供服务或供应品)
 */
@RestController
@RequestMapping("/provide_services_or_supplies")
@Api(value = "provide_services_or_supplies", tags = "提供服务或供应品管理")
public class ProvideServicesOrSuppliesController {

    /**
     * Final and constructor-injected; every handler routes its database work through this one
     * service.
     */
    private final ProvideServicesOrSuppliesService provideServicesOrSuppliesService;

    /**
     * 通过id查询
     *
     * @param provideServicesOrSuppliesId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{provideServicesOrSuppliesId}")
    @PreAuthorize("@pms.hasPermission('reagent_provide_services_or_supplies_get')")
    public R<ProvideServicesOrSupplies> getById(@PathVariable("provideServicesOrSuppliesId") String provideServicesOrSuppliesId,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // Fails before any lookup if the principal is missing (NullPointerException) or is not an
        // OAuth2Authentication wrapping a DLPUser (ClassCastException).
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Looks up by primary key; a missing row comes back as null and is still passed to R.ok.
        ProvideServicesOrSupplies provideServicesOrSupplies = provideServicesOrSuppliesService.getById(provideServicesOrSuppliesId);
        return R.ok(provideServicesOrSupplies);
    }


    /**
     * 分页查询信息
     *
     * @param page 分页对象
     * @return 分页对象
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_provide_services_or_supplies_get')")
    public R<IPage<ProvideServicesOrSupplies>> getProvideServicesOrSuppliesPage(Page<ProvideServicesOrSupplies> page, ProvideServicesOrSupplies provideServicesOrSupplies,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Builds a query with create_by equal to the user's id and ordered by create_time newest
        // first, then lets the Page from request parameters select the slice. For example,
        // current=1&size=10 gives that user's ten most recent records.
        IPage<ProvideServicesOrSupplies> provideServicesOrSuppliesSList = provideServicesOrSuppliesService.page(page, Wrappers.<ProvideServicesOrSupplies>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(provideServicesOrSuppliesSList);
    }

    /**
     * 新增提供服务或供应品
     *
     * @param provideServicesOrSupplies 
     * @return R
     */
    @ApiOperation(value = "新增提供服务或供应品", notes = "新增提供服务或供应品")
    @SysLog("新增提供服务或供应品")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_provide_services_or_supplies_add')")
    public R<ProvideServicesOrSupplies> postAddObject(@RequestBody ProvideServicesOrSupplies provideServicesOrSupplies,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The new key is IdWorker's 32-character UUID without hyphens, upper-cased; it replaces
        // any id in the body, so inserts never use a client-supplied key.
        provideServicesOrSupplies.setProvideServicesOrSuppliesId(IdWorker.get32UUID().toUpperCase());
        // The entity holding the generated key is returned whether save reports true or false.
        if (provideServicesOrSuppliesService.save(provideServicesOrSupplies)) {
            return R.ok(provideServicesOrSupplies, "对象创建成功");
        } else {
            return R.failed(provideServicesOrSupplies, "对象创建失败");
        }
    }

    /**
     * 修改提供服务或供应品
     *
     * @param provideServicesOrSupplies 
     * @return R
     */
    @ApiOperation(value = "修改提供服务或供应品", notes = "修改提供服务或供应品")
    @SysLog("修改提供服务或供应品")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_provide_services_or_supplies_edit')")
    public R<ProvideServicesOrSupplies> putUpdateById(@RequestBody ProvideServicesOrSupplies provideServicesOrSupplies,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById uses the key from the body to find the row and returns false if none matches,
        // which sends the failure reply.
        if (provideServicesOrSuppliesService.updateById(provideServicesOrSupplies)) {
            return R.ok(provideServicesOrSupplies, "保存对象成功");
        } else {
            return R.failed(provideServicesOrSupplies, "保存对象失败");
        }
    }

    /**
     * 通过id删除提供服务或供应品
     *
     * @param provideServicesOrSuppliesid id
     * @return R
     */
    @ApiOperation(value = "通过id删除提供服务或供应品", notes = "通过id删除提供服务或供应品")
    @SysLog("通过id删除提供服务或供应品")
    @DeleteMapping("/{provideServicesOrSuppliesid}")
    @PreAuthorize("@pms.hasPermission('reagent_provide_services_or_supplies_del')")
    public R<ProvideServicesOrSupplies> deleteById(@PathVariable String provideServicesOrSuppliesid,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The method parameter is spelled exactly like the path template variable, which is how
        // @PathVariable binds it without an explicit name; renaming only one of them breaks the
        // binding.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Loaded before deletion so the response can include the removed record; null when nothing
        // has that id.
        ProvideServicesOrSupplies oldProvideServicesOrSupplies = provideServicesOrSuppliesService.getById(provideServicesOrSuppliesid);
        // removeById gives false when no row was deleted, and the reply then carries the null read
        // above.
        if (provideServicesOrSuppliesService.removeById(provideServicesOrSuppliesid)) {
            return R.ok(oldProvideServicesOrSupplies, "对象删除成功");
        } else {
            return R.failed(oldProvideServicesOrSupplies, "对象删除失败");
        }
    }

    /**
     * Spring injects the service through this single constructor.
     */
    public ProvideServicesOrSuppliesController(ProvideServicesOrSuppliesService provideServicesOrSuppliesService) {
        this.provideServicesOrSuppliesService = provideServicesOrSuppliesService;
    }
}
