/*
 * A compliance check with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ComplianceCheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a compliance check: the entity's properties plus a display name.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ComplianceCheckVO")
public class ComplianceCheckVO extends ComplianceCheck {
    /**
     * Display name of the checked reagent or consumable.
     */
    @ApiModelProperty("试剂耗材名称")
    private String reagentConsumableName;
}
