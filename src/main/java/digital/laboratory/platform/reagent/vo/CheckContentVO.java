/*
 * A check content row with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.CheckContent;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a check content row; it declares no fields of its own, so it serialises exactly the
 * entity's properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "CheckContentVO")
public class CheckContentVO extends CheckContent {
}
