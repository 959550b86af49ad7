/*
 * Single line of a purchase list, tying a reagent/consumable and a supplier to its parent purchase
 * list by ID, with a purchase quantity and remarks; Lombok supplies accessors and equality
 * including BaseEntity fields.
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
 * @description: 采购清单明细
 */
@TableName(value = "purchase_list_details", autoResultMap = true)
@ApiModel(value = "(采购清单明细)")
@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseListDetails extends BaseEntity {
    @ApiModelProperty("(采购清单ID)·")
    private String purchaseListId;
    /**
     * An Integer with no bounds checked here, so null, zero or negative values are not rejected by
     * this class.
     */
    @ApiModelProperty("(采购量)")
    private Integer purchaseQuantity;
    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;
    @ApiModelProperty("(备注)")
    private String remarks;
    @ApiModelProperty("(供应商ID)")
    private String supplierId;

    /**
     * Primary key column purchaselist_details_id, filled with a generated UUID string on insert
     * when null.
     */
    @ApiModelProperty(value = "purchaselistDetailsId")
    @TableId(value = "purchaselist_details_id", type = IdType.ASSIGN_UUID)
    private String purchaselistDetailsId;
}
