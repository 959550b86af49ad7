/*
 * A requisition record with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.RequisitionRecord;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * View of a requisition record; it adds nothing to the entity, and equality takes in the inherited
 * fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "RequisitionRecordVO")
public class RequisitionRecordVO extends RequisitionRecord {
}
