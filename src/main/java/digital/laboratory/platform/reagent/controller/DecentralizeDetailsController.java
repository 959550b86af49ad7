/*
 * Serves REST endpoints under /decentralize_details to look up, page, add, edit and remove
 * DecentralizeDetails rows, each passed through to DecentralizeDetailsService. Every handler
 * starts by resolving the caller as a DLPUser from the OAuth2 principal on the request. Each
 * action sits behind its own pms permission. Create, update and delete answer R.ok or R.failed
 * based on the service's boolean. The page endpoint lists only the caller's own rows, newest
 * first.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.service.DecentralizeDetailsService;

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
 * 分散采购申请明细
 *
 */
@RestController
@RequestMapping("/decentralize_details")
@AllArgsConstructor
@Api(value = "decentralize_details", tags = "分散采购申请明细管理")
public class DecentralizeDetailsController {

    /**
     * Set once through the Lombok-generated constructor. The controller holds no other fields, so
     * every request reads and writes only through this service.
     */
    private final DecentralizeDetailsService decentralizeDetailsService;

    /**
     * 通过id查询
     * @param decentralizeDetailsId ID
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{decentralizeDetailsId}")
    @PreAuthorize("@pms.hasPermission('reagent_decentralize_details_get')" )
    public R<DecentralizeDetails>getById(@PathVariable("decentralizeDetailsId")
                                                    String decentralizeDetailsId, HttpServletRequest theHttpServletRequest) {
        // The request principal must be an OAuth2Authentication whose user principal is a DLPUser.
        // If there is no principal the chained call throws NullPointerException, and any other
        // principal type throws ClassCastException.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // A missing id still produces R.ok, with null data instead of a failure.
        DecentralizeDetails theDecentralizeDetails = decentralizeDetailsService.getById(decentralizeDetailsId);
        return R.ok(theDecentralizeDetails);
    }

    /**
     * 分页查询
     * @param decentralizeDetailsPage 分页对象
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_decentralize_details_get')" )
    public R<IPage<DecentralizeDetails>> getDecentralizeDetailsPage(
            Page<DecentralizeDetails> decentralizeDetailsPage,DecentralizeDetails theDecentralizeDetails, HttpServletRequest theHttpServletRequest) {
        // Spring fills current and size on the Page from the query string. The resolved user's id
        // becomes the create_by condition below, so results never include rows created by others.
        // For example, size 5 and current 3 yield the user's 11th to 15th most recent rows by
        // create_time.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        //保留这段，分页获取当前用户列表的写法
        IPage<DecentralizeDetails> theDecentralizeDetailsSList = decentralizeDetailsService.page(decentralizeDetailsPage,Wrappers
                .<DecentralizeDetails>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(theDecentralizeDetailsSList);
    }

    /**
     * 新增
     * @param theDecentralizeDetails
     * @return R
     */
    @ApiOperation(value = "新增分散采购申请明细", notes = "新增分散采购申请明细")
    @SysLog("新增分散采购申请明细" )
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_decentralize_details_add')" )
    public R<DecentralizeDetails> postAddObject(@RequestBody
                                                                DecentralizeDetails theDecentralizeDetails, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Assigns a fresh upper-case 32-character UUID without dashes. This discards whatever id
        // the request body held, so the server always picks the key.
        theDecentralizeDetails.setDecentralizeDetailsId(IdWorker.get32UUID().toUpperCase());
        // Both the success and failure branches return the entity with its new id, so the caller
        // can see which key was attempted.
        if (decentralizeDetailsService.save(theDecentralizeDetails)) {
            return R.ok(theDecentralizeDetails,"对象创建成功");
        }
        else {
            return R.failed(theDecentralizeDetails,"对象创建失败");
        }
    }

    /**
     * 修改
     * @param theDecentralizeDetails
     * @return R
     */
    @ApiOperation(value = "修改分散采购申请明细", notes = "修改分散采购申请明细")
    @SysLog("修改分散采购申请明细" )
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_decentralize_details_edit')" )
    public R<DecentralizeDetails> putUpdateById(@RequestBody
                                                                DecentralizeDetails theDecentralizeDetails, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The row to change is found by the id carried in the body. A missing or unmatched id
        // makes updateById return false, which sends back R.failed.
        if (decentralizeDetailsService.updateById(theDecentralizeDetails)) {
            return R.ok(theDecentralizeDetails,"保存对象成功");
        }
        else {
            return R.failed(theDecentralizeDetails,"保存对象失败");
        }
    }

    /**
     * 通过id删除
     * @param decentralizeDetailsId ID
     * @return R
     */
    @ApiOperation(value = "通过id删除分散采购申请明细", notes = "通过id删除分散采购申请明细")
    @SysLog("通过id删除分散采购申请明细" )
    @DeleteMapping("/{decentralizeDetailsId}" )
    @PreAuthorize("@pms.hasPermission('reagent_decentralize_details_del')" )
    public R<DecentralizeDetails> deleteById(@PathVariable String decentralizeDetailsId, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Fetched first so the deleted row can be returned after removeById. When nothing matches,
        // this is null, removeById returns false, and the reply is R.failed with null data.
        DecentralizeDetails oldDecentralizeDetails = decentralizeDetailsService.getById(decentralizeDetailsId);
        if (decentralizeDetailsService.removeById(decentralizeDetailsId)) {
            return R.ok(oldDecentralizeDetails,"对象删除成功");
        }
        else {
            return R.failed(oldDecentralizeDetails,"对象删除失败");
        }
    }

}
