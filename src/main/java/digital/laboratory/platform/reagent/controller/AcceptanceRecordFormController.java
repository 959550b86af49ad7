/*
 * Exposes the acceptance record form workflow under /acceptance_record_form: viewing one form or a
 * page of the caller's forms, saving a form, submitting it, and three audit levels. Each handler
 * pulls the DLPUser from the OAuth2 principal and delegates to AcceptanceRecordFormService. A null
 * result becomes R.failed with only a message, and anything else becomes R.ok with the form. The
 * controller does not check stage order itself; each request goes straight to the matching service
 * method.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AcceptanceRecordFormDTO;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.entity.AcceptanceRecordForm;
import digital.laboratory.platform.reagent.service.AcceptanceRecordFormService;
import digital.laboratory.platform.reagent.vo.AcceptanceRecordFormVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import lombok.RequiredArgsConstructor;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/acceptance_record_form")
@RequiredArgsConstructor
@Api(value = "acceptance_record_form", tags = "(验收记录表)管理")
public class AcceptanceRecordFormController {

    /**
     * Injected through the Lombok-generated constructor; all form building, submission and audit
     * logic sits behind this service.
     */
    private final AcceptanceRecordFormService acceptanceRecordFormService;

    /**
     * 通过id查询
     * @param acceptanceRecordFormId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{acceptanceRecordFormId}")
    public R<AcceptanceRecordFormVO> getById(@PathVariable("acceptanceRecordFormId" ) String acceptanceRecordFormId, HttpServletRequest theHttpServletRequest) {
        // Same cast chain as in every handler: the request must carry an OAuth2 authentication
        // whose user principal is a DLPUser, or this throws before the service is called.
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The service returns a view object rather than the raw entity, and the response is R.ok
        // whatever it returns, including null.
        AcceptanceRecordFormVO acceptanceRecordFormVO = acceptanceRecordFormService.getAcceptanceRecordFormVO(acceptanceRecordFormId);
        return R.ok(acceptanceRecordFormVO);
    }


    /**
     * 分页查询
     * @param page 分页对象
     * @param acceptanceRecordForm 验收记录表
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page" )
    public R<IPage<AcceptanceRecordFormVO>> getAcceptanceRecordFormPage(Page<AcceptanceRecordForm> page, AcceptanceRecordForm acceptanceRecordForm, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The filter and ordering are built against the entity table, limiting results to forms
        // whose create_by is the caller's id, newest create_time first. The service then maps the
        // resulting page into AcceptanceRecordFormVO entries.
        IPage<AcceptanceRecordFormVO> acceptanceRecordFormVOPage = acceptanceRecordFormService.getAcceptanceRecordFormVOPage(page,
                Wrappers.<AcceptanceRecordForm>query()
                        .eq("create_by",dlpUser.getId())
                        .orderByDesc("create_time"));
        return R.ok(acceptanceRecordFormVOPage);
    }


    /**
     * 录入(验收记录表)
     * @param acceptanceRecordFormDTO 录入(验收记录表)
     * @return R
     */
    @ApiOperation(value = "录入(验收记录表)", notes = "录入(验收记录表)")
    @SysLog("录入(验收记录表)" )
    @PostMapping
    public R<AcceptanceRecordForm> postAddObject(@RequestBody AcceptanceRecordFormDTO acceptanceRecordFormDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // editFrom builds and stores the form from the DTO. No boolean or exception is checked
        // here, so a null return is the only failure signal the controller reacts to.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.editFrom(acceptanceRecordFormDTO);
        if(acceptanceRecordForm != null){
            return R.ok(acceptanceRecordForm,"保存成功");
        }else{
            return R.failed("保存失败");
        }
    }

    /**
     * 提交(验收记录表)
     * @param acceptanceRecordFormDTO 提交(验收记录表)
     * @return R
     */
    @ApiOperation(value = "提交(验收记录表)", notes = "提交(验收记录表)")
    @SysLog("提交(验收记录表)" )
    @PostMapping("/commit")
    public R<AcceptanceRecordForm> putUpdateById(@RequestBody AcceptanceRecordFormDTO acceptanceRecordFormDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // Despite the method name, this handler is bound to POST /commit. It submits the form
        // through commitForm and follows the same null-means-failure rule as saving.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.commitForm(acceptanceRecordFormDTO);
        if(acceptanceRecordForm != null){
            return R.ok(acceptanceRecordForm,"提交成功");
        }else{
            return R.failed("提交失败");
        }
    }

    /**
     * 一级审核(验收记录表)
     * @param auditAndApproveDTO 一级审核(验收记录表)
     * @return R
     */
    @ApiOperation(value = "一级审核(验收记录表)", notes = "一级审核(验收记录表)")
    @SysLog("一级审核(验收记录表)" )
    @PutMapping("/primary")
    public R<AcceptanceRecordForm> primaryAudit(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The first audit level, PUT /primary, passes the calling user to the service together
        // with the decision DTO.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.primaryAudit(auditAndApproveDTO, dlpUser);
        if(acceptanceRecordForm != null){
            return R.ok(acceptanceRecordForm,"审核成功");
        }else{
            return R.failed("审核失败");
        }
    }

    /**
     * 二级审核(验收记录表)
     * @param auditAndApproveDTO 二级审核(验收记录表)
     * @return R
     */
    @ApiOperation(value = "二级审核(验收记录表)", notes = "二级审核(验收记录表)")
    @SysLog("二级审核(验收记录表)" )
    @PutMapping("/secondary")
    public R<AcceptanceRecordForm> secondaryAudit(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The second level, PUT /secondary, has the same shape as the first: the DTO and caller go
        // in, and the updated form or null comes out.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.secondaryAudit(auditAndApproveDTO, dlpUser);
        if(acceptanceRecordForm != null){
            return R.ok(acceptanceRecordForm,"审核成功");
        }else{
            return R.failed("审核失败");
        }
    }

    /**
     * 三级审核(验收记录表)
     * @param auditAndApproveDTO 三级审核(验收记录表)
     * @return R
     */
    @ApiOperation(value = "三级审核(验收记录表)", notes = "三级审核(验收记录表)")
    @SysLog("三级审核(验收记录表)" )
    @PutMapping("/threeLevel")
    public R<AcceptanceRecordForm> threeLevelAudit(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();
        // The third level, PUT /threeLevel. As with the other stages, the failure response carries
        // only a message and no form data.
        AcceptanceRecordForm acceptanceRecordForm = acceptanceRecordFormService.threeLevelAudit(auditAndApproveDTO, dlpUser);
        if(acceptanceRecordForm != null){
            return R.ok(acceptanceRecordForm,"审核成功");
        }else{
            return R.failed("审核失败");
        }
    }

}
