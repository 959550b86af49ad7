/*
 * Exposes purchase lists over REST under /purchase_list. Callers can fetch one list by id, page
 * through the lists they created, and create a list from a batch of DTOs. Each handler reads the
 * caller as a DLPUser from the OAuth2 principal and delegates to PurchaseListService, wrapping the
 * result in R.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.PurchaseListDTO;
import digital.laboratory.platform.reagent.entity.PurchaseList;
import digital.laboratory.platform.reagent.service.PurchaseListService;
import digital.laboratory.platform.reagent.vo.PurchaseListVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (采购清单)管理
 *
 * @description PurchaseListController
 */
@RestController
@RequestMapping(value = "/purchase_list")
@Api(value = "purchase_list", tags = "(采购清单)管理")
public class PurchaseListController {

    /**
     * This is the only collaborator. It is set once by the constructor at the end of the class.
     */
    private final PurchaseListService purchaseListService;


    /**
     * 通过id查询(采购清单)
     *
     * @param purchaseListId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{purchaseListId}")
    public R<PurchaseList> getById(@PathVariable("purchaseListId") String purchaseListId,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The request must carry an OAuth2Authentication whose user principal is a DLPUser.
        // Otherwise the cast throws.
        DLPUser dlpUser =(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The service result is returned in a success R without a null check, so an unknown id
        // yields ok with null data.
        PurchaseListVO purchaseList=purchaseListService.getPurchaseList(purchaseListId);
        return R.ok(purchaseList);
    }


    /**
     * 分页查询(采购清单)
     *
     * @param page         分页对象
     * @param purchaseList (采购清单)
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<PurchaseList>> getPurchaseListPage(Page<PurchaseList> page, PurchaseList purchaseList, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Paging is limited to rows whose create_by equals the caller's id, newest create_time
        // first. Callers therefore only ever see their own lists.
        IPage<PurchaseList> purchaseListSList = purchaseListService.page(page, Wrappers.<PurchaseList>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(purchaseListSList);
    }


    /**
     * 新增(采购清单)
     *
     * @param purchaseListDTOList (采购清单)
     * @return R
     */
    @ApiOperation(value = "新增采购清单", notes = "新增采购清单")
    @SysLog("新增采购清单")
    @PostMapping
    public R<PurchaseList> postAddObject(@RequestBody List<PurchaseListDTO> purchaseListDTOList,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser =(DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // An empty PurchaseList is handed to the service alongside the DTOs. The response returns
        // this same object, not the service's return value. That return value is only tested for
        // non-null to pick between success and failure.
        PurchaseList purchaseList=new PurchaseList();
        if (purchaseListService.addListById(purchaseListDTOList,purchaseList)!=null) {
            return R.ok(purchaseList,"创建成功");
        }
        return R.failed(purchaseList,"创建失败");
    }

    /**
     * This is the sole constructor, through which Spring injects the service.
     */
    public PurchaseListController(PurchaseListService purchaseListService) {
        this.purchaseListService = purchaseListService;
    }
}
