/*
 * Exposes HTTP endpoints under /delivery_registration_form for outbound registration forms of
 * reagents and consumables: fetching a form by id, a paged list of the caller's own forms, and
 * submitting a new form built from a list of outgoing content DTOs. Each handler gets the
 * signed-in DLPUser from the OAuth2 principal on the servlet request, then hands the work to
 * DeliveryRegistrationFormService and wraps the result in an R response.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.log.annotation.SysLog;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.OutgoingContentsDTO;
import digital.laboratory.platform.reagent.entity.DeliveryRegistrationForm;
import digital.laboratory.platform.reagent.service.DeliveryRegistrationFormService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/delivery_registration_form")
@Api(value = "delivery_registration_form", tags = "(试剂耗材出库登记表)管理")
public class DeliveryRegistrationFormController {

    /**
     * The field is final and set only by the constructor at the end of the class, so Spring
     * injects it through that constructor.
     */
    private final DeliveryRegistrationFormService deliveryRegistrationFormService;


    /**
     * 通过id查询
     * @param id id
     * @return R
     */
    @ApiOperation(value = "通过id查询", notes = "通过id查询")
    @GetMapping("/{deliveryRegistrationFormId}" )
    public R<DeliveryRegistrationForm> getById(@PathVariable("deliveryRegistrationFormId") String id, HttpServletRequest theHttpServletRequest){
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The request must carry an OAuth2 authentication with a DLPUser as its user principal;
        // otherwise the cast or the method call on a null principal throws before the service is
        // reached.
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // The entity from getById goes into R.ok as it is, so an id with no record gives a success
        // response with a null payload.
        DeliveryRegistrationForm deliveryRegistrationForm = deliveryRegistrationFormService.getById(id);
        return R.ok(deliveryRegistrationForm);
    }

    /**
     * 分页查询
     * @param page 分页对象
     * @param deliveryRegistrationForm 试剂耗材出库登记表管理
     * @return
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page" )
    public R<IPage<DeliveryRegistrationForm>> getDeliveryRegistrationFormPage(Page<DeliveryRegistrationForm> page, DeliveryRegistrationForm deliveryRegistrationForm, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser)((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // Only forms whose create_by equals the caller's id are listed, newest create_time first,
        // and the paging values come from the bound Page object.
        IPage<DeliveryRegistrationForm> deliveryRegistrationFormSList = deliveryRegistrationFormService.page(page,
                Wrappers.<DeliveryRegistrationForm>query().eq("create_by",dlpUser.getId())
                        .orderByDesc("create_time"));

        return R.ok(deliveryRegistrationFormSList);
    }


    /**
     * 提交(试剂耗材出库登记表)
     *
     */
    @ApiOperation(value = "提交(试剂耗材出库登记表)", notes = "提交(试剂耗材出库登记表)")
    @SysLog("提交(试剂耗材出库登记表)")
    @PostMapping
    public R<DeliveryRegistrationForm> postAddObject(@RequestBody List<OutgoingContentsDTO> outgoingContentsDTOS, HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        DLPUser dlpUser = (DLPUser) ((OAuth2Authentication) principal).getUserAuthentication().getPrincipal();
        // commitForm builds and submits one form from the whole list of outgoing content DTOs for
        // the caller, and a null return maps to 提交失败.
        DeliveryRegistrationForm deliveryRegistrationForm = deliveryRegistrationFormService.commitForm(outgoingContentsDTOS,dlpUser);
        if(deliveryRegistrationForm!=null){
            return R.ok(deliveryRegistrationForm, "提交成功");
        }
        return R.failed("提交失败");
    }

    /**
     * Constructor injection fills the single final service field used by every handler.
     */
    public DeliveryRegistrationFormController(DeliveryRegistrationFormService deliveryRegistrationFormService) {
        this.deliveryRegistrationFormService = deliveryRegistrationFormService;
    }

}
