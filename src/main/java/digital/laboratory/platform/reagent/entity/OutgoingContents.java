/*
 * Maps one row of the outgoing_contents table to a MyBatis-Plus entity whose columns come from the
 * fields below plus those inherited from BaseEntity; Lombok generates the accessors, and equals
 * and hashCode also compare the superclass fields.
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
 * @Description: (出库内容)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "outgoing_contents", autoResultMap = true)
@ApiModel(value = "(出库内容)")
public class OutgoingContents extends BaseEntity {

    /**
     * Holds the parent form's id as a plain string; nothing here enforces that the form exists.
     */
    @ApiModelProperty(value = "(试剂耗材出库登记表ID)")
    private String deliveryRegistrationFormId;

    @ApiModelProperty(value = "(出库用途)")
    private Integer outboundUse;

    /**
     * No range or null check is applied here.
     */
    @ApiModelProperty(value = "(数量)")
    private Integer quantity;

    @ApiModelProperty(value = "(试剂耗材ID)")
    private String reagentConsumableId;

    @ApiModelProperty(value = "(试剂耗材类型)")
    private String reagentConsumableType;

    @ApiModelProperty(value = "(备注)")
    private String remarks;

    /**
     * MyBatis-Plus fills this primary key with a generated UUID string on insert when it is left
     * null.
     */
    @ApiModelProperty(value = "outgoingContentsId")
    @TableId(value = "outgoing_contents_id", type = IdType.ASSIGN_UUID)
    private String outgoingContentsId;

}
