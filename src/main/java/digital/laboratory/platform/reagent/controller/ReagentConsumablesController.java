/*
 * Provides create, read, paged list, update and delete endpoints under /reagent_consumables for
 * ReagentConsumables entities, each delegating to ReagentConsumablesService. Each handler first
 * pulls the DLPUser from the request's OAuth2 principal. The paged query uses that user's id to
 * show only records the caller created, newest first. Create gives the entity a new uppercase
 * 32-character id. Delete reads the entity before removing it so the response can return it.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;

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
 *
 * 试剂耗材类管理
 *
 */
@RestController
@RequestMapping("/reagent_consumables")
@Api(value = "reagent_consumables", tags = "(试剂耗材类)管理")
@AllArgsConstructor
public class ReagentConsumablesController {

    /**
     * Injected once through the Lombok-generated constructor and shared by all handlers of this
     * controller.
     */
    private final ReagentConsumablesService reagentConsumablesService;
    /**
     * 通过id查询试剂耗材类
     * @param reagentConsumablesId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("")
    public R<ReagentConsumables> getById(String reagentConsumablesId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The principal must be an OAuth2Authentication carrying a DLPUser, otherwise this cast
        // throws before any lookup.
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The id is bound from a query parameter, as in GET
        // /reagent_consumables?reagentConsumablesId=ABC, not from the path. If the parameter is
        // left out, null reaches getById.
        ReagentConsumables reagentConsumables = reagentConsumablesService.getById(reagentConsumablesId);
        return R.ok(reagentConsumables);
    }

    /**
     * 分页查询试剂耗材类
     * @param page 分页对象
     * @param reagentConsumables 试剂耗材类管理
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_get')")
    public R<IPage<ReagentConsumables>> getReagentConsumablesPage(Page<ReagentConsumables> page, ReagentConsumables reagentConsumables,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The user id matters here because the query below keeps only rows whose create_by equals
        // it and sorts them by create_time descending. Page binds current and size from the query
        // string, so current=2&size=10 returns the caller's 11th to 20th newest rows.
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        //在此设定查询条件
        IPage<ReagentConsumables> reagentConsumablesSList=reagentConsumablesService.page(page, Wrappers.<ReagentConsumables>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
        // The IPage carries the selected records together with the total count and the paging
        // values, which lets a client compute the number of pages.
        return R.ok(reagentConsumablesSList);
    }


    /**
     * 新增试剂耗材类
     * @param reagentConsumables 试剂耗材类管理
     * @return R
     */
    @ApiOperation(value = "新增(试剂耗材类)", notes = "新增(试剂耗材类)")
    @SysLog("新增(试剂耗材类)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_add')")
    public R<ReagentConsumables> postAddObject(@RequestBody ReagentConsumables reagentConsumables  ,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Replaces any client-supplied id with a new uppercase 32-character hex value, so each
        // create adds a new row.
        reagentConsumables.setReagentConsumableId(IdWorker.get32UUID().toUpperCase());
        // The boolean from save decides between the success and failure wrappers, and both return
        // the entity with its new id.
        if(reagentConsumablesService.save(reagentConsumables)){
            return R.ok(reagentConsumables,"对象创建成功");
        }else {
            return R.failed(reagentConsumables,"对象创建失败");
        }
    }

    /**
     * 编辑更新试剂耗材类
     * @param reagentConsumables 试剂耗材类管理
     * @return R
     */
    @ApiOperation(value = "修改(试剂耗材类)", notes = "修改(试剂耗材类)")
    @SysLog("修改(试剂耗材类)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_edit')")
    public R<ReagentConsumables> putUpdateById(@RequestBody ReagentConsumables reagentConsumables,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The row to change is chosen by the id inside the body. A missing or unknown id makes
        // updateById return false.
        if(reagentConsumablesService.updateById(reagentConsumables)){
            return R.ok(reagentConsumables,"保存对象成功");
        }else {
            return R.failed(reagentConsumables,"保存对象失败");
        }
    }

    /**
     * 通过id删除试剂耗材类管理
     * @param reagentConsumablesId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(试剂耗材类)", notes = "通过id删除(试剂耗材类)")
    @SysLog("通过id删除(试剂耗材类)")
    @DeleteMapping("/{reagentConsumablesId}")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_del')")
    public R<ReagentConsumables> deleteById(@PathVariable String reagentConsumablesId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Loaded first so that the response can still show the deleted entity. For an unknown id
        // this is null.
        ReagentConsumables oldReagentConsumables=reagentConsumablesService.getById(reagentConsumablesId);
        // removeById returns false when no row was removed, and the response then carries the
        // value read above.
        if(reagentConsumablesService.removeById(reagentConsumablesId)){
            return R.ok(oldReagentConsumables,"对象删除成功");
        }else {
            return R.failed(oldReagentConsumables,"对象删除失败");
        }
    }
}
