/*
 * Carries one procurement-plan line for display: it inherits the stored columns of
 * ProcurementContent and adds readable reagent details plus its centralized-purchase detail views.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.ProcurementContent;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <p>
 * 采购计划明细VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "采购计划明细VO")
public class ProcurementContentVO extends ProcurementContent {

    @ApiModelProperty(value = "试剂耗材名称")
    private String reagentConsumableName;

    @ApiModelProperty(value = "换货试剂耗材名称")
    private String Brand;

    private String category;

    private String purchaseCatalogueNumber;

    private String specificationAndModel;

    private String replacementReagentConsumableName;

    /**
     * Nested views returned with this line; like the other added fields it stays null until
     * filled.
     */
    private List<DetailsOfCentralizedVO> detailsOfCentralizedVOS;

}
