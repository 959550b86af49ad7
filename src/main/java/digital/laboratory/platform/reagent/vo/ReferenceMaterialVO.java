/*
 * A reference material with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ReferenceMaterial;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a reference material with no fields of its own; getReferenceMaterialVOList fills it by
 * copying an entity's properties.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ReferenceMaterialVO")
public class ReferenceMaterialVO extends ReferenceMaterial {
}
