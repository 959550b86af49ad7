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
 * (采购计划)
 */
@Data
@TableName(value = "purchasing_plan",autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "(采购计划)")
public class PurchasingPlan extends BaseEntity {

    /**
     * 经费预算
     */
    @ApiModelProperty(value = "经费预算")
    private double appropriationBudget;

    /**
     * 制定人
     */
    @ApiModelProperty(value = "制定人")
    private String CreateId;


    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名称")
    private String orgName;

    /**
     * 制定人名称
     */
    @ApiModelProperty(value = "制定人名称")
    private String createName;

    /**
     * 审批意见
     */
    @ApiModelProperty(value = "审批意见")
    private String approvalOpinion;

    /**
     * 审批结果
     */
    @ApiModelProperty(value = "审批结果")
    private Boolean approvalResult;

    /**
     * 审批时间
     */
    @ApiModelProperty(value = "审批时间")
    private LocalDateTime approvalTime;

    /**
     * 一级审核意见
     */
    @ApiModelProperty(value = "一级审核意见")
    private String auditOpinionOfPrimary;

    /**
     * 一级审核结果
     */
    @ApiModelProperty(value = "一级审核结果")
    private Boolean auditResultOfPrimary;

    /**
     * 一级审核时间
     */
    @ApiModelProperty(value = "一级审核时间")
    private LocalDateTime auditTimeOfPrimary;

    /**
     * 审批人ID
     */
    @ApiModelProperty(value = "审批人ID")
    private String approverId;

    /**
     * 采购清单ID
     */
    @ApiModelProperty(value = "采购清单ID")
    private String purchaseListId;

    /**
     * 一级审核人ID
     */
    @ApiModelProperty(value = "一级审核人ID")
    private String primaryAuditorId;

    /**
     * 发布日期
     */
    @ApiModelProperty(value = "发布日期")
    private LocalDateTime releaseDate;

    /**
     * 状态
     */
    @ApiModelProperty(value = "状态")
    private Integer status;

    /**
     * 编号
     */
    @ApiModelProperty(value = "编号")
    private String number;

    /**
     * 采购计划ID
     */
    @TableId(value = "purchasing_plan_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "采购计划ID")
    private String purchasingPlanId;
}
