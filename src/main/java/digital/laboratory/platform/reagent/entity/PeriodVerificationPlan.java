/*
 * Maps one row of the period_verification_plan table through MyBatis-Plus, holding a reference
 * material's scheduled, next and actual verification dates, inspector, basis and result; Lombok
 * generates accessors, and equals and hashCode also compare the BaseEntity fields.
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
 * (标准物质期间核查计划和确认表)
 */
@TableName(value = "period_verification_plan", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("(标准物质期间核查计划和确认表)")
public class PeriodVerificationPlan extends BaseEntity {
    @ApiModelProperty(value = "(下次核查日期)")
    private LocalDateTime dateOfNextCheck;

    /**
     * Kept as free text, so a combined deviation and uncertainty value is stored as entered rather
     * than as numbers.
     */
    @ApiModelProperty(value = "(偏差/不确定度)")
    private String deviationAndUncertainty;

    @ApiModelProperty(value = "(核查人ID)")
    private String inspectorId;

    @ApiModelProperty(value = "(指导书ID)")
    private String instructionBookId;

    /**
     * Boxed Integer, so null means no cycle was given, which differs from zero.
     */
    @ApiModelProperty(value = "(计划核查周期)")
    private Integer plannedVerificationCycle;

    @ApiModelProperty(value = "(标准物质ID)")
    private String referenceMaterialId;

    @ApiModelProperty(value = "(标准物质编号)")
    private String referenceMaterialNumber;

    @ApiModelProperty(value = "(计划核查日期)")
    private LocalDateTime scheduledVerificationDate;

    @ApiModelProperty(value = "(标准值/纯度)")
    private String standardValueAndPurity;

    @ApiModelProperty(value = "(核查依据)")
    private String verificationBasis;

    @ApiModelProperty(value = "(核查实施日期)")
    private LocalDateTime implementationDate;

    @ApiModelProperty(value = "(核查结果)")
    private String verificationResult;

    /**
     * Links the plan to a check schedule by id only; no relation mapping is declared here.
     */
    @ApiModelProperty(value = "checkScheduleId")
    private String checkScheduleId;

    /**
     * MyBatis-Plus fills this with a generated UUID string on insert when it is left null.
     */
    @TableId(value = "period_verification_plan_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "periodVerificationPlanId")
    private String periodVerificationPlanId;
}
