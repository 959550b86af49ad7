/*
 * Carries one audit-and-approve submission as five nullable values: an identifier, an audit
 * verdict with its opinion, and an approval verdict with its opinion. The getters and setters read
 * and write fields with no checks. equals, hashCode and toString are all built from the same five
 * getters, so two instances holding equal values compare equal and hash alike.
 */
package digital.laboratory.platform.reagent.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * (AuditAndApprove)-审核审批DTO
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class AuditAndApproveDTO {

    private String uuId;

    /**
     * Boxed Boolean, so a verdict can be true, false or null, and equals treats null as different
     * from false.
     */
    private Boolean auditResult;

    private String auditOpinion;

    private Boolean approveResult;

    private String approveOpinion;

    public String getUuId() {
        return uuId;
    }

    public Boolean getAuditResult() {
        return auditResult;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public Boolean getApproveResult() {
        return approveResult;
    }

    public String getApproveOpinion() {
        return approveOpinion;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public void setAuditResult(Boolean auditResult) {
        this.auditResult = auditResult;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setApproveResult(Boolean approveResult) {
        this.approveResult = approveResult;
    }

    public void setApproveOpinion(String approveOpinion) {
        this.approveOpinion = approveOpinion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AuditAndApproveDTO)) return false;
        final AuditAndApproveDTO other = (AuditAndApproveDTO) o;
        // The other object's canEqual is asked, so a subclass that overrides it can refuse
        // equality from either side and keep equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$auditResult = this.getAuditResult();
        final Object other$auditResult = other.getAuditResult();
        // Each field check treats two nulls as equal and a null against a value as unequal, and
        // never calls equals on a null.
        if (this$auditResult == null ? other$auditResult != null : !this$auditResult.equals(other$auditResult))
            return false;
        final Object this$approveResult = this.getApproveResult();
        final Object other$approveResult = other.getApproveResult();
        if (this$approveResult == null ? other$approveResult != null : !this$approveResult.equals(other$approveResult))
            return false;
        final Object this$uuId = this.getUuId();
        final Object other$uuId = other.getUuId();
        if (this$uuId == null ? other$uuId != null : !this$uuId.equals(other$uuId)) return false;
        final Object this$auditOpinion = this.getAuditOpinion();
        final Object other$auditOpinion = other.getAuditOpinion();
        if (this$auditOpinion == null ? other$auditOpinion != null : !this$auditOpinion.equals(other$auditOpinion))
            return false;
        final Object this$approveOpinion = this.getApproveOpinion();
        final Object other$approveOpinion = other.getApproveOpinion();
        if (this$approveOpinion == null ? other$approveOpinion != null : !this$approveOpinion.equals(other$approveOpinion))
            return false;
        return true;
    }

    /**
     * Returns true for any AuditAndApproveDTO, including subclasses that do not override it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AuditAndApproveDTO;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result*59 plus its hash, with 43 for a null field. With all five
        // fields null the running value goes 102, 6061, 357642, 21100921 and ends at 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $auditResult = this.getAuditResult();
        result = result * PRIME + ($auditResult == null ? 43 : $auditResult.hashCode());
        final Object $approveResult = this.getApproveResult();
        result = result * PRIME + ($approveResult == null ? 43 : $approveResult.hashCode());
        final Object $uuId = this.getUuId();
        result = result * PRIME + ($uuId == null ? 43 : $uuId.hashCode());
        final Object $auditOpinion = this.getAuditOpinion();
        result = result * PRIME + ($auditOpinion == null ? 43 : $auditOpinion.hashCode());
        final Object $approveOpinion = this.getApproveOpinion();
        result = result * PRIME + ($approveOpinion == null ? 43 : $approveOpinion.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text null, because string concatenation converts them that
        // way.
        return "AuditAndApproveDTO(uuId=" + this.getUuId() + ", auditResult=" + this.getAuditResult() + ", auditOpinion=" + this.getAuditOpinion() + ", approveResult=" + this.getApproveResult() + ", approveOpinion=" + this.getApproveOpinion() + ")";
    }
}
