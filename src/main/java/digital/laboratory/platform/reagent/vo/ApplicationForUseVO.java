/*
 * An application for use with readable names and its items.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ApplicationForUse;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * Read view of an application for use: the entity's properties plus the items taken.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ApplicationForUseVO")
public class ApplicationForUseVO extends ApplicationForUse {
    /**
     * Items requested under the application, each a set view carrying the reagent or consumable
     * name.
     */
    @ApiModelProperty("领用物品")
    private List<ReagentConsumablesSetVO> reagentConsumablesSetVOList;
}
