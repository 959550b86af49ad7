/*
 * Maps one row of the period_verification_implementation table, recording how a reference
 * material's period verification was carried out, its result, the inspector's opinion and the
 * technical director's review. Lombok generates the accessors, and equals and hashCode also
 * compare the inherited BaseEntity fields.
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
 * Description: (标准物质期间核查实施情况及结果记录表)
 */
@TableName(value = "period_verification_implementation", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("(标准物质期间核查实施情况及结果记录表)")
public class PeriodVerificationImplementation extends BaseEntity {
    @ApiModelProperty("(技术负责人审核意见)")
    private String auditOpinionOfTechnical;

    /**
     * A Boolean, so it stays null until a review result is recorded, unlike opinionOfInspector.
     */
    @ApiModelProperty("(技术负责人审核结果)")
    private Boolean auditResultOfTechnical;

    @ApiModelProperty("(技术负责人审核时间)")
    private LocalDateTime auditTimeOfTechnical;

    @ApiModelProperty("(不满足应用要求原因分析)")
    private String causeOfDissatisfaction;

    @ApiModelProperty("(核查时间)")
    private LocalDateTime checkingTime;

    @ApiModelProperty("(提交状态)")
    private Integer commitStatus;

    @ApiModelProperty("(偏差/不确定度)")
    private String deviationAndUncertainty;

    @ApiModelProperty("(核查实施情况及结果)")
    private String implementationAndResults;

    @ApiModelProperty("(核查人员ID)")
    private String inspectorId;

    @ApiModelProperty("(编号)")
    private String number;

    @ApiModelProperty("(标准物质编号)")
    private String referenceMaterialNumber;

    /**
     * Primitive boolean: it defaults to false rather than null, and Lombok names its getter
     * isOpinionOfInspector.
     */
    @ApiModelProperty("(核查人员意见)")
    private boolean opinionOfInspector;

    @ApiModelProperty("(标准物质ID)")
    private String referenceMaterialId;

    @ApiModelProperty(("(备注)"))
    private String remarks;

    @ApiModelProperty(("(标准值/纯度)"))
    private String standardValueAndPurity;

    @ApiModelProperty(("(技术负责人ID)"))
    private String technicalDirectorId;

    @ApiModelProperty(("(核查方法)"))
    private String verificationMethod;

    /**
     * MyBatis-Plus fills this key with a generated UUID string on insert when it is left unset.
     */
    @TableId(value = "period_verification_implementation_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(("periodVerificationImplementationId"))
    private String periodVerificationImplementationId;

    /**
     * Links the record to its verification plan by id, in the same way referenceMaterialId links
     * the material.
     */
    @ApiModelProperty(("periodVerificationPlanId"))
    private String periodVerificationPlanId;
}
