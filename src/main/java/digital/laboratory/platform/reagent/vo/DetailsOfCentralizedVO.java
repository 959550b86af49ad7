/*
 * Extends a centralized purchase detail row with two display names, for the requested consumable
 * and its replacement. It is the element type of CentralizedRequestVO's detail list.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 集中采购的详细VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("集中采购申请明细VO")
public class DetailsOfCentralizedVO extends DetailsOfCentralized {

    @ApiModelProperty("试剂耗材名称")
    private String reagentConsumableName;

    @ApiModelProperty("换货试剂耗材名称")
    private String replacementReagentConsumableName;

}
