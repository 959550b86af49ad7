/*
 * Serves create, read, paged listing, update and delete of check content records under
 * /check_content, and each handler is guarded by a reagent_check_content permission expression.
 * Every handler first takes the caller out of the request's OAuth2 principal as a DLPUser, then
 * hands the work to CheckContentService and wraps the outcome in R: R.ok on success, or R.failed
 * carrying the same entity when the service reports false.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.CheckContent;
import digital.laboratory.platform.reagent.service.CheckContentService;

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
 * (检查内容)表
 *
 */
@RestController
@RequestMapping("/check_content")
@Api(value = "check_content", tags = "(检查内容)管理")
public class CheckContentController {


  /**
   * Set once through the constructor, and shared by all handlers; the controller keeps no other
   * state.
   */
  private final CheckContentService checkContentService;

  /**
   * 通过id查询
   *
   * @param  checkContentId id
   * @return R
   */
  @ApiOperation(value = "通过id查询", notes = "通过id查询")
  @GetMapping("/{checkContentId}")
  @PreAuthorize("@pms.hasPermission('reagent_check_content_get')")
  public R<CheckContent> getById(@PathVariable("checkContentId") String checkContentId ,HttpServletRequest theHttpServletRequest) {
    // The request must be authenticated: a null principal, one that is not an
    // OAuth2Authentication, or a user principal that is not a DLPUser makes the next line throw
    // before any data is read.
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Returns R.ok even when no record has this id, and then the payload is null.
    CheckContent checkContent = checkContentService.getById(checkContentId);
    return R.ok(checkContent);
  }


  /**
   * 分页查询
   *
   * @param page 分页对象
   * @param checkContent (检查内容)
   */
  @ApiOperation(value = "分页查询", notes = "分页查询")
  @GetMapping("/page")
  @PreAuthorize("@pms.hasPermission('reagent_check_content_get')")
  public R<IPage<CheckContent>> getCheckContentPage(Page<CheckContent> page, CheckContent checkContent, HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The listing holds only records whose create_by equals the caller's id, newest create_time
    // first, so this endpoint never returns another user's rows; current page and size come from
    // the bound Page parameter.
    IPage<CheckContent> checkContentSList = checkContentService.page(page, Wrappers.<CheckContent>query().eq("create_by",dlpUser.getId()).orderByDesc("create_time"));
    return R.ok(checkContentSList);
  }

  /**
   * 新增
   *
   * @param  checkContent (检查内容)
   * @return R
   */
  @ApiOperation(value = "新增(检查内容)", notes = "新增(检查内容)")
  @SysLog("新增(检查内容)")
  @PostMapping
  @PreAuthorize("@pms.hasPermission('reagent_check_content_add')")
  public R<CheckContent> postAddObject(@RequestBody CheckContent checkContent,HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // The server always assigns the key: any id sent in the body is overwritten by a 32-character
    // UUID without hyphens, turned to upper case.
    checkContent.setCheckContentId(IdWorker.get32UUID().toUpperCase());
    if (checkContentService.save(checkContent)) {
      return R.ok(checkContent,"对象创建成功");
    }
    return R.failed(checkContent,"对象创建失败");

  }

  /**
   * 修改
   *
   * @param  checkContent (检查内容)
   * @return R
   */
  @ApiOperation(value = "修改(检查内容)", notes = "修改(检查内容)")
  @SysLog("修改(检查内容)")
  @PutMapping
  @PreAuthorize("@pms.hasPermission('reagent_check_content_edit')")
  public R<CheckContent> putUpdateById(@RequestBody CheckContent checkContent,HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // updateById matches on the primary key in the body; if no row matches, it returns false and
    // the request body is echoed back with a failure message.
    if(checkContentService.updateById(checkContent)){
      return R.ok(checkContent,"保存对象成功");
    }
    return R.failed(checkContent,"保存对象失败");
  }

  /**
   * 通过id删除(检查内容)
   *
   * @param checkContentId id
   * @return R
   */
  @ApiOperation(value = "通过id删除(检查内容)", notes = "通过id删除(检查内容)")
  @SysLog("通过id删除(检查内容)")
  @DeleteMapping("/{checkContentId}")
  @PreAuthorize("@pms.hasPermission('reagent_check_content_del')")
  public R<CheckContent> deleteById(@PathVariable String checkContentId,HttpServletRequest theHttpServletRequest) {
    Principal principal=theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Loaded before removal so the response can return the deleted record; for an unknown id this
    // is null, removeById reports false, and the failure carries a null payload.
    CheckContent oldCheckContent=checkContentService.getById(checkContentId);
    if( checkContentService.removeById(checkContentId) ){
      return R.ok(oldCheckContent,"对象删除成功");
    }
    return R.failed(oldCheckContent,"对象删除失败");

  }

  /**
   * As the single constructor, Spring injects the service here, and the final field cannot be
   * swapped later.
   */
  public CheckContentController(CheckContentService checkContentService){
    this.checkContentService = checkContentService;
  }
}
