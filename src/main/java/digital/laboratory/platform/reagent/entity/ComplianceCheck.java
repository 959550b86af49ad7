/*
 * Holds one record of the compliance_check table as a mutable bean that MyBatis-Plus maps column
 * by column, with Swagger annotations describing each property for generated API docs. Its
 * nineteen private fields are reached only through plain getters and setters, which do no checks,
 * so any value, including null, can be stored. The equals, hashCode and toString methods all read
 * the fields through those getters, and equals and hashCode also fold in the state of BaseEntity
 * through super calls. Because equality covers every field, including the UUID key, two records
 * agree only when all stored values and the parent's state match.
 */
package digital.laboratory.platform.reagent.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import digital.laboratory.platform.common.mybatis.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;

/**
 * (符合性检查记录表)
 * @tableName compliance_check
 */
@TableName(value = "compliance_check", autoResultMap = true)
@ApiModel("(符合性检查记录表)")
public class ComplianceCheck extends BaseEntity {
    /**
     * Free-text opinion for the primary stage. Nothing here ties it to the matching result, time
     * or auditor fields, so callers must keep those four values consistent themselves.
     */
    @ApiModelProperty("(一级审核意见)")
    private String auditOpinionOfPrimary;
    /**
     * Plain string with no format or uniqueness rule in this class; any uniqueness has to come
     * from the database or from callers.
     */
    @ApiModelProperty("(编号)")
    private String number;
    @ApiModelProperty("(二级审核意见)")
    private String auditOpinionOfSecondary;
    /**
     * Boolean wrapper rather than boolean, so a row can hold null as a third state besides true
     * and false. equals treats null as equal only to null, and hashCode counts it as 43.
     */
    @ApiModelProperty("(一级审核结果)")
    private Boolean auditResultOfPrimary;
    @ApiModelProperty("(二级审核结果)")
    private Boolean auditResultOfSecondary;
    /**
     * LocalDateTime carries no zone or offset, so the stored moment is read in whatever zone the
     * writer used. equals compares down to nanoseconds, so two times that differ only there are
     * unequal.
     */
    @ApiModelProperty("(一级审核时间)")
    private LocalDateTime auditTimeOfPrimary;
    @ApiModelProperty("(二级审核时间)")
    private LocalDateTime auditTimeOfSecondary;
    @ApiModelProperty("(检查日期)")
    private LocalDateTime dateOfInspection;
    @ApiModelProperty("(检查结论)")
    private String examinationConclusion;
    @ApiModelProperty("(一级审核人ID)")
    private String primaryAuditorId;
    @ApiModelProperty("(检查方案)")
    private String inspectionScheme;
    /**
     * Integer with no range or allowed-value check; setStatus stores any integer or null, and no
     * status values are defined in this class.
     */
    @ApiModelProperty("(状态)")
    private Integer status;
    @ApiModelProperty("(二级审核人ID)")
    private String secondaryAuditorId;
    @ApiModelProperty("品牌")
    private String brand;
    /**
     * The consumable ID and the number below are plain strings. Nothing here checks that they
     * refer to the same consumable, or that either one is present.
     */
    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;
    @ApiModelProperty("(标准物质编号)")
    private String reagentConsumableNumber;
    @ApiModelProperty("(规格型号)")
    private String specificationAndModel;
    @ApiModelProperty("(不合格项目)")
    private String nonconformingItem;
    /**
     * MyBatis-Plus maps this field to the compliance_check_id key column. With ASSIGN_UUID it
     * fills the field with a generated UUID string on insert when the field is still null, and a
     * value set beforehand is kept. Since equals and hashCode include the key, a record compares
     * and hashes differently before and after its first insert.
     */
    @TableId(value = "compliance_check_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("complianceCheckId")
    private String complianceCheckId;


    /**
     * Getters return the stored reference unchanged. equals, hashCode and toString call the
     * getters instead of reading fields, so a subclass that overrides a getter also changes those
     * three methods.
     */
    public String getAuditOpinionOfPrimary(){
        return auditOpinionOfPrimary;
    }

    public String getNumber(){
        return number;
    }

    public String getAuditOpinionOfSecondary(){
        return auditOpinionOfSecondary;
    }

    public Boolean getAuditResultOfPrimary(){
        return auditResultOfPrimary;
    }

    public Boolean getAuditResultOfSecondary(){
        return auditResultOfSecondary;
    }

    public LocalDateTime getAuditTimeOfPrimary(){
        return auditTimeOfPrimary;
    }

    public LocalDateTime getAuditTimeOfSecondary(){
        return auditTimeOfSecondary;
    }

    public LocalDateTime getDateOfInspection(){
        return dateOfInspection;
    }

    public String getExaminationConclusion(){
        return examinationConclusion;
    }

    public String getPrimaryAuditorId(){
        return primaryAuditorId;
    }

    public String getInspectionScheme(){
        return inspectionScheme;
    }

    public Integer getStatus(){
        return status;
    }

    public String getSecondaryAuditorId(){
        return secondaryAuditorId;
    }

    public String getBrand(){
        return brand;
    }

    public String getReagentConsumableId(){
        return reagentConsumableId;
    }

    public String getReagentConsumableNumber(){
        return reagentConsumableNumber;
    }

    public String getSpecificationAndModel(){
        return specificationAndModel;
    }

    public String getNonconformingItem(){
        return nonconformingItem;
    }

    public String getComplianceCheckId(){
        return complianceCheckId;
    }

    /**
     * Setters store the argument as given, with no null or format checks. Because hashCode covers
     * every field, changing any of them while the object sits in a HashSet or serves as a HashMap
     * key leaves it in the wrong bucket. Mutate only records that are not held in such
     * collections.
     */
    public void setAuditOpinionOfPrimary(String auditOpinionOfPrimary){
        this.auditOpinionOfPrimary = auditOpinionOfPrimary;
    }

    public void setNumber(String number){
        this.number = number;
    }

    public void setAuditOpinionOfSecondary(String auditOpinionOfSecondary){
        this.auditOpinionOfSecondary = auditOpinionOfSecondary;
    }

    public void setAuditResultOfPrimary(Boolean auditResultOfPrimary){
        this.auditResultOfPrimary = auditResultOfPrimary;
    }

    public void setAuditResultOfSecondary(Boolean auditResultOfSecondary){
        this.auditResultOfSecondary = auditResultOfSecondary;
    }

    public void setAuditTimeOfPrimary(LocalDateTime auditTimeOfPrimary){
        this.auditTimeOfPrimary = auditTimeOfPrimary;
    }

    public void setAuditTimeOfSecondary(LocalDateTime auditTimeOfSecondary){
        this.auditTimeOfSecondary = auditTimeOfSecondary;
    }

    public void setDateOfInspection(LocalDateTime dateOfInspection){
        this.dateOfInspection = dateOfInspection;
    }

    public void setExaminationConclusion(String examinationConclusion){
        this.examinationConclusion = examinationConclusion;
    }

    public void setPrimaryAuditorId(String primaryAuditorId){
        this.primaryAuditorId = primaryAuditorId;
    }

    public void setInspectionScheme(String inspectionScheme){
        this.inspectionScheme = inspectionScheme;
    }

    public void setStatus(Integer status){
        this.status = status;
    }

    public void setSecondaryAuditorId(String secondaryAuditorId){
        this.secondaryAuditorId = secondaryAuditorId;
    }

    public void setBrand(String brand){
        this.brand = brand;
    }

    public void setReagentConsumableId(String reagentConsumableId){
        this.reagentConsumableId = reagentConsumableId;
    }

    public void setReagentConsumableNumber(String reagentConsumableNumber){
        this.reagentConsumableNumber = reagentConsumableNumber;
    }

    public void setSpecificationAndModel(String specificationAndModel){
        this.specificationAndModel = specificationAndModel;
    }

    public void setNonconformingItem(String nonconformingItem){
        this.nonconformingItem = nonconformingItem;
    }

    /**
     * Overwriting the key here also changes equality and which row an update by ID targets.
     * Setting it to null before an insert lets ASSIGN_UUID generate a new one.
     */
    public void setComplianceCheckId(String complianceCheckId){
        this.complianceCheckId = complianceCheckId;
    }

    @Override
    public String toString() {
        // Lists all nineteen fields in declaration order, printing null as "null" and times in
        // ISO-8601 form through LocalDateTime.toString. There is no super.toString() call, so
        // BaseEntity's fields are absent from the output.
        return "ComplianceCheck(auditOpinionOfPrimary=" + this.getAuditOpinionOfPrimary() + ", number=" + this.getNumber() + ", auditOpinionOfSecondary=" + this.getAuditOpinionOfSecondary() + ", auditResultOfPrimary=" + this.getAuditResultOfPrimary() + ", auditResultOfSecondary=" + this.getAuditResultOfSecondary() + ", auditTimeOfPrimary=" + this.getAuditTimeOfPrimary() + ", auditTimeOfSecondary=" + this.getAuditTimeOfSecondary() + ", dateOfInspection=" + this.getDateOfInspection() + ", examinationConclusion=" + this.getExaminationConclusion() + ", primaryAuditorId=" + this.getPrimaryAuditorId() + ", inspectionScheme=" + this.getInspectionScheme() + ", status=" + this.getStatus() + ", secondaryAuditorId=" + this.getSecondaryAuditorId() + ", brand=" + this.getBrand() + ", reagentConsumableId=" + this.getReagentConsumableId() + ", reagentConsumableNumber=" + this.getReagentConsumableNumber() + ", specificationAndModel=" + this.getSpecificationAndModel() + ", nonconformingItem=" + this.getNonconformingItem() + ", complianceCheckId=" + this.getComplianceCheckId() + ")";
    }

    /**
     * Compares field by field and returns false at the first mismatch. The identity check comes
     * first, so comparing an object with itself never touches a getter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ComplianceCheck)) return false;
        final ComplianceCheck other = (ComplianceCheck) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // can refuse, which keeps a.equals(b) and b.equals(a) in agreement across class
        // boundaries.
        if (!other.canEqual(this)) return false;
        // Delegates the parent's state to BaseEntity.equals; if that returns false, the local
        // field checks are skipped.
        if (!super.equals(o)) return false;
        // The Boolean and Integer wrapper fields are compared first, then the strings and
        // date-times, and the key last. The order only affects how soon a mismatch ends the
        // method, not the result.
        final Object this$auditResultOfPrimary = this.getAuditResultOfPrimary();
        final Object other$auditResultOfPrimary = other.getAuditResultOfPrimary();
        // Null-safe test used for every field: null matches only null, and otherwise the value's
        // own equals decides, so two separately created Boolean true wrappers still match.
        if (this$auditResultOfPrimary == null ? other$auditResultOfPrimary != null : !this$auditResultOfPrimary.equals(other$auditResultOfPrimary))
            return false;
        final Object this$auditResultOfSecondary = this.getAuditResultOfSecondary();
        final Object other$auditResultOfSecondary = other.getAuditResultOfSecondary();
        if (this$auditResultOfSecondary == null ? other$auditResultOfSecondary != null : !this$auditResultOfSecondary.equals(other$auditResultOfSecondary))
            return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$auditOpinionOfPrimary = this.getAuditOpinionOfPrimary();
        final Object other$auditOpinionOfPrimary = other.getAuditOpinionOfPrimary();
        if (this$auditOpinionOfPrimary == null ? other$auditOpinionOfPrimary != null : !this$auditOpinionOfPrimary.equals(other$auditOpinionOfPrimary))
            return false;
        final Object this$number = this.getNumber();
        final Object other$number = other.getNumber();
        if (this$number == null ? other$number != null : !this$number.equals(other$number)) return false;
        final Object this$auditOpinionOfSecondary = this.getAuditOpinionOfSecondary();
        final Object other$auditOpinionOfSecondary = other.getAuditOpinionOfSecondary();
        if (this$auditOpinionOfSecondary == null ? other$auditOpinionOfSecondary != null : !this$auditOpinionOfSecondary.equals(other$auditOpinionOfSecondary))
            return false;
        final Object this$auditTimeOfPrimary = this.getAuditTimeOfPrimary();
        final Object other$auditTimeOfPrimary = other.getAuditTimeOfPrimary();
        if (this$auditTimeOfPrimary == null ? other$auditTimeOfPrimary != null : !this$auditTimeOfPrimary.equals(other$auditTimeOfPrimary))
            return false;
        final Object this$auditTimeOfSecondary = this.getAuditTimeOfSecondary();
        final Object other$auditTimeOfSecondary = other.getAuditTimeOfSecondary();
        if (this$auditTimeOfSecondary == null ? other$auditTimeOfSecondary != null : !this$auditTimeOfSecondary.equals(other$auditTimeOfSecondary))
            return false;
        final Object this$dateOfInspection = this.getDateOfInspection();
        final Object other$dateOfInspection = other.getDateOfInspection();
        // LocalDateTime.equals compares date and time exactly, so 10:00:00 and 10:00:00.000001
        // make two records unequal.
        if (this$dateOfInspection == null ? other$dateOfInspection != null : !this$dateOfInspection.equals(other$dateOfInspection))
            return false;
        final Object this$examinationConclusion = this.getExaminationConclusion();
        final Object other$examinationConclusion = other.getExaminationConclusion();
        if (this$examinationConclusion == null ? other$examinationConclusion != null : !this$examinationConclusion.equals(other$examinationConclusion))
            return false;
        final Object this$primaryAuditorId = this.getPrimaryAuditorId();
        final Object other$primaryAuditorId = other.getPrimaryAuditorId();
        if (this$primaryAuditorId == null ? other$primaryAuditorId != null : !this$primaryAuditorId.equals(other$primaryAuditorId))
            return false;
        final Object this$inspectionScheme = this.getInspectionScheme();
        final Object other$inspectionScheme = other.getInspectionScheme();
        if (this$inspectionScheme == null ? other$inspectionScheme != null : !this$inspectionScheme.equals(other$inspectionScheme))
            return false;
        final Object this$secondaryAuditorId = this.getSecondaryAuditorId();
        final Object other$secondaryAuditorId = other.getSecondaryAuditorId();
        if (this$secondaryAuditorId == null ? other$secondaryAuditorId != null : !this$secondaryAuditorId.equals(other$secondaryAuditorId))
            return false;
        final Object this$brand = this.getBrand();
        final Object other$brand = other.getBrand();
        if (this$brand == null ? other$brand != null : !this$brand.equals(other$brand)) return false;
        final Object this$reagentConsumableId = this.getReagentConsumableId();
        final Object other$reagentConsumableId = other.getReagentConsumableId();
        if (this$reagentConsumableId == null ? other$reagentConsumableId != null : !this$reagentConsumableId.equals(other$reagentConsumableId))
            return false;
        final Object this$reagentConsumableNumber = this.getReagentConsumableNumber();
        final Object other$reagentConsumableNumber = other.getReagentConsumableNumber();
        if (this$reagentConsumableNumber == null ? other$reagentConsumableNumber != null : !this$reagentConsumableNumber.equals(other$reagentConsumableNumber))
            return false;
        final Object this$specificationAndModel = this.getSpecificationAndModel();
        final Object other$specificationAndModel = other.getSpecificationAndModel();
        if (this$specificationAndModel == null ? other$specificationAndModel != null : !this$specificationAndModel.equals(other$specificationAndModel))
            return false;
        final Object this$nonconformingItem = this.getNonconformingItem();
        final Object other$nonconformingItem = other.getNonconformingItem();
        if (this$nonconformingItem == null ? other$nonconformingItem != null : !this$nonconformingItem.equals(other$nonconformingItem))
            return false;
        // The generated key is compared last. Two unsaved records with identical content and null
        // keys are equal, while two saved rows with the same content but different keys are not.
        final Object this$complianceCheckId = this.getComplianceCheckId();
        final Object other$complianceCheckId = other.getComplianceCheckId();
        if (this$complianceCheckId == null ? other$complianceCheckId != null : !this$complianceCheckId.equals(other$complianceCheckId))
            return false;
        // Reached only when the parent check and all nineteen field checks pass.
        return true;
    }

    /**
     * Accepts any ComplianceCheck, subclass instances included. A subclass that adds fields can
     * override this to return false for plain instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ComplianceCheck;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null. int arithmetic wraps silently on overflow, which still yields a valid
        // hash.
        final int PRIME = 59;
        // Starting from super.hashCode keeps the hash in step with equals, which also includes
        // BaseEntity's state.
        int result = super.hashCode();
        final Object $auditResultOfPrimary = this.getAuditResultOfPrimary();
        result = result * PRIME + ($auditResultOfPrimary == null ? 43 : $auditResultOfPrimary.hashCode());
        final Object $auditResultOfSecondary = this.getAuditResultOfSecondary();
        result = result * PRIME + ($auditResultOfSecondary == null ? 43 : $auditResultOfSecondary.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $auditOpinionOfPrimary = this.getAuditOpinionOfPrimary();
        result = result * PRIME + ($auditOpinionOfPrimary == null ? 43 : $auditOpinionOfPrimary.hashCode());
        final Object $number = this.getNumber();
        result = result * PRIME + ($number == null ? 43 : $number.hashCode());
        final Object $auditOpinionOfSecondary = this.getAuditOpinionOfSecondary();
        result = result * PRIME + ($auditOpinionOfSecondary == null ? 43 : $auditOpinionOfSecondary.hashCode());
        final Object $auditTimeOfPrimary = this.getAuditTimeOfPrimary();
        result = result * PRIME + ($auditTimeOfPrimary == null ? 43 : $auditTimeOfPrimary.hashCode());
        final Object $auditTimeOfSecondary = this.getAuditTimeOfSecondary();
        result = result * PRIME + ($auditTimeOfSecondary == null ? 43 : $auditTimeOfSecondary.hashCode());
        final Object $dateOfInspection = this.getDateOfInspection();
        result = result * PRIME + ($dateOfInspection == null ? 43 : $dateOfInspection.hashCode());
        final Object $examinationConclusion = this.getExaminationConclusion();
        result = result * PRIME + ($examinationConclusion == null ? 43 : $examinationConclusion.hashCode());
        final Object $primaryAuditorId = this.getPrimaryAuditorId();
        result = result * PRIME + ($primaryAuditorId == null ? 43 : $primaryAuditorId.hashCode());
        final Object $inspectionScheme = this.getInspectionScheme();
        result = result * PRIME + ($inspectionScheme == null ? 43 : $inspectionScheme.hashCode());
        final Object $secondaryAuditorId = this.getSecondaryAuditorId();
        result = result * PRIME + ($secondaryAuditorId == null ? 43 : $secondaryAuditorId.hashCode());
        final Object $brand = this.getBrand();
        result = result * PRIME + ($brand == null ? 43 : $brand.hashCode());
        final Object $reagentConsumableId = this.getReagentConsumableId();
        result = result * PRIME + ($reagentConsumableId == null ? 43 : $reagentConsumableId.hashCode());
        final Object $reagentConsumableNumber = this.getReagentConsumableNumber();
        result = result * PRIME + ($reagentConsumableNumber == null ? 43 : $reagentConsumableNumber.hashCode());
        final Object $specificationAndModel = this.getSpecificationAndModel();
        result = result * PRIME + ($specificationAndModel == null ? 43 : $specificationAndModel.hashCode());
        final Object $nonconformingItem = this.getNonconformingItem();
        result = result * PRIME + ($nonconformingItem == null ? 43 : $nonconformingItem.hashCode());
        final Object $complianceCheckId = this.getComplianceCheckId();
        // Covers the same nineteen fields that equals compares, in the same order, so records that
        // equals accepts field by field also agree here.
        result = result * PRIME + ($complianceCheckId == null ? 43 : $complianceCheckId.hashCode());
        // Worked example: with super.hashCode() equal to h and only complianceCheckId set to a
        // string whose hash is k, the result is h·59^19 + 43·(59^18 + … + 59) + k, reduced to a
        // signed 32-bit int.
        return result;
    }
}
