/*
 * Holds one row of deactivation_application as a mutable MyBatis-Plus bean: an applicant, a
 * request time and the reference material concerned, keyed by a generated UUID. Accessors store
 * and return values unchecked. equals, hashCode and toString follow the same getter-based scheme
 * as ComplianceCheck, folding BaseEntity's state into equality and hashing but not into the string
 * form.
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
 * (标准物质到期停用申请表)
 * @tableName deactivation_application
 */
@TableName(value = "deactivation_application", autoResultMap = true)
@ApiModel("(标准物质到期停用申请表)")
public class DeactivationApplication extends BaseEntity {
    @ApiModelProperty("(申请人ID)")
    private String applicantId;
    /**
     * LocalDateTime without a zone. Nothing in this class fills it, so it stays null until a
     * caller sets it.
     */
    @ApiModelProperty("(申请时间)")
    private LocalDateTime applicationTime;
    /**
     * The material ID and the number below are independent strings. Nothing here checks that they
     * name the same material or that either one is present.
     */
    @ApiModelProperty("(标准物质ID)")
    private String referenceMaterialId;
    @ApiModelProperty("(标准物质编号)")
    private String referenceMaterialNumber;
    /**
     * With ASSIGN_UUID, MyBatis-Plus generates the key on insert when it is null. Because the key
     * takes part in equals and hashCode, an instance hashes differently after its first insert, so
     * it should not stay in a hash-based collection across that save.
     */
    @TableId(value = "deactivation_application_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("deactivationApplicationId")
    private String deactivationApplicationId;


    public String getApplicantId(){
        return applicantId;
    }

    public LocalDateTime getApplicationTime(){
        return applicationTime;
    }

    public String getReferenceMaterialId(){
        return referenceMaterialId;
    }

    public String getReferenceMaterialNumber(){
        return referenceMaterialNumber;
    }

    public String getDeactivationApplicationId(){
        return deactivationApplicationId;
    }

    /**
     * Setters accept null and overwrite without checks. Since every field feeds hashCode, changing
     * one while the object is a HashMap key or a HashSet member strands it in the wrong bucket.
     */
    public void setApplicantId(String applicantId){
        this.applicantId = applicantId;
    }

    public void setApplicationTime(LocalDateTime applicationTime){
        this.applicationTime = applicationTime;
    }

    public void setReferenceMaterialId(String referenceMaterialId){
        this.referenceMaterialId = referenceMaterialId;
    }

    public void setReferenceMaterialNumber(String referenceMaterialNumber){
        this.referenceMaterialNumber = referenceMaterialNumber;
    }

    public void setDeactivationApplicationId(String deactivationApplicationId){
        this.deactivationApplicationId = deactivationApplicationId;
    }

    @Override
    public String toString() {
        // Prints the five fields in declaration order without BaseEntity's state, so two objects
        // with identical strings may still be unequal.
        return "DeactivationApplication(applicantId=" + this.getApplicantId() + ", applicationTime=" + this.getApplicationTime() + ", referenceMaterialId=" + this.getReferenceMaterialId() + ", referenceMaterialNumber=" + this.getReferenceMaterialNumber() + ", deactivationApplicationId=" + this.getDeactivationApplicationId() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DeactivationApplication)) return false;
        final DeactivationApplication other = (DeactivationApplication) o;
        // canEqual lets a subclass refuse equality so the relation stays symmetric. super.equals
        // then brings in BaseEntity's state before the five local fields are compared null-safely.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$applicantId = this.getApplicantId();
        final Object other$applicantId = other.getApplicantId();
        if (this$applicantId == null ? other$applicantId != null : !this$applicantId.equals(other$applicantId))
            return false;
        final Object this$applicationTime = this.getApplicationTime();
        final Object other$applicationTime = other.getApplicationTime();
        if (this$applicationTime == null ? other$applicationTime != null : !this$applicationTime.equals(other$applicationTime))
            return false;
        final Object this$referenceMaterialId = this.getReferenceMaterialId();
        final Object other$referenceMaterialId = other.getReferenceMaterialId();
        if (this$referenceMaterialId == null ? other$referenceMaterialId != null : !this$referenceMaterialId.equals(other$referenceMaterialId))
            return false;
        final Object this$referenceMaterialNumber = this.getReferenceMaterialNumber();
        final Object other$referenceMaterialNumber = other.getReferenceMaterialNumber();
        if (this$referenceMaterialNumber == null ? other$referenceMaterialNumber != null : !this$referenceMaterialNumber.equals(other$referenceMaterialNumber))
            return false;
        final Object this$deactivationApplicationId = this.getDeactivationApplicationId();
        final Object other$deactivationApplicationId = other.getDeactivationApplicationId();
        if (this$deactivationApplicationId == null ? other$deactivationApplicationId != null : !this$deactivationApplicationId.equals(other$deactivationApplicationId))
            return false;
        return true;
    }

    /**
     * Matches any DeactivationApplication, subclasses included, unless a subclass overrides it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof DeactivationApplication;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $applicantId = this.getApplicantId();
        result = result * PRIME + ($applicantId == null ? 43 : $applicantId.hashCode());
        final Object $applicationTime = this.getApplicationTime();
        result = result * PRIME + ($applicationTime == null ? 43 : $applicationTime.hashCode());
        final Object $referenceMaterialId = this.getReferenceMaterialId();
        result = result * PRIME + ($referenceMaterialId == null ? 43 : $referenceMaterialId.hashCode());
        final Object $referenceMaterialNumber = this.getReferenceMaterialNumber();
        result = result * PRIME + ($referenceMaterialNumber == null ? 43 : $referenceMaterialNumber.hashCode());
        final Object $deactivationApplicationId = this.getDeactivationApplicationId();
        result = result * PRIME + ($deactivationApplicationId == null ? 43 : $deactivationApplicationId.hashCode());
        // Worked example: with every field null and super.hashCode() equal to h, the five steps
        // give h·59^5 + 43·(59^4 + 59^3 + 59^2 + 59 + 1) = h·714924299 + 530030083, wrapped to a
        // signed 32-bit int. For h = 0 the result is 530030083.
        return result;
    }
}
