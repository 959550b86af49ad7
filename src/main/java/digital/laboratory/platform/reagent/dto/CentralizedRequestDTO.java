/*
 * Holds one line of a centralized purchase request: the request and detail identifiers, the
 * purchase catalogue number, the reagent or consumable identifier, the requested quantity and a
 * remark. The Swagger annotations label each field for generated API documentation, while the
 * getters and setters read and write without any validation. equals, hashCode and toString all
 * read the six values through the getters, so instances with equal values compare equal and share
 * a hash.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * (CentralizedRequest)-集中采购申请DTO
 *
 */
@NoArgsConstructor
@Data
@AllArgsConstructor
@ApiModel("集中采购申请DTO")
public class CentralizedRequestDTO {

    /**
     * Swagger labels are display text only; renaming a field leaves its label unchanged.
     */
    @ApiModelProperty("集中采购申请ID")
    private String centralizedRequestId;

    @ApiModelProperty("采购目录编号")
    private String purchaseCatalogueNumber;

    /**
     * Boxed Integer, so the quantity may be null; nothing in this class rejects zero or negative
     * counts.
     */
    @ApiModelProperty("申请数量")
    private Integer numberOfApplications;

    @ApiModelProperty("试剂耗材ID")
    private String reagentConsumableId;

    @ApiModelProperty("备注")
    private String remarks;

    /**
     * Stored separately from centralizedRequestId; nothing in this class links or checks the two
     * identifiers against each other.
     */
    @ApiModelProperty("集中采购申请明细Id")
    private String detailsOfCentralizedId;

    public String getCentralizedRequestId() {
        return centralizedRequestId;
    }

    public String getPurchaseCatalogueNumber() {
        return purchaseCatalogueNumber;
    }

    public Integer getNumberOfApplications() {
        return numberOfApplications;
    }

    public String getReagentConsumableId() {
        return reagentConsumableId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getDetailsOfCentralizedId() {
        return detailsOfCentralizedId;
    }

    public void setCentralizedRequestId(String centralizedRequestId) {
        this.centralizedRequestId = centralizedRequestId;
    }

    public void setPurchaseCatalogueNumber(String purchaseCatalogueNumber) {
        this.purchaseCatalogueNumber = purchaseCatalogueNumber;
    }

    /**
     * No range or null check is made; the value is stored exactly as given.
     */
    public void setNumberOfApplications(Integer numberOfApplications) {
        this.numberOfApplications = numberOfApplications;
    }

    public void setReagentConsumableId(String reagentConsumableId) {
        this.reagentConsumableId = reagentConsumableId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDetailsOfCentralizedId(String detailsOfCentralizedId) {
        this.detailsOfCentralizedId = detailsOfCentralizedId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CentralizedRequestDTO)) return false;
        final CentralizedRequestDTO other = (CentralizedRequestDTO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // from either side, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$numberOfApplications = this.getNumberOfApplications();
        final Object other$numberOfApplications = other.getNumberOfApplications();
        // Integer.equals compares values, so two separate Integer objects holding the same count
        // match, while a null count only matches another null.
        if (this$numberOfApplications == null ? other$numberOfApplications != null : !this$numberOfApplications.equals(other$numberOfApplications))
            return false;
        final Object this$centralizedRequestId = this.getCentralizedRequestId();
        final Object other$centralizedRequestId = other.getCentralizedRequestId();
        if (this$centralizedRequestId == null ? other$centralizedRequestId != null : !this$centralizedRequestId.equals(other$centralizedRequestId))
            return false;
        final Object this$purchaseCatalogueNumber = this.getPurchaseCatalogueNumber();
        final Object other$purchaseCatalogueNumber = other.getPurchaseCatalogueNumber();
        if (this$purchaseCatalogueNumber == null ? other$purchaseCatalogueNumber != null : !this$purchaseCatalogueNumber.equals(other$purchaseCatalogueNumber))
            return false;
        final Object this$reagentConsumableId = this.getReagentConsumableId();
        final Object other$reagentConsumableId = other.getReagentConsumableId();
        if (this$reagentConsumableId == null ? other$reagentConsumableId != null : !this$reagentConsumableId.equals(other$reagentConsumableId))
            return false;
        final Object this$remarks = this.getRemarks();
        final Object other$remarks = other.getRemarks();
        // Remarks take part in equality, so two requests differing only in remark text are not
        // equal.
        if (this$remarks == null ? other$remarks != null : !this$remarks.equals(other$remarks)) return false;
        final Object this$detailsOfCentralizedId = this.getDetailsOfCentralizedId();
        final Object other$detailsOfCentralizedId = other.getDetailsOfCentralizedId();
        if (this$detailsOfCentralizedId == null ? other$detailsOfCentralizedId != null : !this$detailsOfCentralizedId.equals(other$detailsOfCentralizedId))
            return false;
        return true;
    }

    /**
     * Matches any CentralizedRequestDTO instance, so by default a subclass instance can equal a
     * base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CentralizedRequestDTO;
    }

    @Override
    public int hashCode() {
        // Fields fold in as result*59 plus their hash, or 43 for null, in the same order that
        // equals checks them. With all six fields null, the fifth step gives 1244954382. The sixth
        // step gives 73452308581, which wraps in int arithmetic to 437864549.
        final int PRIME = 59;
        int result = 1;
        final Object $numberOfApplications = this.getNumberOfApplications();
        result = result * PRIME + ($numberOfApplications == null ? 43 : $numberOfApplications.hashCode());
        final Object $centralizedRequestId = this.getCentralizedRequestId();
        result = result * PRIME + ($centralizedRequestId == null ? 43 : $centralizedRequestId.hashCode());
        final Object $purchaseCatalogueNumber = this.getPurchaseCatalogueNumber();
        result = result * PRIME + ($purchaseCatalogueNumber == null ? 43 : $purchaseCatalogueNumber.hashCode());
        final Object $reagentConsumableId = this.getReagentConsumableId();
        result = result * PRIME + ($reagentConsumableId == null ? 43 : $reagentConsumableId.hashCode());
        final Object $remarks = this.getRemarks();
        result = result * PRIME + ($remarks == null ? 43 : $remarks.hashCode());
        final Object $detailsOfCentralizedId = this.getDetailsOfCentralizedId();
        result = result * PRIME + ($detailsOfCentralizedId == null ? 43 : $detailsOfCentralizedId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, writing the text null for any unset value.
        return "CentralizedRequestDTO(centralizedRequestId=" + this.getCentralizedRequestId() + ", purchaseCatalogueNumber=" + this.getPurchaseCatalogueNumber() + ", numberOfApplications=" + this.getNumberOfApplications() + ", reagentConsumableId=" + this.getReagentConsumableId() + ", remarks=" + this.getRemarks() + ", detailsOfCentralizedId=" + this.getDetailsOfCentralizedId() + ")";
    }
}
