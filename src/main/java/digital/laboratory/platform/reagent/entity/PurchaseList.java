/*
 * Header of a purchase list: its generated id and name; the detail rows point at it.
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
 * <p>
 * (采购清单)
 * </p>
 */
@TableName(value = "purchase_list", autoResultMap = true)
@ApiModel(value = "(采购清单)")
@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseList extends BaseEntity {

    @ApiModelProperty(value = "name")
    private String name;

    @TableId(value = "purchase_list_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "purchaseListId")
    private String purchaseListId;
}
