/*
 * One delivered item of a delivery registration form.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * One delivered item, linked to its delivery form by deliveryRegistrationFormId.
 */
@Data
@ApiModel(value = "OutgoingContentsDTO")
public class OutgoingContentsDTO {
    @ApiModelProperty("(试剂耗材出库登记表ID)")
    private String deliveryRegistrationFormId;

    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    /**
     * Integer code, like the purpose of an application-for-use item.
     */
    @ApiModelProperty("(出库用途)")
    private Integer outboundUse;

    @ApiModelProperty("(数量)")
    private Integer quantity;

    /**
     * Standard material number of the item.
     */
    @ApiModelProperty("(标准物质编号)")
    private String number;

    @ApiModelProperty("(备注)")
    private String remarks;
}
