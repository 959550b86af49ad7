/*
 * An acceptance record form with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.AcceptanceRecordForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Read view of an acceptance record form with no fields of its own, so its JSON holds the entity's
 * properties, such as status and auditResultOfSecondary that the test reads.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AcceptanceRecordFormVO")
public class AcceptanceRecordFormVO extends AcceptanceRecordForm {
}
