/*
 * Provides HTTP endpoints for period-verification implementation records. The endpoints read,
 * page, create, edit, commit and audit these records, and each one delegates to
 * PeriodVerificationImplementationService. Every handler resolves the caller as a DLPUser from the
 * OAuth2 principal on the request. The add, commit and audit handlers pass that user to the
 * service, while edit and the reads pass only the DTO or query. Reads return VOs built by the
 * service rather than raw rows. For the write handlers, a null result from the service means
 * failure and becomes R.failed, while any other result is returned through R.ok.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PeriodVerificationImplementationDTO;
import digital.laboratory.platform.reagent.entity.PeriodVerificationImplementation;
import digital.laboratory.platform.reagent.service.PeriodVerificationImplementationService;
import digital.laboratory.platform.reagent.vo.PeriodVerificationImplementationVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.access.prepost.PreAuthorize;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (标准物质期间核查实施情况及结果记录表)
 *
 */
@RestController
@RequestMapping("/period_verification_implementation")
@Api(value = "period_verification_implementation", tags = "(标准物质期间核查实施情况及结果记录表)管理")
public class PeriodVerificationImplementationController {

	/**
	 * (标准物质期间核查实施情况及结果记录表)
	 */
	private final PeriodVerificationImplementationService periodVerificationImplementationService;

	/**
	 * The service builds the response from the id through getPeriodVerificationImplementationVO,
	 * so the payload is whatever VO it assembles for that id.
	 */
	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{periodVerificationImplementationId}")
	public R<PeriodVerificationImplementation> getById(@PathVariable("periodVerificationImplementationId") String periodVerificationImplementationId, final HttpServletRequest theHttpServletRequest) {
		// The principal must be an OAuth2Authentication whose user principal is a DLPUser;
		// otherwise the cast throws.
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		return R.ok(periodVerificationImplementationService.getPeriodVerificationImplementationVO(periodVerificationImplementationId));
	}

	/**
	 * The page is typed on the entity but the response is a page of VOs, so the service maps each
	 * entity row into a VO.
	 */
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	public R<IPage<PeriodVerificationImplementationVO>> getPeriodVerificationImplementationPage(Page<PeriodVerificationImplementation> page, PeriodVerificationImplementation periodVerificationImplementation, final HttpServletRequest theHttpServletRequest) {
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// Rows are limited to create_by equal to the caller's id and sorted newest first by
		// create_time. For example, with size 5, page 1 holds the caller's five latest records.
		final IPage<PeriodVerificationImplementationVO> periodVerificationImplementationSList = periodVerificationImplementationService.getPeriodVerificationImplementationVOPage(page, Wrappers.<PeriodVerificationImplementation>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
		return R.ok(periodVerificationImplementationSList);
	}

	@ApiOperation(value = "新增(标准物质期间核查实施情况及结果记录表)", notes = "新增(标准物质期间核查实施情况及结果记录表)")
	@SysLog("新增(标准物质期间核查实施情况及结果记录表)")
	@PostMapping
	@PreAuthorize("@pms.hasPermission('reagent_period_verification_implementation_add')")
	public R<PeriodVerificationImplementation> postAddObject(@RequestBody final PeriodVerificationImplementationDTO periodVerificationImplementationDTOS, final HttpServletRequest theHttpServletRequest) {
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// The caller is passed along with the DTO so the service can attach the acting user to the
		// new record. A null return is treated as failure.
		final PeriodVerificationImplementation periodVerificationImplementation = periodVerificationImplementationService.addById(periodVerificationImplementationDTOS, dlpUser);
		if(periodVerificationImplementation != null) {
			return R.ok(periodVerificationImplementation, "保存成功");
		}else {
			// In this branch the payload inside R.failed is null.
			return R.failed(periodVerificationImplementation, "对象创建失败");
		}
	}

	@ApiOperation(value = "修改(标准物质期间核查实施情况及结果记录表)", notes = "修改(标准物质期间核查实施情况及结果记录表)")
	@SysLog("修改(标准物质期间核查实施情况及结果记录表)")
	@PutMapping
	@PreAuthorize("@pms.hasPermission('reagent_period_verification_implementation_edit')")
	public R<PeriodVerificationImplementation> putUpdateById(@RequestBody final PeriodVerificationImplementationDTO periodVerificationImplementationDTO, final HttpServletRequest theHttpServletRequest) {
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// Unlike add and commit, editing passes only the DTO, so no user is handed to the service
		// for this change.
		final PeriodVerificationImplementation periodVerificationImplementation = periodVerificationImplementationService.editById(periodVerificationImplementationDTO);
		if (periodVerificationImplementation != null) {
			return R.ok(periodVerificationImplementation, "保存成功");
		}else {
			// The failure response carries a message and no record.
			return R.failed("保存对象失败");
		}

	}

	/**
	 * Committing is a separate POST under the same edit permission as the update endpoint. It
	 * moves the record through the service's commitById rather than a plain update.
	 */
	@ApiOperation(value = "提交(标准物质期间核查实施情况及结果记录表)", notes = "提交(标准物质期间核查实施情况及结果记录表)")
	@SysLog("提交(标准物质期间核查实施情况及结果记录表)")
	@PostMapping("/commit")
	@PreAuthorize("@pms.hasPermission('reagent_period_verification_implementation_edit')")
	public R<PeriodVerificationImplementation> commitById(@RequestBody final PeriodVerificationImplementationDTO periodVerificationImplementationDTO, final HttpServletRequest theHttpServletRequest) {
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// commitById receives the caller along with the DTO. A null result is treated as a failed
		// commit.
		final PeriodVerificationImplementation periodVerificationImplementation = periodVerificationImplementationService.commitById(periodVerificationImplementationDTO, dlpUser);
		if (periodVerificationImplementation != null) {
			return R.ok(periodVerificationImplementation, "提交成功");
		}else {
			return R.failed("提交失败");
		}
	}

	/**
	 * Auditing takes an AuditAndApproveDTO instead of the record DTO and requires its own audit
	 * permission.
	 */
	@ApiOperation(value = "审核(标准物质期间核查实施情况及结果记录表)", notes = "审核(标准物质期间核查实施情况及结果记录表)")
	@SysLog("修改(标准物质期间核查实施情况及结果记录表)")
	@PutMapping("/audit")
	@PreAuthorize("@pms.hasPermission('reagent_period_verification_implementation_audit')")
	public R<PeriodVerificationImplementation> auditById(@RequestBody final AuditAndApproveDTO auditAndApproveDTO, final HttpServletRequest theHttpServletRequest) {
		final java.security.Principal principal = theHttpServletRequest.getUserPrincipal();
		final DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// The auditing user is passed to auditById. A non-null record is reported as a successful
		// audit.
		final PeriodVerificationImplementation periodVerificationImplementation = periodVerificationImplementationService.auditById(auditAndApproveDTO, dlpUser);
		if (periodVerificationImplementation != null) {
			return R.ok(periodVerificationImplementation, "审核成功");
		}else {
			return R.failed("审核失败");
		}
	}

	/**
	 * Constructor method of injecting beans
	 */
	public PeriodVerificationImplementationController(final PeriodVerificationImplementationService periodVerificationImplementationService) {
		// The service is injected through the constructor so the field can stay final.
		this.periodVerificationImplementationService = periodVerificationImplementationService;
    }

}
