/*
 * REST endpoints for reagent and consumable use applications under /application_for_use. Each
 * handler first resolves the caller as a DLPUser from the request's OAuth2 authentication, then
 * delegates to ApplicationForUseService. Reads return view objects that the service builds.
 * Create, edit and commit receive a whole list of DTOs and pass it to the service together with
 * the caller; the service returns the resulting application or null. A null result, or false from
 * delete, becomes R.failed, and every other result becomes R.ok.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.ApplicationForUseDTO;
import digital.laboratory.platform.reagent.entity.ApplicationForUse;
import digital.laboratory.platform.reagent.service.ApplicationForUseService;
import digital.laboratory.platform.reagent.vo.ApplicationForUseVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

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
 * (试剂耗材领用申请表)表控制器
 *
 */
@RestController
@RequestMapping("/application_for_use")
@Api(value = "application_for_use", tags = "(试剂耗材领用申请表)管理")
public class ApplicationForUseController {

    /**
     * Set once through the constructor and shared by every request, so the controller keeps no
     * per-request state of its own.
     */
    private final ApplicationForUseService applicationForUseService;

    /**
     * 通过id查询
     *
     * @param applicationForUseId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{applicationForUseId}")
    public R<ApplicationForUseVO> getById(@PathVariable("applicationForUseId") String applicationForUseId, HttpServletRequest theHttpServletRequest) {


        // The principal must be an OAuth2Authentication whose user authentication holds a DLPUser.
        // An unauthenticated request gives null here, and the chained cast on the next line then
        // throws instead of returning an R.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Whatever the service returns, including null, is wrapped in R.ok, because there is no
        // null check. A missing id therefore never produces R.failed here.
        ApplicationForUseVO applicationForUseVO = applicationForUseService.getApplicationForUseVO(applicationForUseId);
        return R.ok(applicationForUseVO);
    }


    /**
     * 分页查询
     *
     * @param page              分页对象
     * @param applicationForUse (试剂耗材领用申请表)
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<ApplicationForUseVO>> getApplicationForUsePage(Page<ApplicationForUse> page, ApplicationForUse applicationForUse, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Only rows whose create_by equals the caller's id are paged, newest create_time first.
        // For example, current 2 with size 10 yields the caller's 11th to 20th most recent
        // applications, which the service then maps to view objects.
        IPage<ApplicationForUseVO> applicationForUseVOList = applicationForUseService.getApplicationForUseVOPage(page, Wrappers.<ApplicationForUse>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));

        return R.ok(applicationForUseVOList);
    }


    /**
     * 新增(试剂耗材领用申请表)
     *
     * @param applicationForUseDTOList (试剂耗材领用申请表DTO列表)
     * @return R
     */
    @SysLog("新增(试剂耗材领用申请表)")
    @ApiOperation(value = "新增(试剂耗材领用申请表)", notes = "新增(试剂耗材领用申请表)")
    @PostMapping
    public R<ApplicationForUse> postAddObject(@RequestBody List<ApplicationForUseDTO> applicationForUseDTOList,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // The whole DTO list goes to the service in one call, together with the caller. The
        // service decides how the entries become the single ApplicationForUse it returns, and a
        // null return counts as a failed save.
        ApplicationForUse applicationForUse = applicationForUseService.addApplication(applicationForUseDTOList,dlpUser);

        if(applicationForUse != null){
            return R.ok(applicationForUse, "保存成功");
        }
        // Reached only when addApplication returned null; the response carries just the failure
        // message and no entity.
        return R.failed("保存失败");
    }


    /**
     * 修改(试剂耗材领用申请表)
     *
     * @param applicationForUseDTOList (试剂耗材领用申请表DTO列表)
     * @return R
     */
    @SysLog("修改(试剂耗材领用申请表)")
    @ApiOperation(value = "修改(试剂耗材领用申请表)", notes = "修改(试剂耗材领用申请表)")
    @PutMapping
    public R<ApplicationForUse> putUpdateById(@RequestBody List<ApplicationForUseDTO> applicationForUseDTOList,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Editing follows the same contract as creation: the DTO list and the caller go in, and
        // the saved application or null comes out.
        ApplicationForUse applicationForUse = applicationForUseService.editApplication(applicationForUseDTOList,dlpUser);
        if(applicationForUse != null){
            return R.ok(applicationForUse, "修改成功");
        }
        return R.failed("修改失败");
    }

    /**
     * 通过id删除(试剂耗材领用申请表)
     *
     * @param applicationForUseId id
     * @return R
     */
    @SysLog("通过id删除(试剂耗材领用申请表)")
    @ApiOperation(value = "通过id删除(试剂耗材领用申请表)", notes = "通过id删除(试剂耗材领用申请表)")
    @DeleteMapping("/{applicationForUseId}")
    public R<String> deleteById(@PathVariable String applicationForUseId,HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Only the boolean from delApplication decides the response. The removed record is not
        // echoed back, unlike the delete handlers of the batch detail and blacklist controllers.
        if (applicationForUseService.delApplication(applicationForUseId)) {
            return R.ok("删除成功");
        }
        return R.failed("删除失败");
    }


    /**
     * 提交(试剂耗材领用申请表)
     *
     * @param applicationForUseDTOList (试剂耗材领用申请表)
     * @return R
     */
    @SysLog("修改试剂耗材领用申请表")
    @ApiOperation(value = "提交试剂耗材领用申请表", notes = "提交试剂耗材领用申请表")
    @PostMapping("/commit")
    public R<ApplicationForUse> commitById(@RequestBody List<ApplicationForUseDTO> applicationForUseDTOList,HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Commit takes the same DTO list as add and edit and is reported the same way: the
        // application returned by commitApplication, or R.failed when it returns null.
        ApplicationForUse applicationForUse = applicationForUseService.commitApplication(applicationForUseDTOList,dlpUser);
        if(applicationForUse != null){
            return R.ok(applicationForUse,"提交成功");
        }
        return R.failed("提交失败");
    }

    /**
     * Spring injects the service through this single constructor, and the final field cannot be
     * reassigned afterwards.
     */
    public ApplicationForUseController(ApplicationForUseService applicationForUseService) {
        this.applicationForUseService = applicationForUseService;
    }

}
