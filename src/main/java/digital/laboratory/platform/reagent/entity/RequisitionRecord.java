/*
 * Maps one row of the requisition_record table through MyBatis-Plus, recording a single claim of a
 * reagent or consumable: who claimed it, when, which item and specification and model, how many,
 * and a record number. None of its own fields points to a use application. The claim time is a
 * LocalDateTime, so it carries no time zone. Equality includes the BaseEntity fields.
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

import java.time.LocalDateTime;

/**
 * (试剂耗材领用记录表)
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "requisition_record", autoResultMap = true)
@ApiModel(value = "(试剂耗材领用记录表)")
public class RequisitionRecord extends BaseEntity {
    /**
     * (领用日期)
     */
    @ApiModelProperty(value = "(领用日期)")
    private LocalDateTime dateOfClaim;

    /**
     * (领用人)
     */
    @ApiModelProperty(value = "(领用人)")
    private String recipientId;

    /**
     * (备注)
     */
    @ApiModelProperty(value = "(备注)")
    private String remarks;

    /**
     * (耗材ID)
     */
    @ApiModelProperty(value = "(耗材ID)")
    private String reagentConsumableId;

    /**
     * 规格型号
     */
    @ApiModelProperty(value = "规格型号")
    private String specificationAndModel;

    /**
     * 领用数量
     */
    @ApiModelProperty(value = "领用数量")
    private Integer drawingAmount;

    /**
     * 编号
     */
    @ApiModelProperty(value = "编号")
    private String number;

    /**
     * Primary key. On insert, MyBatis-Plus assigns a UUID string when this field is null.
     */
    @TableId(value = "requisition_record_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "requisitionRecordId")
    private String requisitionRecordId;

}
