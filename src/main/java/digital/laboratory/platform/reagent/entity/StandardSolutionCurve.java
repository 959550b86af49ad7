/*
 * Holds one record of how a standard working-curve solution was prepared, as a MyBatis-Plus entity
 * mapped to standard_solution_curve. Lombok generates its accessors, and its equality also covers
 * the fields inherited from BaseEntity.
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
 * (标准工作曲线溶液配置记录表)(StandardSolutionCurve)实体类
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "standard_solution_curve",autoResultMap = true)
@ApiModel(value = "(标准工作曲线溶液配置记录表)")
public class StandardSolutionCurve extends BaseEntity {

    @ApiModelProperty(value = "(配制人ID)")
    private String dispenserId;

    @ApiModelProperty(value = "(序号)")
    private String serialnNumber;

    @ApiModelProperty(value = "(溶液名称)")
    private String solutionName;

    /**
     * Kept as a String, unlike the Double concentration on the reserve solution entity, so values
     * here compare as text, not by magnitude.
     */
    @ApiModelProperty(value = "(标准储备溶液浓度)")
    private String solutionConcentration;

    @ApiModelProperty(value = "(标准储备溶液浓度编号)")
    private String concentrationNumbering;

    @ApiModelProperty(value = "(逐级溶液浓度)")
    private String stepSolutionConcentration;

    @ApiModelProperty(value = "(工作曲线溶液配置日期)")
    private LocalDateTime configurationDate;

    /**
     * Primary key, generated as a UUID string by MyBatis-Plus on insert when left null.
     */
    @TableId(value = "standard_solution_curve_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("standardSolutionCurveId")
    private String standardSolutionCurveId;

    /**
     * Plain string reference to a storage registration form; no relation mapping is declared on
     * it, so loading the form is up to the caller.
     */
    @ApiModelProperty(value = "storageRegistrationFormId")
    private String storageRegistrationFormId;

}
