/*
 * Provides CRUD REST endpoints for purchase list detail rows, and each one hands straight to
 * PurchaseListDetailsService. Every handler first casts the request principal to an OAuth2
 * authentication and takes its DLPUser, but only the page query uses that user, to limit rows to
 * the ones the caller created. Results of save, update and remove are booleans, mapped to R.ok or
 * R.failed with the entity as data. Lookups return R.ok even when nothing is found. Each endpoint
 * is gated by a permission check through the pms bean named in @PreAuthorize.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.PurchaseListDetails;
import digital.laboratory.platform.reagent.service.PurchaseListDetailsService;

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
 * (采购清单明细)
 *
 */
@RestController
@RequestMapping("/purchaselist_details")
@Api(value = "purchaselist_details", tags = "(采购清单明细)管理")
public class PurchaseListDetailsController {

    /**
     * This is the controller's only collaborator; it is final and set by the constructor, so the
     * controller keeps no other state between requests.
     */
    private final  PurchaseListDetailsService purchaselistDetailsService;



/**
    * 通过id查询
     * @param purchaselistDetailsId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{purchaselistDetailsId}")
    @PreAuthorize("@pms.hasPermission('reagent_purchaselist_details_get')" )
    public R<PurchaseListDetails> getById(@PathVariable("purchaselistDetailsId") String purchaselistDetailsId, HttpServletRequest theHttpServletRequest) {
      // 获取当前用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The casts assume an OAuth2-authenticated request whose user principal is a DLPUser; with
        // no principal the call on the null value throws NullPointerException, and any other
        // principal type throws ClassCastException.
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // MyBatis-Plus getById yields null for an unknown id, so a missing row still comes back as
        // R.ok with null data.
        PurchaseListDetails purchaselistDetails = purchaselistDetailsService.getById(purchaselistDetailsId);
        return R.ok(purchaselistDetails);
    }


    /**
     * 分页查询
     *
     * @param page              分页对象
     * @param purchaselistDetails 采购清单明细
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_purchaselist_details_get')" )
    public R<IPage<PurchaseListDetails>> getPurchaselistDetailsPage(Page<PurchaseListDetails> page, PurchaseListDetails purchaselistDetails, HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Filters on the create_by column equal to the caller's id and sorts by create_time newest
        // first; the Page is bound from request parameters, so for example current=2 and size=10
        // returns the caller's 11th to 20th newest rows.
        IPage<PurchaseListDetails> purchaselistDetailsSList = purchaselistDetailsService.page(page, Wrappers.<PurchaseListDetails>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(purchaselistDetailsSList);
    }

    /**
     * 添加
     *
     * @param purchaselistDetails 采购清单明细
     * @return R
     */
    @ApiOperation(value = "新增(采购清单明细)", notes = "新增(采购清单明细)")
    @SysLog("新增(采购清单明细)" )
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_purchaselist_details_add')" )
    public R<PurchaseListDetails> postAddObject(@RequestBody PurchaseListDetails purchaselistDetails,
                                                HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Any id sent by the client is overwritten with a fresh 32-character, dash-free UUID in
        // upper case before saving, so the server always chooses the key.
        purchaselistDetails.setPurchaselistDetailsId(IdWorker.get32UUID().toUpperCase());
        if(purchaselistDetailsService.save(purchaselistDetails)){
            return R.ok(purchaselistDetails,"对象创建成功");
        }else {
            return R.failed(purchaselistDetails,"对象创建失败");
        }
    }

    /**
     * 修改
     *
      * @param purchaselistDetails 采购清单明细
     * @return R
     */
    @ApiOperation(value = "修改(采购清单明细)", notes = "修改(采购清单明细)")
    @SysLog("修改(采购清单明细)" )
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_purchaselist_details_edit')" )
    public R<PurchaseListDetails> putUpdateById(@RequestBody PurchaseListDetails purchaselistDetails,
                                                     HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // updateById finds the row by the entity's own id field, so the body must carry
        // purchaselistDetailsId; false, for example when no row matched, becomes R.failed echoing
        // the submitted body.
        if(purchaselistDetailsService.updateById(purchaselistDetails)){
            return R.ok(purchaselistDetails,"保存对象成功");
        }else{
            return R.failed(purchaselistDetails,"保存对象失败");
        }
    }

    /**
     * 通过id删除
     *
     * @param purchaselistDetailsId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(采购清单明细)", notes = "通过id删除(采购清单明细)")
    @SysLog("通过id删除(采购清单明细)" )
    @DeleteMapping("/{purchaselistDetailsId}")
    @PreAuthorize("@pms.hasPermission('reagent_purchaselist_details_del')" )
    public R<PurchaseListDetails> deleteById(@PathVariable String purchaselistDetailsId,
                                             HttpServletRequest theHttpServletRequest) {
        // 获取当前用户
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The row is read before removal so the response can return the deleted record; for an
        // unknown id this is null and removeById reports false, giving R.failed with null data.
        PurchaseListDetails oldPurchaseListDetails =  purchaselistDetailsService.getById(purchaselistDetailsId);
        if(purchaselistDetailsService.removeById(purchaselistDetailsId)){
            return R.ok(oldPurchaseListDetails,"对象删除成功");
        }else{
            return R.failed(oldPurchaseListDetails,"对象删除失败");
        }
    }

    /**
     * Constructor injection fills the final service field; Spring creates the controller through
     * this single constructor.
     */
    public PurchaseListDetailsController(PurchaseListDetailsService purchaselistDetailsService) {
        this.purchaselistDetailsService = purchaselistDetailsService;
    }
}
