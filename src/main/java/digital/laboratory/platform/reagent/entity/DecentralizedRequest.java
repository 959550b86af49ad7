/*
 * Maps one row of the decentralized_request table to a MyBatis-Plus entity for a purchase request
 * tied to a purchase list. It records the applicant, three audit levels and a final approval. Each
 * stage keeps its person id, Boolean result, opinion text and time as separate flat fields. Lombok
 * generates the accessors, which the hand-written toString reads.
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
 * Because callSuper is true, the generated equals and hashCode also compare the fields inherited
 * from BaseEntity; Lombok skips its own toString since one is declared below.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "decentralized_request",autoResultMap = true)
@ApiModel(value = "(分散采购申请)")
public class DecentralizedRequest extends BaseEntity {

    @ApiModelProperty("(申请人id)")
    private String applicantId;

    @ApiModelProperty("(审批意见)")
    private String opinionOfApproval;

    @ApiModelProperty("(审批结果)")
    private Boolean resultOfApproval;

    @ApiModelProperty("(审批时间)")
    private LocalDateTime approvalOfTime;

    @ApiModelProperty("(一级审核意见)")
    private String auditOpinionOfPrimary;

    @ApiModelProperty("(二级审核意见)")
    private String auditOpinionOfSecondary;

    @ApiModelProperty("(三级审核意见)")
    private String auditOpinionOfThreeLevel;

    @ApiModelProperty("(一级审核结果)")
    private Boolean auditResultOfPrimary;

    @ApiModelProperty("(二级审核结果)")
    private Boolean auditResultOfSecondary;

    @ApiModelProperty("(三级审核结果)")
    private Boolean auditResultOfThreeLevel;

    @ApiModelProperty("(一级审核时间)")
    private LocalDateTime auditTimeOfPrimary;

    @ApiModelProperty("(二级审核时间)")
    private LocalDateTime auditTimeOfSecondary;

    @ApiModelProperty("(三级审核时间)")
    private LocalDateTime auditTimeOfThreeLevel;

    @ApiModelProperty("(需要符合性检验)")
    private Boolean complianceTesting;

    @ApiModelProperty("(申请日期)")
    private LocalDateTime dateOfApplication;

    @ApiModelProperty("(审批人ID)")
    private String approverId;

    @ApiModelProperty("(一级审核人ID)")
    private String primaryAuditorId;

    /**
     * On insert MyBatis-Plus fills this id with a generated UUID string when it is null; the
     * explicit column name binds the field to decentralized_request_id.
     */
    @TableId(value = "decentralized_request_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("decentralizedRequestId")
    private String decentralizedRequestId;

    @ApiModelProperty("(采购清单ID)")
    private String purchaseListId;

    @ApiModelProperty("(二级审核人ID)")
    private String secondaryAuditorId;

    @ApiModelProperty("(提交状态)")
    private Integer status;

    @ApiModelProperty("(三级审核人ID)")
    private String threeLevelAuditId;

    @Override
    public String toString() {
        // Only this class's own fields are printed, so inherited BaseEntity values never appear
        // here even though equals and hashCode use them.
        return "DecentralizedRequest(applicantId=" + getApplicantId() + ", opinionOfApproval=" + getOpinionOfApproval() + ", resultOfApproval=" + getResultOfApproval() + ", approvalOfTime=" + getApprovalOfTime() + ", auditOpinionOfPrimary=" + getAuditOpinionOfPrimary() + ", auditOpinionOfSecondary=" + getAuditOpinionOfSecondary() + ", auditOpinionOfThreeLevel=" + getAuditOpinionOfThreeLevel() + ", auditResultOfPrimary=" + getAuditResultOfPrimary() + ", auditResultOfSecondary=" + getAuditResultOfSecondary() + ", auditResultOfThreeLevel=" + getAuditResultOfThreeLevel() + ", auditTimeOfPrimary=" + getAuditTimeOfPrimary() + ", auditTimeOfSecondary=" + getAuditTimeOfSecondary() + ", auditTimeOfThreeLevel=" + getAuditTimeOfThreeLevel() + ", complianceTesting=" + getComplianceTesting() + ", dateOfApplication=" + getDateOfApplication() + ", approverId=" + getApproverId() + ", primaryAuditorId=" + getPrimaryAuditorId() + ", decentralizedRequestId=" + getDecentralizedRequestId() + ", purchaseListId=" + getPurchaseListId() + ", secondaryAuditorId=" + getSecondaryAuditorId() + ", status=" + getStatus() + ", threeLevelAuditId=" + getThreeLevelAuditId() + ")";
    }
}
