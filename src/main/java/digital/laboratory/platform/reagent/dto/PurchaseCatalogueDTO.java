/*
 * Carries one purchase catalogue entry, with its reagent or consumable details and price, as a
 * plain data object whose accessors, equality and constructors Lombok generates, while the Swagger
 * annotations label each field for the API docs.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes its parameters in field declaration order, so moving or
 * inserting a field changes every call to it.
 */
@ApiModel("采购目录DTO")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PurchaseCatalogueDTO {

    @ApiModelProperty("品牌")
    private String brand;

    @ApiModelProperty("类别")
    private String category;

    @ApiModelProperty("偏差/不确定度")
    private String deviationOrUncertainty;

    @ApiModelProperty("编号")
    private String number;

    @ApiModelProperty("包装份数")
    private String packagedCopies;

    @ApiModelProperty("采购目录ID")
    private String purchaseCatalogueId;

    @ApiModelProperty("采购目录编号")
    private String purchaseCatalogueNumber;

    @ApiModelProperty("试剂耗材名称")
    private String reagentConsumableName;

    @ApiModelProperty("种类)")
    private String species;

    @ApiModelProperty("规格型号")
    private String specificationAndModel;

    @ApiModelProperty("标准值/纯度")
    private String standardValueOrPurity;

    /**
     * A boxed Double, so the price can be null when unset, while count-like values such as
     * packaged copies are kept as text.
     */
    @ApiModelProperty("单价")
    private Double unitPrice;

    @ApiModelProperty("采购目录明细ID")
    private String catalogueDetailsId;

    @ApiModelProperty("试剂耗材Id")
    private String reagentConsumableId;

    @ApiModelProperty("存储条件")
    private String storageCondition;

    @ApiModelProperty("别名")
    private String alias;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("包装单位")
    private String minimumUnit;

    @ApiModelProperty("英文名")
    private String englishName;
}
