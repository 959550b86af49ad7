/*
 * Serves create, read, update, delete and paged listing of reagent and consumable expiration
 * reminders under /expiration_reminder, and hands each operation to ExpirationReminderService.
 * Each handler begins by reading the DLPUser from the request's OAuth2 principal. Only the page
 * query uses that user, to restrict results to rows the caller created. Results come back wrapped
 * in R, and each endpoint has a @PreAuthorize permission string, with reads sharing
 * reagent_expiration_reminder_get.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.ExpirationReminder;
import digital.laboratory.platform.reagent.service.ExpirationReminderService;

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
 *  <p><b>ExpirationReminderController</b></p>
 *  <p>Description：(试剂耗材到期提醒)数据 API 服务接口 </p>
 * 
 */
@RestController
@RequestMapping("/expiration_reminder")
@Api(value = "expiration_reminder", tags = "(试剂耗材到期提醒)管理")
public class ExpirationReminderController {

	/**
	 * Final service reference, set by the constructor and shared by all handlers.
	 */
	private final ExpirationReminderService expirationReminderService;

	/**
	 * Looks up one reminder by its primary key from the path. An unknown key yields null, which
	 * still goes out inside R.ok.
	 */
	@ApiOperation(value = "通过id查询", notes = "通过id查询")
	@GetMapping("/{expirationReminderId}")
	@PreAuthorize("@pms.hasPermission('reagent_expiration_reminder_get')" )
	public R<ExpirationReminder> getById(@PathVariable("expirationReminderId") String expirationReminderId, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		// Needs an OAuth2Authentication principal carrying a DLPUser. Without a principal this
		// line throws a NullPointerException, and with a different type it throws a
		// ClassCastException, so the handler never reaches the service.
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal() ;// 这里转 User 是你自己的用户实体
		
		ExpirationReminder expirationReminder = expirationReminderService.getById(expirationReminderId);
		return R.ok(expirationReminder);
	}
	
	/**
	 * Page parameters such as current and size arrive in the query string and are bound into the
	 * Page object that MyBatis-Plus fills.
	 */
	@ApiOperation(value = "分页查询", notes = "分页查询")
	@GetMapping("/page")
	@PreAuthorize("@pms.hasPermission('reagent_expiration_reminder_get')" )
	public R<IPage<ExpirationReminder>> getExpirationReminderPage(Page<ExpirationReminder> page, ExpirationReminder expirationReminder, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal(); // 这里转 User 是你自己的用户实体
		
		// The wrapper filters on create_by equal to the caller's id and sorts on create_time
		// descending. With size=20, page 1 lists the caller's twenty most recently created
		// reminders.
		IPage<ExpirationReminder> expirationReminderSList = expirationReminderService.page(page, Wrappers.<ExpirationReminder>query().eq("create_by", dlpUser.getId())
				.orderByDesc("create_time")); 
		return R.ok(expirationReminderSList);
	}

	/**
	 * Creates a reminder from the JSON body. Whatever id the body holds is replaced before saving.
	 */
	@ApiOperation(value = "新增(试剂耗材到期提醒)", notes = "新增(试剂耗材到期提醒)")
	@SysLog("新增(试剂耗材到期提醒)" )
	@PostMapping
	@PreAuthorize("@pms.hasPermission('reagent_expiration_reminder_add')" )
	public R<ExpirationReminder> postAddObject(@RequestBody ExpirationReminder expirationReminder, HttpServletRequest theHttpServletRequest) {

		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		// A fresh 32-character hexadecimal UUID without hyphens is upper-cased into the key, so
		// keys made here share one letter case.
		expirationReminder.setExpirationReminderId(IdWorker.get32UUID().toUpperCase());
		// save signals success as a boolean. On false, the object, including its new id, is
		// returned inside R.failed.
		if(expirationReminderService.save(expirationReminder))
			return R.ok(expirationReminder, "对象创建成功");
		else
			return R.failed(expirationReminder, "对象创建失败");
	}

	/**
	 * The row to update is identified by the id carried in the JSON body, not by the path.
	 */
	@ApiOperation(value = "修改(试剂耗材到期提醒)", notes = "修改(试剂耗材到期提醒)")
	@SysLog("修改(试剂耗材到期提醒)" )
	@PutMapping
	@PreAuthorize("@pms.hasPermission('reagent_expiration_reminder_edit')" )
	public R<ExpirationReminder> putUpdateById(@RequestBody ExpirationReminder expirationReminder, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		// When no row matches that id, updateById returns false and the submitted object is echoed
		// back in R.failed.
		if(expirationReminderService.updateById(expirationReminder))
			return R.ok(expirationReminder, "保存对象成功");
		else
			return R.failed(expirationReminder, "保存对象失败");
	}

	@ApiOperation(value = "通过id删除(试剂耗材到期提醒)", notes = "通过id删除(试剂耗材到期提醒)")
	@SysLog("通过id删除(试剂耗材到期提醒)" )
	@DeleteMapping("/{expirationReminderId}" )
	@PreAuthorize("@pms.hasPermission('reagent_expiration_reminder_del')" )
	public R<ExpirationReminder> deleteById(@PathVariable String expirationReminderId, HttpServletRequest theHttpServletRequest) {
		Principal principal = theHttpServletRequest.getUserPrincipal(); 
		DLPUser dlpUser = (DLPUser) ((OAuth2Authentication)principal).getUserAuthentication().getPrincipal();// 这里转 User 是你自己的用户实体
		
		// Fetched before deletion so that the reply can carry the removed reminder. An unknown id
		// gives null here, removeById then returns false, and the response is R.failed with null
		// data.
		ExpirationReminder oldExpirationReminder = expirationReminderService.getById(expirationReminderId);
		if(expirationReminderService.removeById(expirationReminderId))
			return R.ok(oldExpirationReminder, "对象删除成功");
		else
			return R.failed(oldExpirationReminder, "对象删除失败");
	}

	/**
	 * Constructor injection assigns the final service field; nothing else writes it.
	 */
	public ExpirationReminderController(ExpirationReminderService expirationReminderService) {
		this.expirationReminderService = expirationReminderService;
	}
	
}
