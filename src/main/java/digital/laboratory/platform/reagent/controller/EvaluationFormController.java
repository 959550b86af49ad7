/*
 * Handles supplier and service-provider evaluation forms under /evaluation_form. It fetches a form
 * by id, pages through the caller's own forms, enters a form, and runs a secondary and a
 * three-level audit step. Fetching and entry go through the EvaluationFormService methods
 * getFormById and editFormById. Both audit endpoints pass the AuditAndApproveDTO together with the
 * DLPUser read from the OAuth2 principal, so the service receives the acting user. When the
 * service returns null, the handler answers R.failed with only a message and no data.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.EvaluationFormDTO;
import digital.laboratory.platform.reagent.entity.EvaluationForm;
import digital.laboratory.platform.reagent.service.EvaluationFormService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 
 *  <p><b>EvaluationFormController</b></p>
 *  <p>Description：(服务商/供应商评价表)数据 API 服务接口 </p>
 * 
 */
@RestController
@RequestMapping("/evaluation_form")
@Api(value = "evaluation_form", tags = "(服务商/供应商评价表)管理")
public class EvaluationFormController {

	/**
	 * Final dependency, assigned once by the constructor and used by every handler.
	 */
	private final EvaluationFormService evaluationFormService;

	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{evaluationFormId}")
	public R<EvaluationForm> getById(@PathVariable("evaluationFormId") String evaluationFormId, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		// This cast succeeds only for an OAuth2Authentication whose user principal is a DLPUser. A
		// missing principal or another type makes the request fail here with a runtime exception.
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal() ;// 这里转 User 是你自己的用户实体
		
		// Reads through the service's own getFormById instead of the generic getById. The result
		// goes out in R.ok even when it is null.
		EvaluationForm evaluationForm = evaluationFormService.getFormById(evaluationFormId);
		return R.ok(evaluationForm);
	}
	
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	public R<IPage<EvaluationForm>> getEvaluationFormPage(Page<EvaluationForm> page, EvaluationForm evaluationForm, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal(); // 这里转 User 是你自己的用户实体
		
		// Only forms whose create_by equals the caller's id are returned, newest create_time
		// first. A request with current=1 and size=5 yields that user's five latest forms.
		IPage<EvaluationForm> evaluationFormSList = evaluationFormService.page(page, Wrappers.<EvaluationForm>query().eq("create_by", dlpUser.getId())
				.orderByDesc("create_time")); 
		return R.ok(evaluationFormSList);
	}
	
	/**
	 * Entry posts an EvaluationFormDTO rather than the entity, and it is handed whole to
	 * editFormById. No id is generated in this handler.
	 */
	@ApiOperation(value = "录入(服务商/供应商评价表)", notes = "录入(服务商/供应商评价表)")
	@SysLog("录入(服务商/供应商评价表)" )
	@PostMapping
	public R<EvaluationForm> postAddObject(@RequestBody EvaluationFormDTO evaluationFormDTO , HttpServletRequest theHttpServletRequest) {

		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		EvaluationForm evaluationForm =  evaluationFormService.editFormById(evaluationFormDTO);
		
		// A null return is the only failure signal the controller checks, so R.failed carries just
		// the message.
		if(evaluationForm != null)
			return R.ok(evaluationForm, "保存成功");
		else
			return R.failed("保存失败");
	}

	/**
	 * Secondary audit over PUT /secondary. It forwards the DTO and the caller's DLPUser, and a
	 * null result becomes R.failed.
	 */
	@ApiOperation(value = "二级审核(服务商/供应商评价表)", notes = "二级审核(服务商/供应商评价表)")
	@SysLog("二级审核(服务商/供应商评价表)" )
	@PutMapping("/secondary")
	public R<EvaluationForm> auditFormOfSecondary(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		EvaluationForm evaluationForm = evaluationFormService.auditFormOfSecondary(auditAndApproveDTO, dlpUser);
		
		if(evaluationForm !=null)
			return R.ok(evaluationForm, "审核成功");
		else
			return R.failed("审核失败");
	}
	
	/**
	 * Three-level audit over PUT /three_level, with the same shape as the secondary step. Nothing
	 * in this controller requires the secondary audit to have run first.
	 */
	@ApiOperation(value = "三级审核(服务商/供应商评价表)", notes = "三级审核(服务商/供应商评价表)")
	@SysLog("三级审核(服务商/供应商评价表)" )
	@PutMapping("/three_level")
	public R<EvaluationForm> auditFormOfThreeLevel(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		EvaluationForm evaluationForm = evaluationFormService.auditFormOfThreeLevel(auditAndApproveDTO, dlpUser);
		
		if(evaluationForm !=null)
			return R.ok(evaluationForm, "审核成功");
		else
			return R.failed("审核失败");
	}

	/**
	 * Constructor injection is the only place the service field is set.
	 */
	public EvaluationFormController(EvaluationFormService evaluationFormService) {
		this.evaluationFormService = evaluationFormService;
	}
	
}
