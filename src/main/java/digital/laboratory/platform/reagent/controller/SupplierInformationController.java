/*
 * Serves the REST endpoints for supplier and service-provider records: lookup by id, a paged list
 * of the records the caller created, and create and update from a SupplierInformationDTO. Each
 * handler resolves the caller as a DLPUser from the OAuth2 principal and hands the work to
 * SupplierInformationService, then wraps the result in R. Create and update leave the mapping from
 * DTO to entity to the service, and the controller only interprets the outcome the service
 * returns.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.SupplierInformationDTO;
import digital.laboratory.platform.reagent.entity.SupplierInformation;
import digital.laboratory.platform.reagent.service.SupplierInformationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import lombok.AllArgsConstructor;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * (服务商/供应商信息)
 */
@RestController
@AllArgsConstructor
@RequestMapping("/supplier_information")
@Api(value = "supplier_information", tags = "(服务商/供应商信息)管理")
public class SupplierInformationController {

    /**
     * Sole dependency, supplied by the Lombok-generated constructor.
     */
    private final  SupplierInformationService supplierInformationService;

    /**
     * 通过id查询
     * @param supplierInformationId id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{supplierInformationId}")
    public R<SupplierInformation> getById(@PathVariable("supplierInformationId") String supplierInformationId, HttpServletRequest theHttpServletRequest){
        Principal principal = theHttpServletRequest.getUserPrincipal();

        // Same OAuth2 precondition as the other handlers: a null principal or a non-OAuth2
        // authentication fails here with an exception.
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Null when no supplier has this id, and R.ok then returns an empty data field.
        SupplierInformation supplierInformation = supplierInformationService.getById(supplierInformationId);

        return R.ok(supplierInformation);
    }

    /**
     * 分页查询信息
     * @param page 分页对象
     * @return 分页对象
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<SupplierInformation>> getSupplierInformationPage(Page<SupplierInformation> page, SupplierInformation supplierInformation, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();

        // The id read here is what the create_by condition below compares against.
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // only the current user's records, newest first
        IPage<SupplierInformation> supplierInformationSList = supplierInformationService.page(page,
                Wrappers.<SupplierInformation>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time"));

        return R.ok(supplierInformationSList);
    }

    @ApiOperation(value = "新增服务商/供应商信息", notes = "新增服务商/供应商信息")
    @SysLog("新增服务商/供应商信息" )
    @PostMapping
    public R<SupplierInformation> postAddObject(@RequestBody SupplierInformationDTO supplierInformationDTO, HttpServletRequest theHttpServletRequest)
    {

        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // On success the controller returns this same instance, so the response body is whatever
        // addInfoById wrote into it from the DTO.
        SupplierInformation supplierInformation = new SupplierInformation();

        if (supplierInformationService.addInfoById(supplierInformationDTO, supplierInformation))
        {
            return R.ok(supplierInformation,"保存成功");
        }
        else
        {
            // Unlike the success branch, the failure response carries only the message and not the
            // entity.
            return R.failed("保存失败");
        }
    }

    @ApiOperation(value = "修改服务商/供应商信息", notes = "修改服务商/供应商信息")
    @SysLog("修改服务商/供应商信息" )
    @PutMapping
    public R<SupplierInformation> putUpdateById(@RequestBody SupplierInformationDTO supplierInformationDTO,
                                                    HttpServletRequest theHttpServletRequest) {

        Principal principal = theHttpServletRequest.getUserPrincipal();

        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();

        // Here the service returns the entity rather than a boolean, and a null return is treated
        // as a failed update.
        SupplierInformation supplierInformation = supplierInformationService.editInfoById(supplierInformationDTO);

        if (supplierInformation != null)
        {
            return R.ok(supplierInformation,"修改成功");
        }
        else
        {
            return R.failed("修改失败");
        }
    }
}
