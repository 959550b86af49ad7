/*
 * Endpoints for the reagent and consumable blacklist under /blacklist, following the same pattern
 * as the batch detail controller. Each operation has a @pms.hasPermission check
 * (reagent_blacklist_get, _add, _edit or _del), looks up the caller from the OAuth2 principal, and
 * then calls a generic BlacklistService CRUD method directly. Paging is limited to entries the
 * caller created. Creation assigns the key on the server, and deletion returns the entry as it was
 * before removal.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.Blacklist;
import digital.laboratory.platform.reagent.service.BlacklistService;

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
 * (试剂耗材黑名单)表控制器
 *
 */
@RestController
@RequestMapping("/blacklist")
@Api(value = "blacklist", tags = "(试剂耗材黑名单)管理")
public class BlacklistController {

    /**
     * Injected once through the constructor and reused by every handler.
     */
    private final BlacklistService blacklistService;

    /**
     * 通过id查询
     *
     * @param blacklistId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{blacklistId}")
    @PreAuthorize("@pms.hasPermission('reagent_blacklist_get')")
    public R<Blacklist> getById(@PathVariable("blacklistId") String blacklistId, HttpServletRequest theHttpServletRequest) {

        // Assumes OAuth2 authentication with a DLPUser principal; any other principal type, or
        // none, makes the cast throw.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // A missing id yields a null entry, which is still returned inside R.ok.
        Blacklist blacklist = blacklistService.getById(blacklistId);
        return R.ok(blacklist);
    }


    /**
     * 分页查询
     *
     * @param page              分页对象
     * @param blacklist (试剂耗材黑名单)
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_blacklist_get')")
    public R<IPage<Blacklist>> getBlacklistPage(Page<Blacklist> page, Blacklist blacklist, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();


        // create_by must equal the caller's id, and entries come newest first by create_time. A
        // caller who has created no entries gets an empty page, not an error.
        IPage<Blacklist> blacklistSList = blacklistService.page(page, Wrappers.<Blacklist>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(blacklistSList);
    }


    /**
     * 新增(试剂耗材黑名单)
     *
     * @param blacklist (试剂耗材黑名单)
     * @return R
     */
    @SysLog("新增(试剂耗材黑名单)")
    @ApiOperation(value = "新增(试剂耗材黑名单)", notes = "新增(试剂耗材黑名单)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_blacklist_add')")
    public R<Blacklist> postAddObject(@RequestBody Blacklist blacklist, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The server always replaces the key with an upper-cased 32-character UUID, so an id
        // supplied in the body is ignored.
        blacklist.setBlacklistId(IdWorker.get32UUID().toUpperCase());
        // When save reports false, the entity with its new id is still returned, wrapped in
        // R.failed.
        if (blacklistService.save(blacklist)) {
            return R.ok(blacklist, "对象创建成功");
        }
        return R.failed(blacklist, "对象创建失败");
    }


    /**
     * 修改(试剂耗材黑名单)
     *
     * @param blacklist (试剂耗材黑名单)
     * @return R
     */
    @SysLog("修改(试剂耗材黑名单)")
    @ApiOperation(value = "修改(试剂耗材黑名单)", notes = "修改(试剂耗材黑名单)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_blacklist_edit')")
    public R<Blacklist> putUpdateById(@RequestBody Blacklist blacklist, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The row to change is identified by blacklistId in the body. If no row matches,
        // updateById returns false and the handler answers R.failed.
        if (blacklistService.updateById(blacklist)) {
            return R.ok(blacklist, "保存对象成功");
        }
        return R.failed(blacklist, "保存对象失败");
    }

    /**
     * 通过id删除(试剂耗材黑名单)
     *
     * @param blacklistId id
     * @return R
     */
    @SysLog("通过id删除(试剂耗材黑名单)")
    @ApiOperation(value = "通过id删除(试剂耗材黑名单)", notes = "通过id删除(试剂耗材黑名单)")
    @DeleteMapping("/{blacklistId}")
    @PreAuthorize("@pms.hasPermission('reagent_blacklist_del')")
    public R<Blacklist> deleteById(@PathVariable String blacklistId, HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Fetched first so that the response can include the removed entry. This lookup is null
        // when the id does not exist, and the delete then fails.
        Blacklist oldBlacklist = blacklistService.getById(blacklistId);
        if (blacklistService.removeById(blacklistId)) {
            return R.ok(oldBlacklist, "对象删除成功");
        }
        return R.failed(oldBlacklist, "对象删除失败");
    }

    /**
     * Constructor injection of the blacklist service, the controller's only dependency.
     */
    public BlacklistController(BlacklistService blacklistService) {
        this.blacklistService = blacklistService;
    }

}
