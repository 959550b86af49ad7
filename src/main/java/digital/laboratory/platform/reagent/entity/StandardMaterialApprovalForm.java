/*
 * Holds one reference-material approval record, which MyBatis-Plus maps to the
 * standard_material_approval_form table and Swagger describes as a model. It carries the
 * applicant's request, the material's details, and three review stages: primary audit, secondary
 * audit and final approval. Each stage keeps its own opinion, result, time and person.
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
 * Lombok generates accessors, toString, equals and hashCode. callSuper = true makes equality also
 * compare the inherited BaseEntity fields, so two forms with identical own fields but different
 * inherited fields are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "standard_material_approval_form", autoResultMap = true)
@ApiModel("(标准物质停用/报废销毁/恢复/降级使用审批表)")
public class StandardMaterialApprovalForm extends BaseEntity {
    @ApiModelProperty("(一级审核意见)")
    private String auditOpinionOfPrimary;

    @ApiModelProperty("(二级审核意见)")
    private String auditOpinionOfSecondary;

    /**
     * This field and the other Boolean result fields are wrappers, so each can be null as well as
     * true or false. Callers must check for null before unboxing to avoid a NullPointerException.
     */
    @ApiModelProperty("(一级审核结果)")
    private Boolean auditResultOfPrimary;

    @ApiModelProperty("(二级审核结果)")
    private Boolean auditResultOfSecondary;

    @ApiModelProperty("(一级审核时间)")
    private LocalDateTime auditTimeOfPrimary;

    @ApiModelProperty("(二级审核时间)")
    private LocalDateTime auditTimeOfSecondary;

    @ApiModelProperty("(一级审核人ID)")
    private String primaryAuditorId;

    @ApiModelProperty("(二级审核人ID)")
    private String secondaryAuditorId;

    @ApiModelProperty("(审批人ID)")
    private String approverId;

    @ApiModelProperty("(审批意见)")
    private String opinionOfApproval;

    @ApiModelProperty("(审批结果)")
    private Boolean resultOfApproval;

    @ApiModelProperty("(审批时间)")
    private LocalDateTime approvalOfTime;

    @ApiModelProperty("(经办人)")
    private String agentName;

    @ApiModelProperty("(申请人)")
    private String applicantId;

    @ApiModelProperty("(申请时间)")
    private LocalDateTime applicationTime;

    @ApiModelProperty("(批号)")
    private String batchNumber;

    @ApiModelProperty("(提交状态)")
    private Integer commitStatus;

    @ApiModelProperty("(定值结果)")
    private String fixedResult;

    @ApiModelProperty("(制造商)")
    private String manufacturerId;

    @ApiModelProperty("(编号)")
    private String number;

    @ApiModelProperty("(标准物质编号)")
    private String referenceMaterialNumber;

    @ApiModelProperty("(标准物质名称)")
    private String referenceMaterialName;

    @ApiModelProperty("(处理时间)")
    private LocalDateTime processingTime;

    @ApiModelProperty("(购置时间)")
    private LocalDateTime purchaseTime;

    /**
     * Integer rather than int, so an unset quantity reads as null instead of zero.
     */
    @ApiModelProperty("(数量)")
    private Integer quantity;

    @ApiModelProperty("(申请原因)")
    private String reasonForApplication;

    @ApiModelProperty("(标准物质id)")
    private String referenceMaterialId;

    @ApiModelProperty("(备注)")
    private String remarks;

    @ApiModelProperty("(规格)")
    private String specification;
    /**
     * With ASSIGN_UUID, MyBatis-Plus generates a UUID string for this key on insert when the field
     * is still null, so callers need not set it before saving.
     */
    @TableId(value = "standard_material_approval_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("standardMaterialApprovalFormId")
    private String standardMaterialApprovalFormId;

}
