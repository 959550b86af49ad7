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
 *集中采购申请
 *
 */
@Data
@TableName(value = "centralized_request", autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("集中采购申请")
public class CentralizedRequest extends BaseEntity {

    /**
     * 编号
     */
    @ApiModelProperty(value = "编号")
    private String number;

    /**
     * 申请人ID
     */
    @ApiModelProperty(value = "申请人ID")
    private String applicantId;

    /**
     * 申请日期
     */
    @ApiModelProperty(value = "申请日期")
    private LocalDateTime dateOfApplication;

    /**
     * 采购计划ID
     */
    @ApiModelProperty(value = "采购计划ID")
    private String purchasingPlanId;

    /**
     * 状态(0:未提交，1：已提交)
     */
    @ApiModelProperty(value = "状态(0:未提交，1：已提交)")
    private Integer status;

    /**
     * 部门名称
     */
    @ApiModelProperty(value = "部门名称")
    private String orgName;

    /**
     * 申请人名称
     */
    @ApiModelProperty(value = "申请人名称")
    private String applicantName;

    /**
     * 集中采购申请ID
     */
    @TableId(value = "centralized_request_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "集中采购申请ID")
    private String centralizedRequestId;

}
