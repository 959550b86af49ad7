/*
 * A reagent or consumable set with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a reagent or consumable set; ApplicationForUseVO lists these as the items of an
 * application.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReagentConsumablesSetVO")
public class ReagentConsumablesSetVO extends ReagentConsumablesSet {
    /**
     * Display name of the reagent or consumable in the set.
     */
    @ApiModelProperty("试剂耗材名称")
    private String reagentConsumableName;
}
