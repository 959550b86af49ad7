/*
 * CRUD endpoints for batch detail records under /batch_details. Each endpoint is guarded by a
 * @pms.hasPermission check that Spring Security evaluates before the method body runs; the
 * permission key is reagent_batch_details_get, _add, _edit or _del. Handlers read the current
 * DLPUser from the OAuth2 principal and call the generic BatchDetailsService methods directly:
 * getById, page, save, updateById and removeById. The server assigns the key of new records, and
 * the delete handler loads the record first so that the response can return what was removed.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.BatchDetails;
import digital.laboratory.platform.reagent.service.BatchDetailsService;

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
 * 批次明细表控制器
 *
 */
@RestController
@RequestMapping("/batch_details")
@Api(value = "batch_details", tags = "批次明细管理")
public class BatchDetailsController {

    /**
     * Final and constructor-injected, shared by all requests to this controller.
     */
    private final BatchDetailsService batchDetailsService;

    /**
     * 通过id查询批次明细
     *
     * @param batchDetailsId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{batchDetailsId}")
    @PreAuthorize("@pms.hasPermission('reagent_batch_details_get')")
    public R<BatchDetails> getById(@PathVariable("batchDetailsId") String batchDetailsId, HttpServletRequest theHttpServletRequest) {

        // The request must carry an OAuth2Authentication whose user authentication principal is a
        // DLPUser, otherwise this cast throws before any service call.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // getById returns null when no row has this id, and the handler still answers R.ok with a
        // null body.
        BatchDetails batchDetails = batchDetailsService.getById(batchDetailsId);
        return R.ok(batchDetails);
    }

    /**
     * 分页查询批次明细
     *
     * @param page         分页对象
     * @param batchDetails 批次明细表
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_batch_details_get')")
    public R<IPage<BatchDetails>> getBatchDetailsPage(Page<BatchDetails> page, BatchDetails batchDetails, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();


        // The paged query keeps only records created by the caller and sorts them by create_time
        // descending, so page 1 starts with the caller's most recent batch detail.
        IPage<BatchDetails> batchDetailsSList = batchDetailsService.page(page, Wrappers.<BatchDetails>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(batchDetailsSList);
    }



    /**
     * 新增批次明细
     * @param batchDetails 批次明细
     * @return R
     */
    @SysLog("新增批次明细")
    @ApiOperation(value = "新增批次明细", notes = "新增批次明细")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_batch_details_add')")
    public R<BatchDetails> postAddObject(@RequestBody BatchDetails batchDetails, HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Any id sent by the client is overwritten with a fresh 32-character hyphen-free UUID,
        // upper-cased, before the insert.
        batchDetails.setBatchDetailsId(IdWorker.get32UUID().toUpperCase());
        // save returns false when the insert does not go through. The failure response still
        // carries the entity, including the id generated above.
        if (batchDetailsService.save(batchDetails)) {
            return R.ok(batchDetails, "对象创建成功");
        }
        return R.failed(batchDetails, "对象创建失败");
    }

    /**
     * 修改批次明细
     *
     * @param batchDetails 批次明细表
     * @return R
     */
    @SysLog("修改批次明细")
    @ApiOperation(value = "修改批次明细", notes = "修改批次明细")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_batch_details_edit')")
    public R<BatchDetails> putUpdateById(@RequestBody BatchDetails batchDetails, HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById finds the row by the entity's batchDetailsId, so the request body must
        // include that id. False, for instance when no row matches, becomes R.failed with the
        // submitted entity.
        if (batchDetailsService.updateById(batchDetails)) {
            return R.ok(batchDetails, "保存对象成功");
        }
        return R.failed(batchDetails, "保存对象失败");
    }

    /**
     * 通过id删除批次明细
     *
     * @param batchDetailsId id
     * @return R
     */
    @SysLog("通过id删除批次明细")
    @ApiOperation(value = "通过id删除批次明细", notes = "通过id删除批次明细")
    @DeleteMapping("/{batchDetailsId}")
    @PreAuthorize("@pms.hasPermission('reagent_batch_details_del')")
    public R<BatchDetails> deleteById(@PathVariable String batchDetailsId, HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The record is read before the delete so that the response can show what was removed. For
        // an unknown id this is null, removeById then returns false, and the failure response
        // carries null.
        BatchDetails oldBatchDetails = batchDetailsService.getById(batchDetailsId);
        if (batchDetailsService.removeById(batchDetailsId)) {
            return R.ok(oldBatchDetails, "对象删除成功");
        }
        return R.failed(oldBatchDetails, "对象删除失败");
    }

    /**
     * Single constructor used by Spring to supply the service.
     */
    public BatchDetailsController(BatchDetailsService batchDetailsService) {
        this.batchDetailsService = batchDetailsService;
    }

}
