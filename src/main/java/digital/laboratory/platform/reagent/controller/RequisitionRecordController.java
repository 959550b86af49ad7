/*
 * Serves the signed-in user's requisition records one page at a time. The handler reads the caller
 * from the request's OAuth2 authentication and builds a MyBatis-Plus query wrapper from that
 * caller's id. It then passes the page and the wrapper to RequisitionRecordService, which returns
 * view objects that are wrapped in R.
 */
package digital.laboratory.platform.reagent.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import digital.laboratory.platform.common.core.util.R;
import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.entity.RequisitionRecord;
import digital.laboratory.platform.reagent.service.RequisitionRecordService;
import digital.laboratory.platform.reagent.vo.RequisitionRecordVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.security.Principal;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * (试剂耗材领用记录表)前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/requisition_record")
@Api(value = "requisition_record", tags = "(试剂耗材领用记录表)管理")
public class RequisitionRecordController {

    /**
     * Assigned once by the single constructor, which Spring uses for constructor injection.
     */
    private final RequisitionRecordService requisitionRecordService;


    /**
     * 分页查询
     *
     * @param page                  分页对象
     * @param requisitionRecord 领用记录表 实体对象
     * @return R
     */
    @ApiOperation(value = "分页查询", notes = "分页查询")
    @GetMapping("/page")
    public R<IPage<RequisitionRecordVO>> getRequisitionRecordPage(Page<RequisitionRecord> page, RequisitionRecord requisitionRecord,
                                                                  HttpServletRequest theHttpServletRequest) {
        Principal principal = theHttpServletRequest.getUserPrincipal();
        // The cast chain needs a request authenticated through OAuth2 whose user authentication
        // holds a DLPUser. Any other principal type throws ClassCastException. A request with no
        // principal throws NullPointerException when getUserAuthentication is called.
        DLPUser dlpUser = (DLPUser)(((OAuth2Authentication)principal).getUserAuthentication().getPrincipal());
        // The wrapper keeps only rows whose create_by column equals the caller's id and orders
        // them by create_time descending. For example, user U gets only rows U created, with U's
        // most recent record first on page one.
        IPage<RequisitionRecordVO> requisitionRecordSList =
                requisitionRecordService.getRequisitionRecordVOPage(page,
                        Wrappers.<RequisitionRecord>query().eq("create_by", dlpUser.getId()).orderByDesc("create_time")
                        );
        return R.ok(requisitionRecordSList);
    }

    public RequisitionRecordController(RequisitionRecordService requisitionRecordService) {
        this.requisitionRecordService = requisitionRecordService;
    }
}
