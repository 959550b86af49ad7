/*
 * One line of a new purchase list: the reagent or consumable, its supplier, the quantity and remarks.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "PurchaseListDTO")
public class PurchaseListDTO {
    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    @ApiModelProperty("(供应商ID)")
    private String supplierId;

    @ApiModelProperty("(采购量)")
    private Integer purchaseQuantity;

    @ApiModelProperty("(备注)")
    private String remarks;
}
