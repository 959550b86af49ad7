/*
 * An inventory row with readable names and its batches.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * View of an inventory row with the item's name and the batches behind the stock.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReagentConsumableInventoryVO")
public class ReagentConsumableInventoryVO extends ReagentConsumableInventory {
    /**
     * Display name of the reagent or consumable.
     */
    @ApiModelProperty("试剂耗材名称")
    private String reagentConsumablesName;

    /**
     * Batches of the item, each with its supplier name and its reference materials.
     */
    @ApiModelProperty("批次明细")
    private List<BatchDetailsVO> batchDetailsVOS;
}
