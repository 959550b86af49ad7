/*
 * Handles HTTP CRUD for procurement content records, checking a separate permission for each
 * action. Every call goes straight to the injected service. Each handler resolves the current
 * DLPUser from the OAuth2 principal, but only the page query filters by it. New records get a
 * server-generated upper-case key. Delete fetches the row before removing it so the reply can echo
 * what was removed.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.service.ProcurementContentService;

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
 * (采购内容)
 */
@RestController
@RequestMapping("/procurement_content")
@Api(value = "procurement_content", tags = "(采购内容)管理")
public class ProcurementContentController {

    /**
     * The only collaborator, assigned once by the constructor and used by all five handlers.
     */
    private final ProcurementContentService procurementContentService;

    /**
     * 通过id查询
     *
     * @param procurementContentId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{procurementContentId}")
    @PreAuthorize("@pms.hasPermission('reagent_procurement_content_get')")
    public R<ProcurementContent> getById(@PathVariable("procurementContentId") String procurementContentId,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // Casts twice, to OAuth2Authentication and then to DLPUser; a request authenticated any
        // other way fails here with ClassCastException, and one with no principal fails with
        // NullPointerException.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        ProcurementContent procurementContent = procurementContentService.getById(procurementContentId);
        // When the id matches nothing, getById returns null and that null is passed to R.ok.
        return R.ok(procurementContent);
    }


    /**
     * 分页查询信息
     *
     * @param page 分页对象
     * @return 分页对象
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_procurement_content_get')")
    public R<IPage<ProcurementContent>> getProcurementContentPage(Page<ProcurementContent> page, ProcurementContent procurementContent,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Filters on create_by = current user id and sorts by create_time descending. Page number
        // and size come from request parameters bound into the Page object. With size=20, the
        // third page holds the user's 41st to 60th newest rows.
        IPage<ProcurementContent> procurementContentSList = procurementContentService.page(page, Wrappers.<ProcurementContent>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(procurementContentSList);
    }

    /**
     * 新增
     *
     * @param procurementContent 
     * @return R
     */
    @ApiOperation(value = "新增(采购内容)", notes = "新增(采购内容)")
    @SysLog("新增(采购内容)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_procurement_content_add')")
    public R<ProcurementContent> postAddObject(@RequestBody ProcurementContent procurementContent,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Replaces whatever id the client sent with a 32-character upper-case UUID without hyphens
        // before the insert.
        procurementContent.setProcurementContentId(IdWorker.get32UUID().toUpperCase());
        // save returns a boolean, and the same entity, including its new id, goes into either the
        // success or the failure reply.
        if (procurementContentService.save(procurementContent)) {
            return R.ok(procurementContent, "对象创建成功");
        } else {
            return R.failed(procurementContent, "对象创建失败");
        }
    }

    /**
     * 修改
     *
     * @param procurementContent 
     * @return R
     */
    @ApiOperation(value = "修改(采购内容)", notes = "修改(采购内容)")
    @SysLog("修改(采购内容)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_procurement_content_edit')")
    public R<ProcurementContent> putUpdateById(@RequestBody ProcurementContent procurementContent,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The row is found by the key in the request body; a key that matches no row makes
        // updateById return false.
        if (procurementContentService.updateById(procurementContent)) {
            return R.ok(procurementContent, "保存对象成功");
        } else {
            return R.failed(procurementContent, "保存对象失败");
        }
    }

    /**
     * 通过id删除
     *
     * @param procurementContentId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(采购内容)", notes = "通过id删除(采购内容)")
    @SysLog("通过id删除(采购内容)")
    @DeleteMapping("/{procurementContentId}")
    @PreAuthorize("@pms.hasPermission('reagent_procurement_content_del')")
    public R<ProcurementContent> deleteById(@PathVariable String procurementContentId,HttpServletRequest theHttpServletRequest) {
        // 从请求中获取本地用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Fetched first so the removed record can be returned, since it cannot be read back after
        // removeById; it is null for an unknown id.
        ProcurementContent oldProcurementContent = procurementContentService.getById(procurementContentId);
        // A false result, for example when the id does not exist, leads to R.failed carrying the
        // null read above.
        if (procurementContentService.removeById(procurementContentId)) {
            return R.ok(oldProcurementContent, "对象删除成功");
        } else {
            return R.failed(oldProcurementContent, "对象删除失败");
        }
    }

    /**
     * Sole constructor, used by Spring to supply the service bean.
     */
    public ProcurementContentController(ProcurementContentService procurementContentService) {
        this.procurementContentService = procurementContentService;
    }
}
