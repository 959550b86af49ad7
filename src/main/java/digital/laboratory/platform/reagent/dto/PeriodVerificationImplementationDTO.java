/*
 * A period verification implementation as added, edited or committed by the caller.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Request body for one period verification implementation, linked to its plan by
 * periodVerificationPlanId and to a reference material by both id and number.
 */
@Data
@ApiModel(value = "PeriodVerificationImplementationDTO")
public class PeriodVerificationImplementationDTO {
    @ApiModelProperty("periodVerificationImplementationId")
    private String periodVerificationImplementationId;

    @ApiModelProperty("periodVerificationPlanId")
    private String periodVerificationPlanId;

    @ApiModelProperty("(核查结果)")
    private String result;

    /**
     * Date and time of the check as a LocalDateTime.
     */
    @ApiModelProperty("(核查时间)")
    private LocalDateTime checkingTime;

    /**
     * Analysis of why the material fails the application requirements.
     */
    @ApiModelProperty("(不满足应用要求原因分析)")
    private String causeOfDissatisfaction;

    @ApiModelProperty("(偏差/不确定度)")
    private String deviationAndUncertainty;

    @ApiModelProperty("(核查实施情况及结果)")
    private String implementationAndResults;

    @ApiModelProperty("(编号)")
    private String number;

    @ApiModelProperty("(标准物质编号)")
    private String referenceMaterialNumber;

    @ApiModelProperty("(标准物质ID)")
    private String referenceMaterialId;

    /**
     * Primitive boolean, so an opinion left out of the request reads as false.
     */
    @ApiModelProperty("(核查人员意见)")
    private boolean opinionOfInspector;

    @ApiModelProperty("(备注)")
    private String remarks;

    @ApiModelProperty("(标准值/纯度)")
    private String standardValueAndPurity;

    @ApiModelProperty("(核查方法)")
    private String verificationMethod;

    /**
     * Id of the inspector who carried out the check.
     */
    @ApiModelProperty("(核查人员ID)")
    private String inspectorId;
}
