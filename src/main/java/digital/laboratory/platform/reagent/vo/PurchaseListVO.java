/*
 * A purchase list with the views of its detail rows.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.PurchaseList;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * View of a purchase list: the header's name and id plus its detail rows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PurchaseListVO")
public class PurchaseListVO extends PurchaseList {
    /**
     * Detail rows of the list, each carrying the supplier name beside the stored detail fields.
     */
    @ApiModelProperty("采购清单明细")
    private List<PurchaseListDetailsVO> purchaseListDetailsVOS;
}
