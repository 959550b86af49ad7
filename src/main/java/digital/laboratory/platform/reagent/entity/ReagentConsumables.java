/*
 * Maps one row of reagent_consumables to a MyBatis-Plus entity, with Lombok accessors, equals and
 * hashCode that include BaseEntity's fields. Besides the columns it shares by name with
 * ReagentConsumableInventory, it holds the name, English name, alias, unit price, storage
 * condition, remark and packaging unit, and has no quantity column.
 */
package digital.laboratory.platform.reagent.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import digital.laboratory.platform.common.mybatis.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@TableName(value = "reagent_consumables", autoResultMap = true)
@ApiModel(value = "(试剂耗材类)")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReagentConsumables extends BaseEntity {

  @ApiModelProperty(value = "品牌")
  private String brand;

  @ApiModelProperty(value = "类别")
  private String category;

  @ApiModelProperty(value = "偏差/不确定度")
  private String deviationOrUncertainty;

  @ApiModelProperty(value = "名称")
  private String reagentConsumableName;

  @ApiModelProperty(value = "种类")
  private String species;

  @ApiModelProperty(value = "英文名")
  private String englishName;

  @ApiModelProperty(value = "规格型号")
  private String specificationAndModel;

  @ApiModelProperty(value = "包装份数")
  private String packagedCopies;

  @ApiModelProperty(value = "(标准值/纯度)")
  private String standardValueOrPurity;

  @ApiModelProperty(value = "(技术参数)")
  private String technicalParameter;

  /**
   * This is a boxed Double, so a missing price comes back as null and must be checked before it is
   * used in arithmetic.
   */
  @ApiModelProperty(value = "单价")
  private Double unitPrice;

  @ApiModelProperty(value = "别名")
  private String alias;

  @ApiModelProperty(value = "存储条件")
  private String storageCondition;

  @ApiModelProperty(value = "备注")
  private String remark;

  /**
   * Kept as free text, like packagedCopies, so no count can be derived from it without parsing.
   */
  @ApiModelProperty(value = "包装单位")
  private String minimumUnit;

  /**
   * MyBatis-Plus assigns a generated UUID string on insert when this is null, and any value set
   * beforehand is kept.
   */
  @TableId(type = IdType.ASSIGN_UUID, value = "reagent_consumable_id")
  @ApiModelProperty(value = "reagentConsumableId")
  private String reagentConsumableId;
}
