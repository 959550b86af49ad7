/*
 * One reference (standard) material held in stock, kept under a batch.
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
 * <p>
 * (标准物质)
 * </p>
 */
@TableName(value = "reference_material", autoResultMap = true)
@ApiModel(value = "(标准物质)")
@Data
@EqualsAndHashCode(callSuper = true)
public class ReferenceMaterial extends BaseEntity {

    /**
     * Batch the material belongs to; getReferenceMaterialVOList selects every material with this
     * id, so several materials can share one batch.
     */
    @ApiModelProperty(value = "batchDetailsId")
    private String batchDetailsId;

    /**
     * Integer status code of the material.
     */
    @ApiModelProperty(value = "status")
    private Integer status;

    /**
     * Primary key, a UUID that MyBatis-Plus assigns on insert.
     */
    @TableId(value = "reference_material_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "referenceMaterialId")
    private String referenceMaterialId;
}
