/*
 * Exposes create, read, page, update and delete REST endpoints for acceptance-content records
 * under /acceptance_content. Each endpoint is guarded by a permission expression and hands its
 * work to AcceptanceContentService. Every handler first extracts the logged-in DLPUser from the
 * OAuth2 principal on the request, and the page query uses it to limit results to records that
 * user created. Writes return the entity in the R wrapper, with a success or failure message
 * chosen by the boolean the service returns.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.AcceptanceContent;
import digital.laboratory.platform.reagent.service.AcceptanceContentService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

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

@RestController
@RequestMapping("/acceptance_content")
@RequiredArgsConstructor
@Api(value = "acceptance_content", tags = "(验收内容)管理")
public class AcceptanceContentController {

    /**
     * Lombok injects this through the generated constructor for final fields, and it supplies the
     * MyBatis-Plus CRUD calls used by every handler.
     */
    private final AcceptanceContentService acceptanceContentService;

    /**
     * 通过id查询
     * @param acceptanceContentId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{acceptanceContentId}")
    @PreAuthorize("@pms.hasPermission('reagent_acceptance_content_get')" )
    public R<AcceptanceContent> getById(@PathVariable("acceptanceContentId" ) String acceptanceContentId, HttpServletRequest theHttpServletRequest) {
        // The cast chain assumes the request was authenticated through OAuth2 with a DLPUser as
        // the user principal. A request with no principal fails here with a NullPointerException,
        // and one with another authentication type fails with a ClassCastException, before any
        // lookup runs.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // MyBatis-Plus getById yields null when no row has this id, so the response is still R.ok
        // but carries null data.
        AcceptanceContent acceptanceContent = acceptanceContentService.getById(acceptanceContentId);
        return R.ok(acceptanceContent);
    }


    /**
     * 分页查询
     * @param page 分页对象
     * @param acceptanceContent 验收内容
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page" )
    @PreAuthorize("@pms.hasPermission('reagent_acceptance_content_get')" )
    public R<IPage<AcceptanceContent>> getAcceptanceContentPage(Page<AcceptanceContent> page, AcceptanceContent acceptanceContent, HttpServletRequest theHttpServletRequest) {
        // Same principal extraction as in getById; here the user's id is needed for the query
        // filter below.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The query filters on the create_by column with the caller's id and sorts newest first by
        // create_time, so each user sees only records they created. The page argument carries the
        // current page number and size bound from the query string.
        IPage<AcceptanceContent> acceptanceContentSList = acceptanceContentService.page(page,
                Wrappers.<AcceptanceContent>query()
                        .eq("create_by",dlpUser.getId())
                        .orderByDesc("create_time"));
        return R.ok(acceptanceContentSList);
    }


    /**
     * 新增(验收内容)
     * @param acceptanceContent 新增(验收内容)
     * @return R
     */
    @ApiOperation(value = "新增(验收内容)", notes = "新增(验收内容)")
    @SysLog("新增(验收内容)" )
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_acceptance_content_add')" )
    public R<AcceptanceContent> postAddObject(@RequestBody AcceptanceContent acceptanceContent, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The id is generated here and overwrites any id sent in the body. It is a 32-character
        // UUID without dashes, upper-cased, so for example 9f1c…e2 becomes 9F1C…E2.
        acceptanceContent.setAcceptanceContentId(IdWorker.get32UUID().toUpperCase());
        // save returns false when no row is inserted. Both branches echo the entity with its
        // generated id, so the caller sees what was attempted.
        if(acceptanceContentService.save(acceptanceContent)){
            return R.ok(acceptanceContent,"对象创建成功");
        }else{
            return R.failed(acceptanceContent,"对象创建失败");
        }
    }


    /**
     * 修改(验收内容)
     * @param acceptanceContent 修改(验收内容)
     * @return R
     */
    @ApiOperation(value = "修改(验收内容)", notes = "修改(验收内容)")
    @SysLog("修改(验收内容)" )
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_acceptance_content_edit')" )
    public R<AcceptanceContent> putUpdateById(@RequestBody AcceptanceContent acceptanceContent, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // updateById matches on the id carried in the body. If no row matches, it returns false
        // and the failure response echoes the submitted object unchanged.
        if(acceptanceContentService.updateById(acceptanceContent)){
            return R.ok(acceptanceContent,"保存对象成功");
        }else{
            return R.failed(acceptanceContent,"保存对象失败");
        }
    }

    /**
     * 通过id删除(验收内容)
     * @param acceptanceContentId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(验收内容)", notes = "通过id删除(验收内容)")
    @SysLog("通过id删除(验收内容)" )
    @DeleteMapping("/{acceptanceContentId}" )
    @PreAuthorize("@pms.hasPermission('reagent_acceptance_content_del')" )
    public R<AcceptanceContent> deleteById(@PathVariable String acceptanceContentId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The record is read before removal because it can no longer be fetched afterwards, and
        // the response returns this snapshot. For an unknown id the snapshot is null and
        // removeById returns false, giving a failure response with null data.
        AcceptanceContent oldAcceptanceContent = acceptanceContentService.getById(acceptanceContentId);
        if(acceptanceContentService.removeById(acceptanceContentId)){
            return R.ok(oldAcceptanceContent, "对象删除成功");
        }else{
            return R.failed(oldAcceptanceContent, "对象删除失败");
        }
    }

}
