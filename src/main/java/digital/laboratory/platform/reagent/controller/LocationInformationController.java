/*
 * Provides REST endpoints under /location_information to look up, page, add, edit and remove
 * LocationInformation records, delegating all persistence to the injected
 * LocationInformationService. Every handler first extracts the caller as a DLPUser from the OAuth2
 * authentication attached to the request; the page query restricts rows to that user's id. Each
 * endpoint is protected by a @pms permission expression evaluated before the method executes. For
 * add, edit and remove, the service's boolean result decides between R.ok and R.failed, both
 * carrying the entity concerned and a fixed message.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.LocationInformation;
import digital.laboratory.platform.reagent.service.LocationInformationService;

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
* <p>
    * (位置信息) 前端控制器
    * </p>
*/
@RestController
@RequestMapping("/location_information")
@Api(value = "location_information", tags = "(位置信息)管理")
public class LocationInformationController{

    /**
     * Final and set by the constructor; all handlers share it for database access.
     */
    private final  LocationInformationService locationInformationService;




    /**
    * 通过id查询
    *
    * @param locationInformationId id
    * @return R
    */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{locationInformationId}")
    @PreAuthorize("@pms.hasPermission('reagent_location_information_get')")
    public R<LocationInformation> getById(@PathVariable("locationInformationId") String locationInformationId,HttpServletRequest theHttpServletRequest) {
    // getUserPrincipal gives null when no user is authenticated, and the cast below would then
    // fail, so an OAuth2 token is required.
    Principal principal = theHttpServletRequest.getUserPrincipal();
    // The nested user authentication's principal has to be a DLPUser, otherwise this cast raises
    // ClassCastException.
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Null for an id with no row; the handler still reports success with null data.
    LocationInformation locationInformation =locationInformationService.getById(locationInformationId);
    return R.ok(locationInformation);
    }


    /**
    * 分页查询
    * @param page 分页对象
    * @param locationInformation (位置信息)
    * @return
    */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_location_information_get')")
    public R<IPage<LocationInformation>> getLocationInformationPage(Page<LocationInformation> page, LocationInformation locationInformation,HttpServletRequest theHttpServletRequest)

        {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Page position and size come from request parameters; the query keeps only rows whose
    // create_by is the caller's id and orders them by create_time descending, so a user never
    // pages through another user's rows here.
    IPage<LocationInformation> locationInformationSList = locationInformationService.page(page, Wrappers.<LocationInformation>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
    return R.ok(locationInformationSList);
    }


    /**
    * 添加
    * @param locationInformation (位置信息)
    * @return R
    */
    @SysLog("新增(位置信息)")
    @ApiOperation(value = "新增(位置信息)", notes = "新增(位置信息)")
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_location_information_add')")
    public R<LocationInformation> postAddObject(@RequestBody LocationInformation locationInformation,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

      // A new id is always generated here, e.g. a lowercase UUID "3e7a…" becomes "3E7A…" with no
      // hyphens, discarding whatever id the client posted.
      locationInformation.setLocationInformationId(IdWorker.get32UUID().toUpperCase());
      // If save returns false the entity is returned in R.failed together with the id just
      // assigned.
      if (locationInformationService.save(locationInformation)) {
        return R.ok(locationInformation, "对象创建成功");
        } else {
        return R.failed(locationInformation, "对象创建失败");
        }
    }


    /**
    * 修改
    * @param locationInformation (位置信息)
    * @return R
    */
    @SysLog("修改(位置信息)")
    @ApiOperation(value = "修改(位置信息)", notes = "修改(位置信息)")
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_location_information_edit')")
    public R<LocationInformation> putUpdateById(@RequestBody LocationInformation locationInformation,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Updates the row whose primary key is in the body; with no such row the result is false
        // and R.failed is returned.
        if (locationInformationService.updateById(locationInformation)) {
            return R.ok(locationInformation, "保存对象成功");
        } else {
            return R.failed(locationInformation, "保存对象失败");
        }
    }


    /**
    * 通过id删除
    *
    * @param locationInformationId id
    * @return R
    */
    @SysLog("通过id删除(位置信息)")
    @ApiOperation(value = "通过id删除(位置信息)", notes = "通过id删除(位置信息)")
    @DeleteMapping("/{locationInformationId}")
    @PreAuthorize("@pms.hasPermission('reagent_location_information_del')")
    public R<LocationInformation> deleteById(@PathVariable String locationInformationId,HttpServletRequest theHttpServletRequest) {
    Principal principal = theHttpServletRequest.getUserPrincipal();
    DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
    // Fetched before removal so the response can include the deleted record; stays null for a
    // nonexistent id.
    LocationInformation oldLocationInformation=locationInformationService.getById(locationInformationId);
        // An unknown id makes removeById return false, giving R.failed with null data.
        if (locationInformationService.removeById(locationInformationId)) {
            return R.ok(oldLocationInformation, "对象删除成功");
        } else {
            return R.failed(oldLocationInformation, "对象删除失败");
        }
    }

    /**
     * Single constructor through which Spring injects the service.
     */
    public LocationInformationController(final LocationInformationService locationInformationService) {
        this.locationInformationService = locationInformationService;
    }

}
