/*
 * A standard material application as added or edited by the caller.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "StandardMaterialApplicationDTO")
public class StandardMaterialApplicationDTO {
    @ApiModelProperty("standardMaterialApplicationId")
    private String standardMaterialApplicationId;

    @ApiModelProperty("(使用数量)")
    private Double useQuantity;
}
