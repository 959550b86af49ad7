/*
 * Maps one line of a purchasing plan to the procurement_content table, recording the reagent or
 * consumable, requested and purchased quantities, prices and any exchange item; lines share a plan
 * through purchasingPlanId and get a UUID key on insert.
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

/**
 * (采购内容)
 */
@TableName(value = "procurement_content", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("(采购内容)")
public class ProcurementContent extends BaseEntity {
    @ApiModelProperty(value = "(采购计划id)")
    private String purchasingPlanId;

    @ApiModelProperty(value = "(数量)")
    private Integer quantityPurchased;

    @ApiModelProperty(value = "(试剂耗材ID)")
    private String reagentConsumableId;

    /**
     * Stored as given; nothing in this class computes it from unitPrice and quantityPurchased, so
     * callers must keep them consistent.
     */
    @ApiModelProperty(value = "(小计)")
    private Double subtotal;

    @ApiModelProperty(value = "申请数量)")
    private Integer numberOfApplications;

    @ApiModelProperty(value = "(单价)")
    private Double unitPrice;

    @ApiModelProperty(value = "(集中采购申请明细ID)")
    private String detailsOfCentralizedId;

    /**
     * These three fields describe an exchange item apart from the original reagentConsumableId,
     * quantity and price fields.
     */
    @ApiModelProperty(value = "(换货试剂耗材ID)")
    private String replacementReagentConsumableId;

    @ApiModelProperty(value = "(换货数量)")
    private Integer replacementQuantity;

    @ApiModelProperty(value = "(换货单价)")
    private Double replacementPrice;

    @TableId(value = "procurement_content_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "procurementContentId")
    private String procurementContentId;
}
