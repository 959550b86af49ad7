/*
 * Serves create, read, update, delete and paged listing of centralized purchase detail records
 * over HTTP under /details_of_centralized, and hands each operation to
 * DetailsOfCentralizedService. Each handler wraps the service outcome in R, as either ok or failed
 * with a message. Every handler first takes the DLPUser out of the request's OAuth2 principal, but
 * only the page query uses it, to keep rows to those the caller created. Each endpoint has a
 * @PreAuthorize permission string, and the by-id and page reads share the same get permission.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;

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
 * 
 *  <p><b>DetailsOfCentralizedController</b></p>
 *  <p>Description：(集中采购申请明细)数据 API 服务接口 </p>
 * 
 */
@RestController
@RequestMapping("/details_of_centralized")
@Api(value = "details_of_centralized", tags = "(集中采购申请明细)管理")
public class DetailsOfCentralizedController {

	/**
	 * Set once by the constructor at the end of the class and shared by all handlers of this
	 * controller instance.
	 */
	private final DetailsOfCentralizedService detailsOfCentralizedService;

	/**
	 * Looks up the row whose primary key equals the path variable. If no row matches, the service
	 * yields null and the response is still R.ok with null data.
	 */
	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{detailsOfCentralizedId}")
	@PreAuthorize("@pms.hasPermission('reagent_details_of_centralized_get')" )
	public R<DetailsOfCentralized> getById(@PathVariable("detailsOfCentralizedId") String detailsOfCentralizedId, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		// The cast needs the request principal to be an OAuth2Authentication whose user principal
		// is a DLPUser. With no principal, a NullPointerException is thrown before the service is
		// reached; with another principal type, a ClassCastException is thrown instead.
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal() ;// 这里转 User 是你自己的用户实体
		
		DetailsOfCentralized detailsOfCentralized = detailsOfCentralizedService.getById(detailsOfCentralizedId);
		return R.ok(detailsOfCentralized);
	}
	
	/**
	 * The Page argument is bound from the query string, for example current and size, and
	 * MyBatis-Plus fills in its records and total.
	 */
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	@PreAuthorize("@pms.hasPermission('reagent_details_of_centralized_get')" )
	public R<IPage<DetailsOfCentralized>> getDetailsOfCentralizedPage(Page<DetailsOfCentralized> page, DetailsOfCentralized detailsOfCentralized, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal(); // 这里转 User 是你自己的用户实体
		
		// Rows are limited to create_by equal to the caller's id and sorted by create_time
		// descending, so each user sees only their own records, newest first. With current=2 and
		// size=10, the reply holds rows 11 to 20 of that ordered set.
		IPage<DetailsOfCentralized> detailsOfCentralizedSList = detailsOfCentralizedService.page(page, Wrappers.<DetailsOfCentralized>query().eq("create_by", dlpUser.getId())
				.orderByDesc("create_time")); 
		return R.ok(detailsOfCentralizedSList);
	}

	/**
	 * Builds the new record from the JSON body. Any id the client sends is overwritten before
	 * saving, so callers cannot choose the key.
	 */
	@ApiOperation(value = "新增(集中采购申请明细)", notes = "新增(集中采购申请明细)")
	@SysLog("新增(集中采购申请明细)" )
	@PostMapping
	@PreAuthorize("@pms.hasPermission('reagent_details_of_centralized_add')" )
	public R<DetailsOfCentralized> postAddObject(@RequestBody DetailsOfCentralized detailsOfCentralized, HttpServletRequest theHttpServletRequest) {

		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		// IdWorker.get32UUID gives a UUID as 32 hexadecimal characters without hyphens, and the
		// upper-casing keeps keys made here in one letter case.
		detailsOfCentralized.setDetailsOfCentralizedId(IdWorker.get32UUID().toUpperCase());
		// save reports success as a boolean. On false, the object already carries its new id and
		// comes back inside R.failed.
		if(detailsOfCentralizedService.save(detailsOfCentralized))
			return R.ok(detailsOfCentralized, "对象创建成功");
		else
			return R.failed(detailsOfCentralized, "对象创建失败");
	}

	/**
	 * The row to change is found by the id inside the JSON body, so a body without that id cannot
	 * match any row.
	 */
	@ApiOperation(value = "修改(集中采购申请明细)", notes = "修改(集中采购申请明细)")
	@SysLog("修改(集中采购申请明细)" )
	@PutMapping
	@PreAuthorize("@pms.hasPermission('reagent_details_of_centralized_edit')" )
	public R<DetailsOfCentralized> putUpdateById(@RequestBody DetailsOfCentralized detailsOfCentralized, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		// updateById returns false when no row was affected, for example when the id is unknown,
		// and the handler then echoes the submitted object in R.failed.
		if(detailsOfCentralizedService.updateById(detailsOfCentralized))
			return R.ok(detailsOfCentralized, "保存对象成功");
		else
			return R.failed(detailsOfCentralized, "保存对象失败");
	}

	@ApiOperation(value = "通过id删除(集中采购申请明细)", notes = "通过id删除(集中采购申请明细)")
	@SysLog("通过id删除(集中采购申请明细)" )
	@DeleteMapping("/{detailsOfCentralizedId}" )
	@PreAuthorize("@pms.hasPermission('reagent_details_of_centralized_del')" )
	public R<DetailsOfCentralized> deleteById(@PathVariable String detailsOfCentralizedId, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		// The row is read before removal so that the response can show what was deleted. For an
		// unknown id this is null, removeById then reports false, and the caller gets R.failed
		// with null data.
		DetailsOfCentralized oldDetailsOfCentralized = detailsOfCentralizedService.getById(detailsOfCentralizedId);
		if(detailsOfCentralizedService.removeById(detailsOfCentralizedId))
			return R.ok(oldDetailsOfCentralized, "对象删除成功");
		else
			return R.failed(oldDetailsOfCentralized, "对象删除失败");
	}

	/**
	 * Constructor injection fills the final service field; no other path sets it.
	 */
	public DetailsOfCentralizedController(DetailsOfCentralizedService detailsOfCentralizedService) {
		this.detailsOfCentralizedService = detailsOfCentralizedService;
	}
	
}
