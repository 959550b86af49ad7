/*
 * One reagent or consumable expected in a warehousing task, with its total quantity.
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
 * (入库内容表)
 * </p>
 */
@TableName(value = "warehousing_content", autoResultMap = true)
@ApiModel(value = "(入库内容表)")
@Data
@EqualsAndHashCode(callSuper = true)
public class WarehousingContent extends BaseEntity {

    /**
     * Id of the parent warehousing record form this expected item belongs to.
     */
    @ApiModelProperty(value = "warehousingRecordFormId")
    private String warehousingRecordFormId;

    /**
     * The reagent or consumable expected in stock.
     */
    @ApiModelProperty(value = "reagentConsumableId")
    private String reagentConsumableId;

    /**
     * Total quantity expected for that reagent or consumable; a boxed Integer, so it is null until
     * set.
     */
    @ApiModelProperty(value = "totalQuantity")
    private Integer totalQuantity;

    /**
     * UUID primary key assigned by MyBatis-Plus on insert.
     */
    @TableId(value = "warehousing_content_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "warehousingContentId")
    private String warehousingContentId;
}
