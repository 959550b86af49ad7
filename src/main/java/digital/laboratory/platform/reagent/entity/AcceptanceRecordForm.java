/*
 * MyBatis-Plus entity mapped to the acceptance_record_form table, with a result map generated from
 * its field types. Lombok generates accessors, toString, equals and hashCode, and Swagger
 * annotations describe each field. One record carries five yes/no acceptance checks, each with a
 * remark, plus a conclusion and nonconforming items. It also holds opinion, result, time and
 * auditor ID for three audit levels, and links to a supplier, a reagent or consumable, and signing
 * records.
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
 * Because callSuper is true, equality and hash codes also cover the fields inherited from
 * BaseEntity.
 */
@Data
@TableName(value = "acceptance_record_form",autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("(验收记录表)")
public class AcceptanceRecordForm extends BaseEntity {
    @ApiModelProperty(value = "(供应商ID)")
    private String supplierId;
    @ApiModelProperty(value = "三级审核时间")
    private LocalDateTime auditTimeOfThreeLevel;
    @ApiModelProperty(value = "(验收日期)")
    private LocalDateTime dateOfAcceptance;
    @ApiModelProperty(value = "(三及审核意见)")
    private String auditOpinionOfThreeLevel;
    @ApiModelProperty(value = "(三级审核人ID)")
    private String threeLevelAuditorId;
    @ApiModelProperty(value = "(后续处理情况)")
    private String followUpTreatment;
    @ApiModelProperty(value = "(二级审核意见)")
    private String auditOpinionOfSecondary;
    @ApiModelProperty(value = "(二级审核人ID)")
    private String secondaryAuditorId;
    @ApiModelProperty(value = "(二级审核时间)")
    private LocalDateTime auditTimeOfSecondary;
    @ApiModelProperty(value = "(试剂耗材ID)")
    private String reagentConsumableId;
    @ApiModelProperty(value = "(一级审核意见)")
    private String auditOpinionOfPrimary;
    @ApiModelProperty(value = "(一级审核时间)")
    private LocalDateTime auditTimeOfPrimary;
    @ApiModelProperty(value = "(一级审核人ID)")
    private String primaryAuditorId;
    @ApiModelProperty(value = "签收批次明细ID")
    private String signedBatchListId;
    /**
     * ASSIGN_UUID lets MyBatis-Plus assign a UUID string to this key on insert when the field is
     * null.
     */
    @TableId(value = "acceptance_record_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "acceptanceRecordFormId")
    private String acceptanceRecordFormId;
    /**
     * The audit results are primitive booleans, so they start as false, and an unset result reads
     * the same as a negative one.
     */
    @ApiModelProperty(value = "一级审核结果")
    private boolean auditResultOfPrimary;
    @ApiModelProperty(value = "三级审核结果")
    private boolean auditResultOfThreeLevel;
    @ApiModelProperty(value = "(二级审核结果)")
    private boolean auditResultOfSecondary;
    /**
     * Each check flag is followed by its remark field; the prefix bam, cq, pgc, vp or dc matches
     * the initials of the check's name.
     */
    @ApiModelProperty(value = "(品牌型号一致)")
    private boolean theSameBrandAndModel;
    @ApiModelProperty(value = "(品牌型号一致备注)")
    private String bam_remarks;
    @ApiModelProperty(value = "(数量一致)")
    private boolean consistentQuantity;
    @ApiModelProperty(value = "(数量一致备注)")
    private String cq_remarks;
    @ApiModelProperty(value = "(包装完好)")
    private boolean packingInGoodCondition;
    @ApiModelProperty(value = "(包装完好备注)")
    private String pgc_remarks;
    @ApiModelProperty(value = "(有效期)")
    private boolean validityPeriod;
    @ApiModelProperty(value = "(有效期备注)")
    private String vp_remarks;
    @ApiModelProperty(value = "(供货周期)")
    private boolean deliveryCycle;
    @ApiModelProperty(value = "(供货周期备注)")
    private String dc_remarks;
    @ApiModelProperty(value = "(验收结论)")
    private String acceptanceConclusion;
    @ApiModelProperty(value = "(不合格项目)")
    private String nonconformingItem;
    /**
     * Unlike the boolean flags, status is an Integer, so it can stay null until a value is set.
     */
    @ApiModelProperty(value = "(状态)")
    private Integer status;
    @ApiModelProperty(value = "(签收物品明细Id)")
    private String warehousingContentId;
}
