/*
 * A service or supply of a supplier with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ProvideServicesOrSupplies;

import io.swagger.annotations.ApiModel;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ProvideServicesOrSuppliesVO")
public class ProvideServicesOrSuppliesVO extends ProvideServicesOrSupplies {
}
