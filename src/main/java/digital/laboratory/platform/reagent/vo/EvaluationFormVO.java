/*
 * A supplier evaluation form with the services or supplies it covers.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.EvaluationForm;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EvaluationFormVO")
public class EvaluationFormVO extends EvaluationForm {
    @ApiModelProperty("提供服务或供应品")
    private List<ProvideServicesOrSuppliesVO> provideServicesOrSuppliesVOList;
}
