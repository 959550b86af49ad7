/*
 * Serves the REST endpoints for reagent and consumable storage registration forms: lookup by id, a
 * paged list of the caller's own forms, create, update and delete. Each handler is gated by a
 * permission code checked through @PreAuthorize before its body runs. It then resolves the caller
 * as a DLPUser from the OAuth2 principal and hands the persistence work to
 * StorageRegistrationFormService. Results are wrapped in R, and R.failed carries the payload
 * whenever the service reports false. The injected service is the only state the class holds.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.StorageRegistrationForm;
import digital.laboratory.platform.reagent.service.StorageRegistrationFormService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;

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
 * (试剂耗材入库登记表)
 */
@RestController
@AllArgsConstructor
@RequestMapping("/storage_registration_form")
@Api(value = "storage_registration_form", tags = "(试剂耗材入库登记表)管理")
public class StorageRegistrationFormController {

    /**
     * Supplied by the Lombok-generated constructor, which Spring uses for injection; every handler
     * delegates its database work to it.
     */
    private final  StorageRegistrationFormService storageRegistrationFormService;

    /**
     * 通过id查询
     * @param storageRegistrationFormId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{storageRegistrationFormId}")
    @PreAuthorize("@pms.hasPermission('reagent_storage_registration_form_get')")
    public R<StorageRegistrationForm> getById(@PathVariable("storageRegistrationFormId") String storageRegistrationFormId, HttpServletRequest theHttpServletRequest){
        Principal principal = theHttpServletRequest.getUserPrincipal();

        // The double cast requires the request to be authenticated by OAuth2 with a DLPUser as the
        // user principal. A missing principal throws NullPointerException and any other
        // authentication type throws ClassCastException, before the service is reached.
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // MyBatis-Plus getById looks up by primary key and yields null when no row matches, so
        // R.ok may carry a null body.
        StorageRegistrationForm storageRegistrationForm = storageRegistrationFormService.getById(storageRegistrationFormId);

        return R.ok(storageRegistrationForm);
    }

    /**
     * 分页查询信息
     * @param page 分页对象
     * @return 分页对象
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    @PreAuthorize("@pms.hasPermission('reagent_storage_registration_form_get')")
    public R<IPage<StorageRegistrationForm>> getStorageRegistrationFormPage(Page<StorageRegistrationForm> page, StorageRegistrationForm storageRegistrationForm, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();

        // dlpUser.getId() is the value the create_by condition below compares against.
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // only the current user's records, newest first
        IPage<StorageRegistrationForm> storageRegistrationFormSList = storageRegistrationFormService.page(page,
                Wrappers.<StorageRegistrationForm>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));
        return R.ok(storageRegistrationFormSList);
    }

    /**
     * 新增(试剂耗材入库登记表)
     * @param storageRegistrationForm (试剂耗材入库登记表)
     * @return R
     */
    @ApiOperation(value = "新增(试剂耗材入库登记表)", notes = "新增(试剂耗材入库登记表)")
    @SysLog("新增(试剂耗材入库登记表)" )
    @PostMapping
    @PreAuthorize("@pms.hasPermission('reagent_storage_registration_form_add')")
    public R<StorageRegistrationForm> postAddObject(@RequestBody StorageRegistrationForm storageRegistrationForm, HttpServletRequest theHttpServletRequest)
    {

        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Any id sent by the client is overwritten. IdWorker.get32UUID gives the 32 hex digits of
        // a UUID without hyphens, and they are upper-cased here.
        storageRegistrationForm.setStorageRegistrationFormId(IdWorker.get32UUID().toUpperCase());

        // A false result from save selects the failure branch; either way the response echoes the
        // form, including the id just assigned.
        if (storageRegistrationFormService.save(storageRegistrationForm))
        {
            return R.ok(storageRegistrationForm,"对象创建成功");
        }
        else
        {
            return R.failed(storageRegistrationForm,"对象创建失败");
        }
    }

    /**
     * 修改(试剂耗材入库登记表)
     * @param storageRegistrationForm (试剂耗材入库登记表)
     * @return R
     */
    @ApiOperation(value = "修改(试剂耗材入库登记表)", notes = "修改(试剂耗材入库登记表)")
    @SysLog("修改(试剂耗材入库登记表)" )
    @PutMapping
    @PreAuthorize("@pms.hasPermission('reagent_storage_registration_form_edit')")
    public R<StorageRegistrationForm> putUpdateById(@RequestBody StorageRegistrationForm storageRegistrationForm,
                                                    HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // updateById matches on the form's primary key, so the request body must carry
        // storageRegistrationFormId. A body without it, or with an id that has no row, updates
        // nothing and lands in the failure branch.
        if (storageRegistrationFormService.updateById(storageRegistrationForm))
        {
            return R.ok(storageRegistrationForm,"保存对象成功");
        }
        else
        {
            return R.failed(storageRegistrationForm,"保存对象失败");
        }
    }

    /**
     * 通过id删除(试剂耗材入库登记表)
     * @param storageRegistrationFormId id
     * @return R
     */
    @ApiOperation(value = "通过id删除(试剂耗材入库登记表)", notes = "通过id删除(试剂耗材入库登记表)")
    @SysLog("通过id删除(试剂耗材入库登记表)" )
    @DeleteMapping("/{storageRegistrationFormId}")
    @PreAuthorize("@pms.hasPermission('reagent_storage_registration_form_del')")
    public R<StorageRegistrationForm> deleteById(@PathVariable String storageRegistrationFormId,
                                                        HttpServletRequest theHttpServletRequest)
    {
        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Read before removal because the row is gone afterwards. This snapshot is what both
        // responses return, and it is null when the id never existed.
        StorageRegistrationForm oldStorageRegistrationForm = storageRegistrationFormService.getById(storageRegistrationFormId);

        // removeById reports true only when a row was deleted, so an unknown id takes the failure
        // branch with a null payload.
        if (storageRegistrationFormService.removeById(storageRegistrationFormId))
        {
            return R.ok(oldStorageRegistrationForm, "对象删除成功");
        }
        else
        {
            return R.failed(oldStorageRegistrationForm, "对象删除失败");
        }
    }



}
