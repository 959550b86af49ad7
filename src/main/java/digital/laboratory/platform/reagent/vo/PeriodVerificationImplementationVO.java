/*
 * A period verification implementation with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.PeriodVerificationImplementation;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a period verification implementation; it declares nothing beyond the entity, so equals
 * and hashCode rest on the inherited fields through callSuper.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PeriodVerificationImplementationVO")
public class PeriodVerificationImplementationVO extends PeriodVerificationImplementation {
}
