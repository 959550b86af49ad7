/*
 * Maps one row of the reagent_consumables_set table through MyBatis-Plus, where each row links a
 * reagent or consumable, its specification and model, and a batch to a use application through
 * applicationForUseId, along with a quantity and an integer purpose code. Lombok generates the
 * accessors. Equality and hash codes also include the BaseEntity fields because callSuper is true.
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

/**
 * (试剂耗材集合)
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "reagent_consumables_set", autoResultMap = true)
@ApiModel(value = "(试剂耗材集合)")
public class ReagentConsumablesSet extends BaseEntity {
    /**
     * (试剂耗材领用申请表ID)
     */
    @ApiModelProperty(value = "(试剂耗材领用申请表ID)")
    private String applicationForUseId;

    /**
     * (数量)
     */
    @ApiModelProperty(value = "(数量)")
    private Integer quantity;

    /**
     * (用途)
     */
    @ApiModelProperty(value = "(用途)")
    private Integer purpose;

    /**
     * (备注)
     */
    @ApiModelProperty(value = "(备注)")
    private String remarks;

    /**
     * (试剂耗材ID)
     */
    @ApiModelProperty(value = "(试剂耗材ID)")
    private String reagentConsumableId;

    /**
     * (规格型号)
     */
    @ApiModelProperty(value = "(规格型号)")
    private String specificationAndModel;

    /**
     * (批次)
     */
    @ApiModelProperty(value = "(批次)")
    private String batchDetailsId;

    /**
     * Primary key. On insert, MyBatis-Plus fills it with a generated UUID string when it is still
     * null.
     */
    @TableId(value = "reagent_consumables_set_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "reagentConsumablesSetId")
    private String reagentConsumablesSetId;

}
