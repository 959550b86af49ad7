/*
 * Exposes REST endpoints under /reagent_consumable_inventory that read, list, create, update and
 * delete inventory records. Every handler first takes the DLPUser out of the request's OAuth2
 * principal, then delegates to ReagentConsumableInventoryService and wraps the outcome in R.
 * Create sets a fresh uppercase 32-character id before saving. The two list endpoints return
 * complete VO lists built by the service rather than a database page. Delete reads the record
 * before removing it so the response can still carry it.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.vo.ReagentConsumableInventoryVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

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
 * 试剂耗材库存管理
 *
 */
@RestController
@RequestMapping("/reagent_consumable_inventory")
@Api(value = "reagent_consumable_inventory", tags = "试剂耗材库存管理")
@AllArgsConstructor
public class ReagentConsumableInventoryController {

    private final ReagentConsumableInventoryService reagentConsumableInventoryService;
    /**
     * 通过id查询试剂耗材库存
     * @param reagentConsumableInventoryId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{reagentConsumableInventoryId}")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumable_inventory_get')")
    public R<ReagentConsumableInventory> getById(@PathVariable("reagentConsumableInventoryId") String reagentConsumableInventoryId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // Requires the principal to be an OAuth2Authentication whose user authentication holds a
        // DLPUser. A missing principal or one of another type makes this line throw before the
        // service is called, and the same two steps open every handler below.
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The id arrives as a path segment, for example GET /reagent_consumable_inventory/ABC. If
        // no row matches, MyBatis-Plus getById returns null, and R.ok wraps that null as a
        // success.
        ReagentConsumableInventory reagentConsumableInventory = reagentConsumableInventoryService.getById(reagentConsumableInventoryId);
        return R.ok(reagentConsumableInventory);
    }

    /**
     * 耗材列表集合
     * @param page 分页对象
     * @param reagentConsumableInventory
     * @return
     */
    @ApiOperation(value = "耗材列表集合", notes = "耗材列表集合")
    @GetMapping("/RList")
    public R<List<ReagentConsumableInventoryVO>>getReagentConsumableInventoryPage(Page<ReagentConsumableInventory> page, ReagentConsumableInventory reagentConsumableInventory, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The service builds the whole VO list in one call, so the response is a plain list with
        // no total count or page number.
        List<ReagentConsumableInventoryVO>reagentConsumableInventorySList=reagentConsumableInventoryService.getReagentConsumableInventoryVOList();
        return R.ok(reagentConsumableInventorySList);
    }

    /**
     * 标准物质列表
     * @return
     */
    @ApiOperation(value = "标准物质列表", notes = "标准物质列表")
    @GetMapping("/MList")
    public R<List<ReagentConsumableInventoryVO>> getReferenceMaterialVOList(HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The list comes from a separate service method, getReferenceMaterialVOList, but has the
        // same VO shape as /RList, so a client can read both with one model.
        List<ReagentConsumableInventoryVO>referenceMaterialVOList= reagentConsumableInventoryService.getReferenceMaterialVOList();
        return R.ok(referenceMaterialVOList);
    }



    /**
     * 新增试剂耗材库存
     * @param reagentConsumableInventory 试剂耗材库存管理
     * @return R
     */
    @ApiOperation(value = "新增试剂耗材库存", notes = "新增试剂耗材库存")
    @SysLog("新增试剂耗材库存")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumable_inventory_add')")
    public R<ReagentConsumableInventory> postAddObject(@RequestBody ReagentConsumableInventory reagentConsumableInventory  ,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Any id sent in the body is overwritten. get32UUID gives a 32-character hex UUID without
        // hyphens, and uppercasing keeps ids in one letter case. Because of this a client cannot
        // pick or reuse a key when creating a record.
        reagentConsumableInventory.setReagentConsumableInventoryId(IdWorker.get32UUID().toUpperCase());
        // save reports success as a boolean. Both branches return the entity with its new id so
        // the caller can see what was sent, and only the message and the success flag differ.
        if(reagentConsumableInventoryService.save(reagentConsumableInventory)){
            return R.ok(reagentConsumableInventory,"对象创建成功");
        }else {
            return R.failed(reagentConsumableInventory,"对象创建失败");
        }
    }

    /**
     * 编辑更新试剂耗材库存
     * @param reagentConsumableInventory 试剂耗材库存管理
     * @return R
     */
    @ApiOperation(value = "修改试剂耗材库存", notes = "修改试剂耗材库存")
    @SysLog("修改试剂耗材库存")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumable_inventory_edit')")
    public R<ReagentConsumableInventory> putUpdateById(@RequestBody ReagentConsumableInventory reagentConsumableInventory,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById finds the row by the id in the request body. If that id is null or matches no
        // row, it returns false and the request gets the failure response.
        if(reagentConsumableInventoryService.updateById(reagentConsumableInventory)){
            return R.ok(reagentConsumableInventory,"保存对象成功");
        }else {
            return R.failed(reagentConsumableInventory,"保存对象失败");
        }
    }

    /**
     * 通过id删除试剂耗材库存管理
     * @param reagentConsumableInventoryId id
     * @return R
     */
    @ApiOperation(value = "通过id删除试剂耗材库存", notes = "通过id删除试剂耗材库存")
    @SysLog("通过id删除试剂耗材库存")
    @DeleteMapping("/{reagentConsumableInventoryId}")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumable_inventory_del')")
    public R<ReagentConsumableInventory> deleteById(@PathVariable String reagentConsumableInventoryId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Read before removal because the row is gone afterwards. It is null when the id does not
        // exist, and the response then carries null.
        ReagentConsumableInventory oldReagentConsumableInventory=reagentConsumableInventoryService.getById(reagentConsumableInventoryId);
        // removeById returns false when nothing was deleted, for example for an unknown id, and
        // the failure branch then sends back whatever was read above.
        if(reagentConsumableInventoryService.removeById(reagentConsumableInventoryId)){
            return R.ok(oldReagentConsumableInventory,"对象删除成功");
        }else {
            return R.failed(oldReagentConsumableInventory,"对象删除失败");
        }
    }
}
