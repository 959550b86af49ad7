/*
 * Offers REST endpoints under /reagent_consumables_set to look up, page through, create, edit and
 * delete ReagentConsumablesSet records via ReagentConsumablesSetService. Every handler first pulls
 * the DLPUser out of the request's OAuth2 principal. The paged listing uses that user's id to
 * return only sets the caller created, newest first. New records get an uppercase 32-character id
 * before saving, and delete reads the record first so the response can echo it.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;
import digital.laboratory.platform.reagent.service.ReagentConsumablesSetService;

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
 * 试剂耗材集合管理
 *
 */
@RestController
@RequestMapping("/reagent_consumables_set")
@Api(value = "reagent_consumables_set", tags = "(试剂耗材集合)管理")
@AllArgsConstructor
public class ReagentConsumablesSetController {

    private final ReagentConsumablesSetService reagentConsumablesSetService;
    /**
     * 通过id查询试剂耗材集合
     * @param reagentConsumablesSetid id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{reagentConsumablesSetid}")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_set_get')")
    public R<ReagentConsumablesSet> getById(@PathVariable("reagentConsumablesSetid") String reagentConsumablesSetid, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // Needs an OAuth2Authentication principal whose user authentication is a DLPUser. Without
        // one, the cast fails and the handler throws before any database work.
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The path segment is bound by the explicit name reagentConsumablesSetid, which must match
        // the placeholder in the mapping. A nonexistent id yields null, which R.ok returns as a
        // success.
        ReagentConsumablesSet reagentConsumablesSet = reagentConsumablesSetService.getById(reagentConsumablesSetid);
        return R.ok(reagentConsumablesSet);
    }

    /**
     * 分页查询试剂耗材集合
     * @param page 分页对象
     * @param reagentConsumablesSet 试剂耗材集合管理
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_set_get')")
    public R<IPage<ReagentConsumablesSet>> getReagentConsumablesSetPage(Page<ReagentConsumablesSet> page, ReagentConsumablesSet reagentConsumablesSet,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The caller's id is what filters the next query, which keeps only rows with create_by
        // equal to it and orders them by create_time descending. With the MyBatis-Plus default of
        // 10 rows per page, current=3 returns the caller's 21st to 30th newest sets.
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        //在此设定查询条件
        IPage<ReagentConsumablesSet> reagentConsumablesSetSList=reagentConsumablesSetService.page(page,  Wrappers.<ReagentConsumablesSet>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
        // Returns the IPage as a whole, so the client receives the records along with the total
        // and the paging values.
        return R.ok(reagentConsumablesSetSList);
    }


    /**
     * 新增试剂耗材集合
     * @param reagentConsumablesSet 试剂耗材集合管理
     * @return R
     */
    @ApiOperation(value = "新增(试剂耗材集合)", notes = "新增(试剂耗材集合)")
    @SysLog("新增(试剂耗材集合)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_set_add')")
    public R<ReagentConsumablesSet> postAddObject(@RequestBody ReagentConsumablesSet reagentConsumablesSet  ,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Overwrites any id in the request body with a fresh hex UUID in upper case, so an id sent
        // by the client is never stored.
        reagentConsumablesSet.setReagentConsumablesSetId(IdWorker.get32UUID().toUpperCase());
        // The boolean result of save picks between the success and failure messages, and either
        // way the entity with its assigned id is returned.
        if(reagentConsumablesSetService.save(reagentConsumablesSet)){
            return R.ok(reagentConsumablesSet,"对象创建成功");
        }else {
            return R.failed(reagentConsumablesSet,"对象创建失败");
        }
    }

    /**
     * 编辑更新试剂耗材集合
     * @param reagentConsumablesSet 试剂耗材集合管理
     * @return R
     */
    @ApiOperation(value = "修改(试剂耗材集合)", notes = "修改(试剂耗材集合)")
    @SysLog("修改(试剂耗材集合)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_set_edit')")
    public R<ReagentConsumablesSet> putUpdateById(@RequestBody ReagentConsumablesSet reagentConsumablesSet,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById looks up the row by the set id carried in the body. With no id or an unknown
        // one it returns false, and the failure message is sent.
        if(reagentConsumablesSetService.updateById(reagentConsumablesSet)){
            return R.ok(reagentConsumablesSet,"保存对象成功");
        }else {
            return R.failed(reagentConsumablesSet,"保存对象失败");
        }
    }

    /**
     * 通过id删除试剂耗材集合管理
     * @param reagentConsumablesSetid id
     * @return R
     */
    @ApiOperation(value = "通过id删除(试剂耗材集合)", notes = "通过id删除(试剂耗材集合)")
    @SysLog("通过id删除(试剂耗材集合)")
    @DeleteMapping("/{reagentConsumablesSetid}")
    @PreAuthorize("@pms.hasPermission('reagent_reagent_consumables_set_del')")
    public R<ReagentConsumablesSet> deleteById(@PathVariable String reagentConsumablesSetid,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Read before deletion because the row cannot be fetched afterwards. It is null if the id
        // matches nothing.
        ReagentConsumablesSet oldReagentConsumablesSet=reagentConsumablesSetService.getById(reagentConsumablesSetid);
        // A false result from removeById, as for an id with no row, leads to the failure response
        // carrying the value read above.
        if(reagentConsumablesSetService.removeById(reagentConsumablesSetid)){
            return R.ok(oldReagentConsumablesSet,"对象删除成功");
        }else {
            return R.failed(oldReagentConsumablesSet,"对象删除失败");
        }
    }
}
