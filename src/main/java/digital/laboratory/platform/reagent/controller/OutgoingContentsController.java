/*
 * Exposes HTTP endpoints that read, page, create, update and delete OutgoingContents rows by
 * delegating to OutgoingContentsService. Each handler first resolves the caller by casting the
 * request principal to OAuth2Authentication and taking its user principal as a DLPUser. The paged
 * read uses that user's id to limit results to rows the caller created. Write handlers turn the
 * service's boolean outcome into R.ok or R.failed, with the affected object as the payload in both
 * cases.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.OutgoingContents;
import digital.laboratory.platform.reagent.service.OutgoingContentsService;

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
 * (出库内容)
 *
 */
@RestController
@RequestMapping("/outgoing_contents")
@Api(value = "outgoing_contents", tags = "(出库内容)管理")
public class OutgoingContentsController {

	/**
	 * (出库内容)
	 */
	private final OutgoingContentsService outgoingContentsService;

	/**
	 * Any result from getById is wrapped in R.ok, including no record for an unknown id.
	 */
	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{outgoingContentsId}")
	@PreAuthorize("@pms.hasPermission('reagent_outgoing_contents_get')")
	public R<OutgoingContents> getById(@PathVariable("outgoingContentsId") String outgoingContentsId, HttpServletRequest theHttpServletRequest) {
		// The request must carry an OAuth2-authenticated principal; a null principal raises
		// NullPointerException, and any other principal type raises ClassCastException before the
		// service is reached.
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		OutgoingContents outgoingContents = outgoingContentsService.getById(outgoingContentsId);

		return R.ok(outgoingContents);
	}

	/**
	 * The page size and number are bound from request parameters. Results are narrowed to the
	 * caller's own rows.
	 */
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	@PreAuthorize("@pms.hasPermission('reagent_outgoing_contents_get')")
	public R<IPage<OutgoingContents>> getOutgoingContentsPage(Page<OutgoingContents> page, OutgoingContents outgoingContents, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// The query filters create_by equal to the caller's id and sorts by create_time
		// descending. For example, size 10 and current 2 return the caller's 11th to 20th newest
		// rows.
		IPage<OutgoingContents> outgoingContentsSList = outgoingContentsService
				.page(page, Wrappers.<OutgoingContents>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));

		return R.ok(outgoingContentsSList);
	}

	@ApiOperation(value = "新增(出库内容)", notes = "新增(出库内容)")
	@SysLog("新增(出库内容)")
	@PostMapping
	@PreAuthorize("@pms.hasPermission('reagent_outgoing_contents_add')")
	public R<OutgoingContents> postAddObject(@RequestBody OutgoingContents outgoingContents,
			HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// The primary key is assigned here, so any id sent in the body is overwritten by a
		// 32-character UUID in upper case.
		outgoingContents.setOutgoingContentsId(IdWorker.get32UUID().toUpperCase());
		// On failure the client gets back the submitted object, already holding the generated id,
		// inside R.failed.
		if(outgoingContentsService.save(outgoingContents)) {
			return R.ok(outgoingContents, "对象创建成功");
		}else {
			return R.failed(outgoingContents, "对象创建失败");
		}
	}

	@ApiOperation(value = "修改(出库内容)", notes = "修改(出库内容)")
	@SysLog("修改(出库内容)")
	@PutMapping
	@PreAuthorize("@pms.hasPermission('reagent_outgoing_contents_edit')")
	public R<OutgoingContents> putUpdateById(@RequestBody OutgoingContents outgoingContents,
		HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// updateById matches on the id inside the body, so the body must carry outgoingContentsId.
		// It returns false when no row matches, which yields R.failed.
		if(outgoingContentsService.updateById(outgoingContents)) {
			return R.ok(outgoingContents, "保存对象成功");
		}else {
			return R.failed(outgoingContents, "保存对象失败");
		}

	}

	@ApiOperation(value = "通过id删除(出库内容)", notes = "通过id删除(出库内容)")
	@SysLog("通过id删除(出库内容)")
	@DeleteMapping("/{outgoingContentsId}")
	@PreAuthorize("@pms.hasPermission('reagent_outgoing_contents_del')")
	public R<OutgoingContents> deleteById(@PathVariable String outgoingContentsId,
		HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal();
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
		// The row is read before removal so the response can return what was deleted; after
		// removeById it could no longer be fetched. For an unknown id this is null and removal
		// reports false.
		OutgoingContents oldOutgoingContents = outgoingContentsService.getById(outgoingContentsId);
		if(outgoingContentsService.removeById(outgoingContentsId)) {
			return R.ok(oldOutgoingContents, "对象删除成功");
		}else {
			return R.failed(oldOutgoingContents, "对象删除失败");
		}
	}

	/**
	 * Constructor method of injecting beans
	 */
	public OutgoingContentsController(OutgoingContentsService outgoingContentsService) {
		// The service is injected through the constructor so the field can stay final.
		this.outgoingContentsService = outgoingContentsService;
    }

}
