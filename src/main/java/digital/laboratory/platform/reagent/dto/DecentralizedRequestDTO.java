/*
 * Holds one reagent or consumable line of a decentralized request as a plain data carrier; Lombok
 * generates accessors, equals, hashCode, toString, an empty constructor and an all-field
 * constructor, while the Swagger annotations label fields in the API docs.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-field constructor takes parameters in declaration order, so reordering or inserting
 * fields changes its signature for every caller.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecentralizedRequestDTO {
    @ApiModelProperty("(品牌)")
    private String brand;
    @ApiModelProperty("(类别)")
    private String category;
    @ApiModelProperty("偏差/不确定度")
    private String deviationOrUncertainty;
    @ApiModelProperty("包装份数")
    private String packagedCopies;
    /**
     * Boxed, so an omitted quantity stays null rather than zero.
     */
    @ApiModelProperty("(数量)")
    private Integer quantity;
    @ApiModelProperty("(种类)")
    private String species;
    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;
    @ApiModelProperty("(规格型号)")
    private String specificationAndModel;
    @ApiModelProperty("(技术参数)")
    private String technicalParameter;
    @ApiModelProperty("(标准值/纯度)")
    private String standardValueOrPurity;
    @ApiModelProperty("(用途)")
    private String purpose;
    /**
     * These two ids carry no Swagger label, so the API docs show them undescribed.
     */
    private String decentralizedRequestId;
    private String decentralizeDetailsId;
    /**
     * Boxed like quantity, so a missing price is null, not 0.0.
     */
    @ApiModelProperty("单价")
    private Double unitPrice;
    @ApiModelProperty("(试剂耗材名称)")
    private String reagentConsumableName;
    @ApiModelProperty("存储条件")
    private String storageCondition;
    @ApiModelProperty("别名")
    private String alias;
    @ApiModelProperty("备注")
    private String remark;
    @ApiModelProperty("(英文名)")
    private String englishName;
    @ApiModelProperty("包装单位")
    private String minimumUnit;
}
