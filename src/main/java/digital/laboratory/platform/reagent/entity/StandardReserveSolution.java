/*
 * Holds one record of how a standard reserve solution was prepared and used, as a MyBatis-Plus
 * entity mapped to the standard_reserve_solution table. Lombok generates its accessors, and its
 * equality also compares the fields inherited from BaseEntity, so two records with equal own
 * fields still differ if their inherited values differ.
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
 * (标准储备溶液配制及使用记录表)(StandardReserveSolution)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "standard_reserve_solution",autoResultMap = true)
@ApiModel(value = "(标准储备溶液配制及使用记录表)")
public class StandardReserveSolution extends BaseEntity {

    /**
     * Stored as a Double in mg/mL, while the quantity used is kept as a String, so that quantity
     * must be parsed before any arithmetic with these numbers.
     */
    @ApiModelProperty(value = "(配置浓度(mg/mL))")
    private Double configurationConcentration;

    @ApiModelProperty(value = "(配置日期)")
    private LocalDateTime configurationDate;

    @ApiModelProperty(value = "(定容体积（mL）)")
    private Double constantVolume;

    @ApiModelProperty(value = "(使用日期)")
    private LocalDateTime dateOfUse;

    @ApiModelProperty(value = "(配制人ID)")
    private String dispenserId;

    /**
     * Integer position of this use among the solution's uses; the entity itself enforces no range
     * or uniqueness on it.
     */
    @ApiModelProperty(value = "(使用次序)")
    private Integer orderofuse;

    @ApiModelProperty(value = "(使用数量（mL）)")
    private String quantityUsed;

    @ApiModelProperty(value = "(标准物质ID)")
    private String referenceMaterialId;

    @ApiModelProperty(value = "(标准物质编号)")
    private String referenceMaterialNumber;

    @ApiModelProperty(value = "(标准物质称取量)")
    private Double referenceMaterialScale;

    @ApiModelProperty(value = "(备注)")
    private String remarks;

    @ApiModelProperty(value = "(溶液名称)")
    private String solutionName;

    @ApiModelProperty(value = "(溶液编号)")
    private String solutionNumbering;

    @ApiModelProperty(value = "(使用溶剂)")
    private String useOfSolvent;

    @ApiModelProperty(value = "(使用人ID)")
    private String userId;

    @ApiModelProperty(value = "(有效期限)")
    private LocalDateTime validityPeriod;

    /**
     * Primary key; with ASSIGN_UUID, MyBatis-Plus fills in a UUID string on insert when the field
     * is null, so callers normally leave it unset.
     */
    @TableId(value = "standard_reserve_solution_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("standardReserveSolutionId")
    private String standardReserveSolutionId;
}
