/*
 * A standard material application with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a standard material application with no extra fields; it serialises the entity's
 * properties unchanged.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "StandardMaterialApplicationVO")
public class StandardMaterialApplicationVO extends StandardMaterialApplication {
}
