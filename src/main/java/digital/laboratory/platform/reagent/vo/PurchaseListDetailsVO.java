/*
 * A purchase list detail row with the names of its reagent or consumable and of its supplier.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.PurchaseListDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PurchaseListDetailsVO")
public class PurchaseListDetailsVO extends PurchaseListDetails {
    @ApiModelProperty("供应商名称")
    private String supplierName;
}
