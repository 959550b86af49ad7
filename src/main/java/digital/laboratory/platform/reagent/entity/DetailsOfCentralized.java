package digital.laboratory.platform.reagent.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;

import digital.laboratory.platform.common.mybatis.base.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 集中采购申请明细
 *
 */
@TableName(value = "details_of_centralized", autoResultMap = true)
@ApiModel("(集中采购申请明细)")
@Data
@EqualsAndHashCode(callSuper = true)
public class DetailsOfCentralized extends BaseEntity{

    /**
     * 集中采购申请ID
     */
    @ApiModelProperty("集中采购申请ID")
    private String centralizedRequestId;

    /**
     * 采购目录编号
     */
    @ApiModelProperty("采购目录编号")
    private String purchaseCatalogueNumber;

    /**
     * 采购数量
     */
    @ApiModelProperty("采购数量")
    private Integer quantityPurchased;

    /**
     * 申请数量
     */
    @ApiModelProperty("申请数量")
    private Integer numberOfApplications;

    /**
     * 试剂耗材ID
     */
    @ApiModelProperty("试剂耗材ID")
    private String reagentConsumableId;

    /**
     * 备注
     */
    @ApiModelProperty("备注")
    private String remarks;

    /**
     * 换货试剂耗材ID
     */
    @ApiModelProperty("换货试剂耗材ID")
    private String replacementReagentConsumableId;

    /**
     * 采购计划明细ID
     */
    @ApiModelProperty("采购计划明细ID")
    private String procurementContentId;

    /**
     * 换货数量
     */
    @ApiModelProperty("换货数量")
    private Integer replacementQuantity;

    /**
     * 集中采购明细ID
     */
    @TableId(value = "details_of_centralized_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("集中采购明细ID")
    private String detailsOfCentralizedId;

}
