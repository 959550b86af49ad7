/*
 * A period verification plan with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.PeriodVerificationPlan;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a period verification plan with no extra fields; callSuper makes equality compare the
 * entity's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "PeriodVerificationPlanVO")
public class PeriodVerificationPlanVO extends PeriodVerificationPlan {
}
