/*
 * A compliance check as added, planned, edited or committed by the caller.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Request body for a compliance check; it names the reagent or consumable both by id and by
 * number, and adds its brand and specification.
 */
@Data
@ApiModel(value = "ComplianceCheckDTO")
public class ComplianceCheckDTO {
    @ApiModelProperty("complianceCheckId")
    private String complianceCheckId;

    /**
     * Ties the check to one batch; ReferenceMaterialServiceImpl lists reference materials by the
     * same batch id.
     */
    @ApiModelProperty("批次明细ID")
    private String batchDetailsId;

    @ApiModelProperty("(检查方案)")
    private String inspectionScheme;

    @ApiModelProperty("(检查结论)")
    private String examinationConclusion;

    @ApiModelProperty("(不合格项目)")
    private String nonconformingItem;

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    @ApiModelProperty("(标准物质编号)")
    private String reagentConsumableNumber;

    @ApiModelProperty("(规格型号)")
    private String specificationAndModel;
}
