/*
 * Serves HTTP endpoints under /standard_reserve_solution that read, page, create, update and
 * delete StandardReserveSolution records, each handler passing its work to
 * StandardReserveSolutionService. Each handler first pulls a DLPUser out of the request's OAuth2
 * principal, and the paging query uses that user's id to limit results to rows whose create_by
 * matches it. Create assigns a fresh uppercase 32-character id before saving, while update and
 * delete act on the id the client sends. A @PreAuthorize permission expression is checked before
 * each method body runs, and add, edit and delete also carry @SysLog.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.StandardReserveSolution;
import digital.laboratory.platform.reagent.service.StandardReserveSolutionService;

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
 * (标准储备溶液配制及使用记录表)
 *
 */
@RestController
@RequestMapping("/standard_reserve_solution")
@Api(value = "standard_reserve_solution", tags = "(标准储备溶液配制及使用记录表)管理")
public class StandardReserveSolutionController {

    /**
     * Set once by the constructor and shared by all five handlers; every database read and write
     * in this controller goes through it.
     */
    private final  StandardReserveSolutionService standardReserveSolutionService;

    /**
     * 通过id查询
     *
     * @param standardReserveSolutionId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{standardReserveSolutionId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_reserve_solution_get')")
    public R<StandardReserveSolution> getById(@PathVariable("standardReserveSolutionId") String standardReserveSolutionId, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The casts above need the request principal to be an OAuth2Authentication whose user
        // principal is a DLPUser, or they throw; the same holds in every handler here. When no row
        // has the given id, getById yields null, and that null is what goes back.
        StandardReserveSolution standardReserveSolution = standardReserveSolutionService.getById(standardReserveSolutionId);
        return R.ok(standardReserveSolution);
    }

    /**
     * Pages the caller's records: the Page argument is bound from request parameters, so current=2
     * and size=10 ask for the 11th to 20th matching rows, newest create_time first.
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_standard_reserve_solution_get')")
    public R<IPage<StandardReserveSolution>> getStandardReserveSolutionPage(Page<StandardReserveSolution> page, StandardReserveSolution standardReserveSolution, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();

        // create_by and create_time are raw column names, so they must match the table's columns,
        // not the entity's field names.
        IPage<StandardReserveSolution> standardReserveSolutionSList = standardReserveSolutionService.page(page, Wrappers.<StandardReserveSolution>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(standardReserveSolutionSList);
    }

    /**
     * 添加
     *
     * @param standardReserveSolution 实体
     * @return success/false
     */
    @ApiOperation(value = "新增(标准储备溶液配制及使用记录表)", notes = "新增(标准储备溶液配制及使用记录表)")
    @SysLog("新增(标准储备溶液配制及使用记录表)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_reserve_solution_add')")
    public R<StandardReserveSolution> postAddObject(@RequestBody StandardReserveSolution standardReserveSolution, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
         // Any id sent in the body is overwritten: get32UUID gives a UUID's 32 hex digits without
         // hyphens, and toUpperCase turns a–f into A–F.
         standardReserveSolution.setStandardReserveSolutionId(IdWorker.get32UUID().toUpperCase());
        // Both branches hand back the same entity, now carrying the generated id; only the outcome
        // and the message differ.
        if (standardReserveSolutionService.save(standardReserveSolution)){
            return R.ok(standardReserveSolution, "对象创建成功");
        } else {
            return R.failed(standardReserveSolution, "对象创建失败");
        }
    }

    /**
     * 修改
     *
     * @param standardReserveSolution 实体
     * @return success/false
     */
    @ApiOperation(value = "修改(标准储备溶液配制及使用记录表)", notes = "修改(标准储备溶液配制及使用记录表)")
    @SysLog("修改(标准储备溶液配制及使用记录表)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_standard_reserve_solution_edit')")
    public R<StandardReserveSolution> putUpdateById(@RequestBody StandardReserveSolution standardReserveSolution, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // Updates the row whose primary key equals the body's id; updateById yields false when no
        // row was affected, such as for an id that matches nothing.
        if ( standardReserveSolutionService.updateById(standardReserveSolution)) {
            return R.ok(standardReserveSolution, "保存对象成功");
        } else {
            return R.failed(standardReserveSolution, "保存对象失败");
        }
    }

    /**
     * 通过id删除
     *
     * @param standardReserveSolutionId id
     * @return success/false
     */
    @ApiOperation(value = "通过id删除(标准储备溶液配制及使用记录表)", notes = "通过id删除(标准储备溶液配制及使用记录表)")
    @SysLog("通过id删除(标准储备溶液配制及使用记录表)")
    @DeleteMapping("/{standardReserveSolutionId}")
    @PreAuthorize("@pms.hasPermission('reagent_standard_reserve_solution_del')")
    public R<StandardReserveSolution> deleteById(@PathVariable String standardReserveSolutionId, HttpServletRequest theHttpServletRequest) {
        //获取用户身份信息
        Principal principal=theHttpServletRequest.getUserPrincipal();
        //通过Principal获取用户身份信息
        DLPUser dlpUser=(DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();

        // Read before removal because the row can't be fetched afterwards; this value is returned
        // in both branches, and it is null when no row had the id.
        StandardReserveSolution oldStandardReserveSolution = standardReserveSolutionService.getById(standardReserveSolutionId);
        if (standardReserveSolutionService.removeById(standardReserveSolutionId) ) {
            return R.ok(oldStandardReserveSolution, "对象删除成功");
        } else {
            return R.failed(oldStandardReserveSolution, "对象删除失败");
        }
    }

    /**
     * Being the only constructor, Spring passes the service bean in through it when it builds the
     * controller.
     */
    public StandardReserveSolutionController(StandardReserveSolutionService standardReserveSolutionService) {
        this.standardReserveSolutionService = standardReserveSolutionService;
    }
}
