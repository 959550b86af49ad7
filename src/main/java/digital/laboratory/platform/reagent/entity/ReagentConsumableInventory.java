/*
 * Maps one row of reagent_consumable_inventory to a MyBatis-Plus entity, with Lombok-generated
 * accessors, equals and hashCode that also cover the fields inherited from BaseEntity. Its
 * descriptive columns all carry the same names as in ReagentConsumables, and it adds a lattice id,
 * an instruction book id and an integer total quantity.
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

@TableName(value = "reagent_consumable_inventory", autoResultMap = true)
@ApiModel(value = "试剂耗材库存")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReagentConsumableInventory extends BaseEntity {

  @ApiModelProperty(value = "(品牌)")
  private String brand;

  @ApiModelProperty(value = "(类别)")
  private String category;

  @ApiModelProperty(value = "(格子Id)")
  private String latticeId;

  @ApiModelProperty(value = "偏差/不确定度")
  private String deviationOrUncertainty;

  @ApiModelProperty(value = "(指导书ID)")
  private String instructionBookId;

  @ApiModelProperty(value = "(试剂耗材Id)")
  private String reagentConsumableId;

  @ApiModelProperty(value = "(规格型号)")
  private String specificationAndModel;

  @ApiModelProperty(value = "(种类)")
  private String species;

  @ApiModelProperty(value = "(标准值/纯度)")
  private String standardValueOrPurity;

  @ApiModelProperty(value = "(技术参数)")
  private String technicalParameter;

  /**
   * This is a boxed Integer, so a row with no stored quantity reads back as null rather than zero,
   * and unboxing it would throw.
   */
  @ApiModelProperty(value = "(总数量)")
  private Integer totalQuantity;

  @ApiModelProperty(value = "(包装份数)")
  private String packagedCopies;

  /**
   * With ASSIGN_UUID, MyBatis-Plus fills this key with a generated UUID string on insert when it
   * is left null.
   */
  @TableId(type = IdType.ASSIGN_UUID, value = "reagent_consumable_inventory_id")
  @ApiModelProperty(value = "reagentConsumableInventoryId")
  private String reagentConsumableInventoryId;
}
