/*
 * Exposes the purchase catalogue over REST under /purchase_catalogue. It lets callers read the
 * catalogue, page through catalogues, create and edit a catalogue and its detail rows, delete
 * either, commit a catalogue, pass it through primary and secondary audit, and release it. Every
 * handler except release first resolves the caller as a DLPUser from the OAuth2 principal. Each
 * handler then hands the work to PurchaseCatalogueService, or to CatalogueDetailsService for
 * deleting one detail row, and wraps the result in R. Most handlers turn a null or false service
 * result into a failed R carrying a message. The controller keeps no state between requests and
 * checks no workflow order itself; it only maps requests to service calls.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchaseCatalogueDTO;
import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.entity.PurchaseCatalogue;
import digital.laboratory.platform.reagent.service.CatalogueDetailsService;
import digital.laboratory.platform.reagent.service.PurchaseCatalogueService;
import digital.laboratory.platform.reagent.vo.PurchaseCatalogueVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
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
 * 试剂
 *
 * @description PurchaseCatalogueController
 */
@RestController
@RequestMapping(value = "/purchase_catalogue")
@Api(value = "purchase_catalogue", tags = "采购目录管理")
public class PurchaseCatalogueController   {

    /**
     * Handles catalogue-level work here: queries, create, edit, delete, commit, both audit levels
     * and release.
     */
    @Autowired
    private final  PurchaseCatalogueService purchaseCatalogueService;

    /**
     * Used only by deleteDetailsById, which loads and removes a single detail row without going
     * through the catalogue service.
     */
    @Autowired
    private final CatalogueDetailsService catalogueDetailsService;

    @ApiOperation(value = "分页查询已发布的采购目录明细", notes = "分页查询已发布的采购目录明细")
    @GetMapping("/page")
    public R<PurchaseCatalogueVO> getPurchaseCataloguePage( HttpServletRequest theHttpServletRequest) {
        // The request must be authenticated through OAuth2 with a DLPUser as its user principal.
        // Any other principal type fails the cast with a ClassCastException. A request with no
        // principal fails with a NullPointerException. The same pattern repeats in the handlers
        // below.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Takes no paging input. The service's result is returned as is inside a success R, even
        // when it is null.
        PurchaseCatalogueVO catalogueVO = purchaseCatalogueService.getLatestCatalogueVO();
        return R.ok(catalogueVO);
    }


    /**
     * 分页查询采购目录
     */
    @ApiOperation(value = "分页查询制定编辑的采购目录", notes = "分页查询制定编辑的采购目录")
    @GetMapping("/pages")
    public R<IPage<PurchaseCatalogueVO>> getPurchaseCatalogueVOPage(Page<PurchaseCatalogue> page, Integer status,
                                                                         HttpServletRequest theHttpServletRequest
    ) {

        // Without a status, every catalogue is listed newest first by create_time.
        IPage<PurchaseCatalogueVO> purchaseCatalogueVOPage = purchaseCatalogueService.getPurchaseCatalogueVOPage(page, Wrappers.<PurchaseCatalogue>query().orderByDesc("create_time"));
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        if (status != null) {
            // When a status is given, the response carries this query instead. It keeps the same
            // newest-first order but only includes rows whose status column equals the given
            // value.
            IPage<PurchaseCatalogueVO> purchaseCatalogueVO = purchaseCatalogueService.getPurchaseCatalogueVOPage(page, Wrappers.<PurchaseCatalogue>query().eq("status", status).orderByDesc("create_time"));
            purchaseCatalogueVOPage.getRecords();
            return R.ok(purchaseCatalogueVO);
        }
        return R.ok(purchaseCatalogueVOPage);

    }

    /**
     * 通过id查询采购目录
     */
    @ApiOperation(value = "主页点击一行通过id查询", notes = "主页点击一行通过id查询")
    @GetMapping
    public R<PurchaseCatalogueVO> getById(String purchaseCatalogueId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        PurchaseCatalogueVO catalogueVo = purchaseCatalogueService.getPurchaseCatalogueVO(purchaseCatalogueId);
        // A null from the service means no catalogue matched the id, and the caller gets a failed
        // R with a message.
        if (catalogueVo != null) {
        return R.ok(catalogueVo);

    }else {
        return R.failed("未查询到该信息");
        }

    }
    /**
     * 保存采购目录
     */

    @ApiOperation(value = "保存采购目录", notes = "保存采购目录")
    @SysLog("新增(采购目录)")
    @PostMapping
    public R<PurchaseCatalogue> postAddObject(@RequestBody List<PurchaseCatalogueDTO> purchaseCatalogueDTOList,HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The whole DTO list is saved as one catalogue on behalf of the current user. A null
        // result is reported as a failed save with null data.
        PurchaseCatalogue purchaseCatalogue=  purchaseCatalogueService.addCatalogue(dlpUser,purchaseCatalogueDTOList);
        if (purchaseCatalogue!=null) {
            return R.ok(purchaseCatalogue,"保存成功");
        }else {return R.failed(purchaseCatalogue,"保存失败");}
    }


    /**
     * 修改采购目录明细
     */
    @ApiOperation(value = "修改采购目录明细", notes = "修改采购目录明细")
    @SysLog("修改明细采购目录明细")
    @PutMapping
    public R<CatalogueDetails> putUpdateById(@RequestBody PurchaseCatalogueDTO purchaseCatalogueDto,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The edit receives only the DTO, not the current user. The response carries the updated
        // detail row, not the catalogue.
        CatalogueDetails catalogueDetails=purchaseCatalogueService.editCatalogue(purchaseCatalogueDto);
        if (catalogueDetails!=null) {
            return R.ok(catalogueDetails,"修改成功");
        }else {return R.failed(catalogueDetails,"修改失败");}



    }

    /**
     * 创建采购目录明细
     */
    @ApiOperation(value = "创建采购目录明细", notes = "创建采购目录明细")
    @SysLog("创建采购目录明细")
    @PostMapping(value = "/details")
    public R<CatalogueDetails> addDetails(@RequestBody PurchaseCatalogueDTO purchaseCatalogueDto,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Creates a detail row from the DTO. Success is judged only by a non-null result.
        CatalogueDetails catalogueDetails=purchaseCatalogueService.addDetails(purchaseCatalogueDto);
        if (catalogueDetails!=null) {
            return R.ok(catalogueDetails,"创建成功");
        }else {return R.failed(catalogueDetails,"创建失败");}
    }


    /**
     * 通过id删除采购目录
     */
    @ApiOperation(value = "通过id删除采购目录", notes = "通过id删除采购目录")
    @SysLog("通过id删除采购目录")
    @DeleteMapping(value = "/catalogue")
    public R<String> deleteById(String purchaseCatalogueId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The Boolean is unboxed in the if, so the service must return a non-null true or false.
        Boolean aBoolean = purchaseCatalogueService.delCatalogue(purchaseCatalogueId);
        if (aBoolean) {
            return R.ok("删除采购");
        }else {return R.failed("删除失败");}

    }


    /**
     * 通过id删除采购目录明细
     */
    @ApiOperation(value = "通过id删除采购目录明细", notes = "通过id删除采购目录明细")
    @SysLog("通过id删除采购目录")
    @DeleteMapping(value = "/details")
    public R<CatalogueDetails> deleteDetailsById(String catalogueDetailsId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The row is fetched before removal so that the success response can return the deleted
        // record.
        CatalogueDetails byId = catalogueDetailsService.getById(catalogueDetailsId);
        if (catalogueDetailsService.removeById(byId)){
               return R.ok(byId,"删除明细成功");
        }else {return R.failed("删除失败");}

    }

    /**
     * 提交采购目录
     */
    @ApiOperation(value = "提交采购目录", notes = "提交采购目录")
    @SysLog("提交采购目录")
    @PostMapping(value = "/commit")
    public R<PurchaseCatalogue> commitById(@RequestBody List<PurchaseCatalogueDTO> purchaseCatalogueDTOList,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =
                (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The submitted DTO list and the current user go to the service together. A null result is
        // reported as a failed commit.
        PurchaseCatalogue purchaseCatalogues=purchaseCatalogueService.commitById(purchaseCatalogueDTOList,dlpUser);
        if (purchaseCatalogues!=null) {
            return R.ok(purchaseCatalogues,"提交成功");

        }else {return R.failed("提交失败");}

    }


    /**
     * 一级审核
     */
    @ApiOperation(value = "一级审核采购目录", notes = "一级审核采购目录")
    @SysLog("一级审核采购目录")
    @PutMapping(value = "/primary/audit")
    public R<PurchaseCatalogue> primaryAuditCatalogue(@RequestBody AuditAndApproveDTO auditAndApproveDto, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The DTO carries the audit decision for the first audit level, and the current user is
        // passed in as the auditor.
        PurchaseCatalogue purchaseCatalogues = purchaseCatalogueService.primaryAuditCatalogue(auditAndApproveDto,dlpUser);
        if (purchaseCatalogues!=null) {
            return R.ok(purchaseCatalogues,"审核成功");

        }else {return R.failed("审核失败");}
    }


    /**
     * 二级审核
     */
    @ApiOperation(value = "二级审核采购目录", notes = "二级审核采购目录")
    @SysLog("二级审核采购目录")
    @PutMapping(value = "/secondary/audit")
    public R<PurchaseCatalogue> secondaryAuditCatalogue(@RequestBody AuditAndApproveDTO auditAndApproveDto,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The second audit level takes the same DTO shape and auditor as the primary audit but
        // calls a separate service method.
        PurchaseCatalogue purchaseCatalogues = purchaseCatalogueService.secondaryAuditCatalogue(auditAndApproveDto,dlpUser);
        if (purchaseCatalogues!=null) {
            return R.ok(purchaseCatalogues,"审核成功");

        }else {return R.failed("审核失败");}
    }

    /**
     * 发布
     */
    @ApiOperation(value = "发布采购目录", notes = "发布采购目录")
    @SysLog("发布采购目录")
    @PutMapping(value = "/release/{purchaseCatalogueId}")
    public R<PurchaseCatalogue> releaseById(@PathVariable("purchaseCatalogueId") String purchaseCatalogueId,HttpServletRequest theHttpServletRequest) {


        // Unlike the other handlers, this one does not resolve the current user. The release is
        // keyed only by the id in the path.
        PurchaseCatalogue    purchaseCatalogues =  purchaseCatalogueService.releaseCatalogue(purchaseCatalogueId);
        if (purchaseCatalogues!=null) {
            return R.ok(purchaseCatalogues,"发布成功");

        }else {return R.failed("发布失败");}

    }

    /**
     * With this as the only constructor, Spring injects both services through it and sets the
     * final fields once.
     */
    public PurchaseCatalogueController(PurchaseCatalogueService purchaseCatalogueService,
                                       CatalogueDetailsService catalogueDetailsService) {
        this.purchaseCatalogueService = purchaseCatalogueService;
        this.catalogueDetailsService = catalogueDetailsService;
    }

}
