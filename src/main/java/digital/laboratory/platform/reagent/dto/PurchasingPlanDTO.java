package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * <p>
 * (采购计划DTO)
 * </p>
 *
 */
@EqualsAndHashCode
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value="(采购计划DTO)")
public class PurchasingPlanDTO {
    /**
     * 集中采购申请明细ID
     */
    @ApiModelProperty(value="集中采购申请明细ID")
    private String detailsOfCentralizedId;
  /**
     * 采购计划id
   */
    @ApiModelProperty(value="采购计划id")
    private String purchasingPlanId;
  /**
     * 申请数量
   */
    @ApiModelProperty(value="申请数量)")
    private Integer numberOfApplications;
  /**
     * 采购数量
   */
    @ApiModelProperty(value="采购数量)")
    private Integer quantityPurchased;
    /**
     * 试剂耗材ID
     */
    @ApiModelProperty(value="试剂耗材ID")
    private String reagentConsumableId;
    /**
     * 集中采购申请明细ID
     */
    @ApiModelProperty(value="集中采购申请明细ID")
    private String procurementContentId;

    /**
     * 换货试剂/耗材ID
     */
    @ApiModelProperty(value="换货试剂耗材ID")
    private String replacementReagentConsumableId;

    /**
     * 换货数量
     */
    @ApiModelProperty(value="换货数量")
    private Integer  replacementQuantity;

    /**
     * 换货单价
     */
    @ApiModelProperty(value="换货单价")
    private Double  replacementPrice;

}
