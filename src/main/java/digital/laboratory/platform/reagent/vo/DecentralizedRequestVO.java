/*
 * Extends a decentralized purchase request with display names for the applicant, the approver,
 * three auditor levels and the department, plus its detail rows. Lombok's all-args constructor
 * takes these seven fields in declared order.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.entity.DecentralizedRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 分散采购使用的VO，因为有个明细的List
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("分散采购申请VO")
public class DecentralizedRequestVO extends DecentralizedRequest {

    @ApiModelProperty("三级审核人名称")
    private String threeLevelAuditName;

    @ApiModelProperty("二级审核人名称")
    private String secondaryAuditorName;

    @ApiModelProperty("一级级审核人名称")
    private String primaryAuditorName;

    @ApiModelProperty("申请人名称")
    private String applicantName;

    @ApiModelProperty("审批人名称")
    private String approverName;

    @ApiModelProperty("部门名称")
    private String ogrName;

    /**
     * Typed as the plain DecentralizeDetails entity, not DecentralizeDetailsVO, so its elements
     * carry no consumable name.
     */
    private List<DecentralizeDetails> decentralizeDetailsVOList;

}
