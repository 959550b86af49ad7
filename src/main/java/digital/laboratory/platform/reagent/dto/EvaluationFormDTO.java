/*
 * Edits of a supplier evaluation form.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Edit request for a supplier evaluation form; every criterion is a String, so ratings and yes/no
 * answers travel as text rather than as flags or numbers.
 */
@Data
@ApiModel(value = "EvaluationFormDTO")
public class EvaluationFormDTO {
    /**
     * Identifies the form being changed.
     */
    @ApiModelProperty("evaluationFormId")
    private String evaluationFormId;

    @ApiModelProperty("(联系电话)")
    private String contactNumber;

    @ApiModelProperty("(联系人)")
    private String contactPerson;

    @ApiModelProperty("(供应商营业执照)")
    private String supplierBusinessLicense;

    @ApiModelProperty("(供应商通过质量保证体系)")
    private String supplierPassesQualityAssuranceSystem;

    @ApiModelProperty("(供应商产品认证)")
    private String supplierProductCertification;

    @ApiModelProperty("(对供应品检验校准效率)")
    private String checkAndCalibrateEfficiencyOfSupplies;

    /**
     * Satisfaction with the supplier's overall service, held as text like the other answers.
     */
    @ApiModelProperty("(对供应商总体服务是否满意)")
    private String overallSupplierServiceSatisfaction;

    @ApiModelProperty("(供应商态度)")
    private String supplierAttitude;

    @ApiModelProperty("(供应商设备与设施)")
    private String supplierEquipmentAndFacilities;

    @ApiModelProperty("(供应商技术与管理能力)")
    private String supplierTechnologyAndManagementCapability;

    /**
     * Whether the supplier delivers on time, also a String rather than a boolean.
     */
    @ApiModelProperty("(供应商交货是否及时)")
    private String whetherTheSupplierDeliversOnTime;
}
