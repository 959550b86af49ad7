/*
 * One item of an application for use.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One item of an application for use, tied to its application by applicationForUseId and to a
 * batch by batchDetailsId.
 */
@Data
@ApiModel(value = "ApplicationForUseDTO")
public class ApplicationForUseDTO {
    @ApiModelProperty("(领用登记表ID)")
    private String applicationForUseId;

    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    /**
     * Boxed Integer, so an omitted quantity arrives as null, not zero.
     */
    @ApiModelProperty("(数量)")
    private Integer quantity;

    /**
     * Purpose is an Integer code.
     */
    @ApiModelProperty("(用途)")
    private Integer purpose;

    @ApiModelProperty("(备注)")
    private String remarks;

    @ApiModelProperty("(规格型号)")
    private String specificationAndModel;

    @ApiModelProperty("批次明细ID")
    private String batchDetailsId;
}
