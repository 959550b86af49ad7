/*
 * The warehousing (stock-in) task made for one purchase list.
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
 * (入库记录表)
 * </p>
 */
@TableName(value = "warehousing_record_form", autoResultMap = true)
@ApiModel(value = "(入库记录表)")
@Data
@EqualsAndHashCode(callSuper = true)
public class WarehousingRecordForm extends BaseEntity {

    /**
     * Purchase list this stock-in task was made for; WarehousingContent rows point back at this
     * form by its id.
     */
    @ApiModelProperty(value = "purchaseListId")
    private String purchaseListId;

    /**
     * Purchase number, held as a String.
     */
    @ApiModelProperty(value = "purchaseNumber")
    private String purchaseNumber;

    /**
     * UUID primary key assigned by MyBatis-Plus on insert.
     */
    @TableId(value = "warehousing_record_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "warehousingRecordFormId")
    private String warehousingRecordFormId;
}
