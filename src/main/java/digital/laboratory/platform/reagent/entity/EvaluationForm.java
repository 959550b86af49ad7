/*
 * Holds one supplier or service-provider evaluation record as a MyBatis-Plus entity mapped to the
 * evaluation_form table. Lombok generates the accessors and an equals/hashCode that also covers
 * BaseEntity's fields. The record carries the opinion, date and evaluator user ID for each of
 * three evaluation levels, the supplier's contact details, a set of assessment criteria, and a
 * link to a supplier through supplierInformationId.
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

import java.time.LocalDate;

/**
 * （服务商/供应商评价表）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "evaluation_form", autoResultMap = true)
@ApiModel("(服务商/供应商评价表)")
public class EvaluationForm extends BaseEntity {

    /**
     * The primary level stores only an opinion and a date; unlike the second and third levels it
     * has no result flag.
     */
    @ApiModelProperty("(一级评价意见)")
    private String commentsFromPrimary;

    @ApiModelProperty("(一级评价时间)")
    private LocalDate commentsDateFromPrimary;

    @ApiModelProperty("(二级评价意见)")
    private String commentsFromSecondary;

    @ApiModelProperty("(二级评价时间)")
    private LocalDate commentsDateFromSecondary;

    /**
     * This is a boxed Boolean, so the column can stay null when no second-level result has been
     * recorded, which a primitive boolean could not express.
     */
    @ApiModelProperty("(二级评价结果)")
    private Boolean commentsResultFromSecondary;

    @ApiModelProperty("(三级评价意见)")
    private String commentsFromThreeLevel;

    @ApiModelProperty("(三级评价时间)")
    private LocalDate commentsDateFromThreeLevel;

    @ApiModelProperty("(三级评价结果)")
    private Boolean commentsResultFromThreeLevel;

    @ApiModelProperty("(联系电话)")
    private String contactNumber;

    @ApiModelProperty("(联系人)")
    private String contactPerson;

    @ApiModelProperty("(一级评价人ID)")
    private String primaryUserId;

    @ApiModelProperty("(二级评价人ID)")
    private String secondaryUserId;

    @ApiModelProperty("(三级评价人ID)")
    private String threeLevelUserId;

    /**
     * This is the primary key; with ASSIGN_UUID, MyBatis-Plus fills in a UUID string on insert
     * when this field is null.
     */
    @TableId(value = "evaluation_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("evaluationFormId")
    private String evaluationFormId;

    @ApiModelProperty("(供应商营业执照)")
    private String supplierBusinessLicense;

    /**
     * The assessment criteria are plain strings, so the entity enforces no fixed set of allowed
     * values.
     */
    @ApiModelProperty("(供应商通过质量保证体系)")
    private String supplierPassesQualityAssuranceSystem;

    @ApiModelProperty("(供应商产品认证)")
    private String supplierProductCertification;

    @ApiModelProperty("(对供应品检验校准效率)")
    private String checkAndCalibrateEfficiencyOfSupplies;

    @ApiModelProperty("(对供应商总体服务是否满意)")
    private String overallSupplierServiceSatisfaction;

    @ApiModelProperty("(供应商态度)")
    private String supplierAttitude;

    @ApiModelProperty("(供应商设备与设施)")
    private String supplierEquipmentAndFacilities;

    @ApiModelProperty("(供应商技术与管理能力)")
    private String supplierTechnologyAndManagementCapability;

    @ApiModelProperty("(供应商交货是否及时)")
    private String whetherTheSupplierDeliversOnTime;

    /**
     * Links the evaluation to a supplier record by that record's ID string.
     */
    @ApiModelProperty("supplierInformationId")
    private String supplierInformationId;

    @ApiModelProperty("(编号)")
    private String number;

    @ApiModelProperty("supplierInformationId")
    private Integer status;
}
