/*
 * Exposes the compliance check record workflow under /compliance_check. It offers detail and paged
 * views as ComplianceCheckVO, creation of one record or a list from ComplianceCheckDTO, editing,
 * entering an inspection scheme, deletion, submission, and first and second level audits. Every
 * handler resolves the caller as a DLPUser from the OAuth2 principal, delegates to
 * ComplianceCheckService, and maps the result to R, where a null entity, a null list or false
 * means failure. The caller is passed to the service only for creation, submission and the two
 * audits; editing, scheme entry, deletion and reads do not receive it.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.ComplianceCheckDTO;
import digital.laboratory.platform.reagent.entity.ComplianceCheck;
import digital.laboratory.platform.reagent.service.ComplianceCheckService;
import digital.laboratory.platform.reagent.vo.ComplianceCheckVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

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
 * (符合性检查记录表)表
 *
 */
@RestController
@RequestMapping("/compliance_check")
@Api(value = "compliance_check", tags = "(符合性检查记录表)管理")
public class ComplianceCheckController {


  /**
   * The only state, injected through the constructor and shared by all handlers.
   */
  private final ComplianceCheckService complianceCheckService;

  /**
   * 通过id查询
   *
   * @param  complianceCheckId id
   * @return R
   */
  @ApiOperation(value = "通过id查询", notes = "通过id查询")
  @GetMapping("/{complianceCheckId}")
  public R<ComplianceCheckVO> getById(@PathVariable("complianceCheckId") String complianceCheckId, HttpServletRequest theHttpServletRequest) {
    // The same rule holds in every handler: the request must carry an OAuth2Authentication whose
    // user principal is a DLPUser, or the cast throws before the service is called.
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Unlike the paged listing, the controller applies no creator filter here; the id goes to the
    // service as given.
    ComplianceCheckVO complianceCheckVO = complianceCheckService.getComplianceCheckVO(complianceCheckId);
    return R.ok(complianceCheckVO);
  }


  /**
   * 分页查询
   *
   * @param page 分页对象
   * @param complianceCheck (符合性检查记录表)
   */
  @ApiOperation(value = "分页查询", notes = "分页查询")
  @GetMapping("/page")
  public R<IPage<ComplianceCheckVO>> getComplianceCheckPage(Page<ComplianceCheck> page, ComplianceCheck complianceCheck, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The wrapper is built over ComplianceCheck columns and limits the page to records created by
    // the caller, newest create_time first; the service returns a page of ComplianceCheckVO for
    // it.
    IPage<ComplianceCheckVO> complianceCheckSList = complianceCheckService.getComplianceCheckVOPage(page, Wrappers.<ComplianceCheck>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
    return R.ok(complianceCheckSList);
  }

  /**
   * 新增
   *
   * @param  complianceCheckDTO (符合性检查记录表)
   * @return R
   */
  @ApiOperation(value = "新增符合性检查记录表(试剂耗材)", notes = "新增符合性检查记录表(试剂耗材)")
  @SysLog("新增(符合性检查记录表)")
  @PostMapping
  public R<ComplianceCheck> postAddObject(@RequestBody ComplianceCheckDTO complianceCheckDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The service builds the entity from the DTO and the caller. A null return is the only failure
    // checked here, so an exception thrown by the service propagates instead of producing
    // R.failed.
    ComplianceCheck complianceCheck = complianceCheckService.addCheck(complianceCheckDTO,dlpUser);
    if (complianceCheck != null) {
      return R.ok(complianceCheck,"保存成功");
    }
    return R.failed(complianceCheck,"保存失败");

  }

  /**
   * 手动新增符合性检查记录表
   *
   * @param  complianceCheckDTOList (符合性检查记录表)
   * @return R
   */
  @ApiOperation(value = "手动新增符合性检查记录表(试剂耗材)", notes = "手动新增符合性检查记录表(试剂耗材)")
  @SysLog("新增(符合性检查记录表)")
  @PostMapping("/addList")
  public R<List<ComplianceCheck>> addCheckList(@RequestBody List<ComplianceCheckDTO> complianceCheckDTOList, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // This is the bulk form of the single add: the whole list goes to the service in one call.
    // Only a null list counts as failure, so an empty but non-null result still yields R.ok.
    List<ComplianceCheck> complianceCheckList = complianceCheckService.addCheckList(complianceCheckDTOList,dlpUser);
    if (complianceCheckList != null) {
      return R.ok(complianceCheckList,"保存成功");
    }
    return R.failed(complianceCheckList,"保存失败");

  }

  /**
   * 通过id删除(符合性检查记录表)
   *
   * @param complianceCheckId id
   * @return R
   */
  @ApiOperation(value = "通过id删除(符合性检查记录表)", notes = "通过id删除(符合性检查记录表)")
  @SysLog("通过id删除(符合性检查记录表)")
  @DeleteMapping("/{complianceCheckId}")
  @PreAuthorize("@pms.hasPermission('reagent_compliance_check_del')")
  public R<String> deleteById(@PathVariable String complianceCheckId, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // delCheckById returns a boolean rather than the entity, so the response carries only a
    // message and no record.
    if( complianceCheckService.delCheckById(complianceCheckId) ){
      return R.ok("删除成功");
    }
    return R.failed("删除失败");
  }

  /**
   * 编辑符合性检查记录表
   */
  @ApiOperation(value = "编辑符合性检查记录表", notes = "编辑符合性检查记录表")
  @SysLog("编辑符合性检查记录表")
  @PutMapping("/edit")
  public R<String> editCheckById(@RequestBody ComplianceCheckDTO complianceCheckDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Only the DTO reaches the service, so it alone must identify the record; on success the saved
    // entity is dropped and just a message is returned.
    ComplianceCheck complianceCheck = complianceCheckService.editCheckById(complianceCheckDTO);
    if(complianceCheck != null){
      return R.ok("保存成功");
    }
    return R.failed("保存失败");
  }

  /**
   * 录入符合性检查方案
   */
  @ApiOperation(value = "录入符合性检查方案", notes = "录入符合性检查方案")
  @SysLog("编辑符合性检查记录表")
  @PutMapping("/addScheme")
  public R<String> addScheme(@RequestBody ComplianceCheckDTO complianceCheckDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Scheme entry is a separate PUT from general editing but keeps the same contract: the DTO
    // goes to the service, and a null result maps to failure.
    ComplianceCheck complianceCheck = complianceCheckService.addScheme(complianceCheckDTO);
    if(complianceCheck != null ){
      return R.ok("保存成功");
    }
    return R.failed("保存失败");
  }

  /**
   * 提交符合性检查记录表
   *
   * @param  complianceCheckDTO (符合性检查记录表)
   * @return R
   */
  @ApiOperation(value = "提交符合性检查记录表", notes = "提交符合性检查记录表")
  @SysLog("提交符合性检查记录表")
  @PutMapping("/commit/{complianceCheckId}")
  public R<String> commitCheck(@RequestBody ComplianceCheckDTO complianceCheckDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Submission passes the caller along with the DTO, and a null return maps to R.failed with a
    // submit-failed message.
    ComplianceCheck complianceCheck = complianceCheckService.commitCheck(complianceCheckDTO,dlpUser);
    if( complianceCheck != null ){
      return R.ok("提交成功");
    }
    return R.failed("提交失败");
  }

  /**
   * 一级审核符合性检查记录表
   *
   * @param  auditAndApproveDTO 审核信息
   * @return R
   */
  @ApiOperation(value = "一级审核符合性检查记录表", notes = "一级审核符合性检查记录表")
  @SysLog("一级审核符合性检查记录表")
  @PutMapping("/primaryAudit")
  public R<String> primaryAuditCheck(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The first level audit sends the decision data in AuditAndApproveDTO together with the acting
    // user; any non-null entity returned is reported as a successful audit.
    ComplianceCheck complianceCheck = complianceCheckService.primaryAuditCheck(auditAndApproveDTO,dlpUser);
    if( complianceCheck != null ){
      return R.ok("审核成功");
    }
    return R.failed("审核失败");
  }

  /**
   * 二级审核符合性检查记录表
   *
   * @param  auditAndApproveDTO 审核信息
   * @return R
   */
  @ApiOperation(value = "二级审核符合性检查记录表", notes = "二级审核符合性检查记录表")
  @SysLog("二级审核符合性检查记录表")
  @PutMapping("/secondaryAudit")
  public R<String> secondaryAuditCheck(@RequestBody AuditAndApproveDTO auditAndApproveDTO, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The second level audit has its own service method, and this controller does not check that
    // the first level was done, so any order between the two levels is left to the service.
    ComplianceCheck complianceCheck = complianceCheckService.secondaryAuditCheck(auditAndApproveDTO,dlpUser);
    if( complianceCheck != null ){
      return R.ok("审核成功");
    }
    return R.failed("审核失败");
  }

  /**
   * As the single constructor, Spring supplies the service here.
   */
  public ComplianceCheckController(ComplianceCheckService complianceCheckService){
    this.complianceCheckService = complianceCheckService;
  }
}
