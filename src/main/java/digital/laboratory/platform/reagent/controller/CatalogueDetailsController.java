/*
 * Exposes REST endpoints under /catalogue_details to read, page, create, update and delete
 * purchase catalogue detail rows. Each endpoint is guarded by a pms permission expression and
 * first resolves the caller as a DLPUser from the OAuth2 principal before delegating to
 * CatalogueDetailsService. Paging is limited to rows whose create_by equals the caller's id, while
 * single-row reads, updates and deletes go to the service by id alone. Create assigns a fresh
 * uppercase 32-character UUID as the key, and each write maps the service's boolean result to R.ok
 * or R.failed, echoing the affected object.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.service.CatalogueDetailsService;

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
 * 目录控制器
 *
 */
@RestController
@RequestMapping("/catalogue_details")
@Api(value = "catalogue_details", tags = "(采购目录明细)管理")
public class CatalogueDetailsController {

	/**
	 * Set once by the constructor at the end of the class; all persistence in this controller goes
	 * through its getById, page, save, updateById and removeById calls.
	 */
	private final CatalogueDetailsService catalogueDetailsService;

	/**
	 * 通过id查询
	 * @param catalogueDetailsId id
	 * @return r
	 */
	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{catalogueDetailsId}")
	@PreAuthorize("@pms.hasPermission('reagent_catalogue_details_get')")
	public R<CatalogueDetails> getById(@PathVariable("catalogueDetailsId") String catalogueDetailsId, HttpServletRequest theHttpServletRequest)
	{
		Principal principal = theHttpServletRequest.getUserPrincipal();
		// The request principal must be an OAuth2Authentication whose user authentication holds a
		// DLPUser. A request with no principal, or with another authentication type, throws here
		// before any query runs, and the same precondition holds in every handler below.
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

		// When no row has this id the reply is still R.ok, with null data.
		CatalogueDetails catalogueDetails = catalogueDetailsService.getById(catalogueDetailsId);
		return R.ok(catalogueDetails);
	}

	/**
	 * 分页查询
	 * @param page
	 * @param catalogueDetails
	 * @return
	 */
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	@PreAuthorize("@pms.hasPermission('reagent_catalogue_details_get')")
	public R<IPage<CatalogueDetails>> getCatalogueDetailsPage(Page<CatalogueDetails> page,
			CatalogueDetails catalogueDetails, HttpServletRequest theHttpServletRequest)
	{
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

		// 只能自己查询自己的，不能查询到别人的
		IPage<CatalogueDetails> catalogueDetailsSList = catalogueDetailsService.page(page, Wrappers.<CatalogueDetails>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
		return R.ok(catalogueDetailsSList);
	}

	/**
	 * 新增
	 * @param catalogueDetails
	 * @return r
	 */
	@ApiOperation(value = "新增(采购目录明细)", notes = "新增(采购目录明细)")
	@SysLog("新增(采购目录明细)")
	@PostMapping
	@PreAuthorize("@pms.hasPermission('reagent_catalogue_details_add')")
	public R<CatalogueDetails> postAddObject(@RequestBody CatalogueDetails catalogueDetails, HttpServletRequest theHttpServletRequest)
	{
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

		// 生成UUID作为主键
		catalogueDetails.setCatalogueDetailsId(IdWorker.get32UUID().toUpperCase());

		// 保存到数据库
		if(catalogueDetailsService.save(catalogueDetails))
		{
			// The reply carries the generated id because the same instance that was modified above
			// is the one handed to save.
			return R.ok(catalogueDetails, "对象创建成功");
		}
		else
		{
			// The failed reply still echoes the submitted body, including the id generated for it,
			// so the client can see what was attempted.
			return R.failed(catalogueDetails, "对象创建失败");
		}
	}

	/**
	 * 修改
	 * @param catalogueDetails
	 * @return r
	 */
	@ApiOperation(value = "修改(采购目录明细)", notes = "修改(采购目录明细)")
	@SysLog("修改(采购目录明细)")
	@PutMapping
	@PreAuthorize("@pms.hasPermission('reagent_catalogue_details_edit')")
	public R<CatalogueDetails> putUpdateById(@RequestBody CatalogueDetails catalogueDetails, HttpServletRequest theHttpServletRequest)
	{
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();


		// 保存到数据库
		if (catalogueDetailsService.updateById(catalogueDetails))
		{
			// The row to change is chosen by the id inside the body; a body whose id matches no
			// row affects nothing, and the update then reports false and lands in the failed
			// branch.
			return R.ok(catalogueDetails, "保存对象成功");
		}
		else
		{
			return R.failed(catalogueDetails, "保存对象失败");
		}
	}

	/**
	 * 通过id删除
	 * @param catalogueDetailsId id
	 * @return r
	 */
	@ApiOperation(value = "通过id删除(采购目录明细)", notes = "通过id删除(采购目录明细)")
	@SysLog("通过id删除(采购目录明细)")
	@DeleteMapping("/{catalogueDetailsId}" )
	@PreAuthorize("@pms.hasPermission('reagent_catalogue_details_del')" )
	public R<CatalogueDetails> deleteById(@PathVariable String catalogueDetailsId, HttpServletRequest theHttpServletRequest) {

		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

		// 删除前取出原对象
		CatalogueDetails oldCatalogueDetails = catalogueDetailsService.getById(catalogueDetailsId);

		// The row is read before removal so the reply can return what was deleted, since it can no
		// longer be fetched afterwards. For an unknown id the returned object is null in either
		// branch.
		if(catalogueDetailsService.removeById(catalogueDetailsId))
		{
			return R.ok(oldCatalogueDetails, "对象删除成功");
		}
		else
		{
			return R.failed(oldCatalogueDetails, "对象删除失败");
		}
	}

	/**
	 * Constructor injection; Spring supplies the single service bean that fills the final field.
	 */
	public CatalogueDetailsController(CatalogueDetailsService catalogueDetailsService) {
		this.catalogueDetailsService = catalogueDetailsService;
	}

}
