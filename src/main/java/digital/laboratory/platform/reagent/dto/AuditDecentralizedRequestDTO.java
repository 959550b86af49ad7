/*
 * Three-level audit of a decentralized purchase request: the request id, the result, the opinion and whether a compliance check is needed.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "AuditDecentralizedRequestDTO")
public class AuditDecentralizedRequestDTO {
    @ApiModelProperty("分散采购申请ID")
    private String uuId;

    @ApiModelProperty("审核结果")
    private Boolean auditResult;

    @ApiModelProperty("审核意见")
    private String auditOpinion;

    @ApiModelProperty("是否需要合规检查")
    private Boolean haveCheck;
}
