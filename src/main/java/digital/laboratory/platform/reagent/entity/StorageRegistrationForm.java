/*
 * Maps one row of the storage_registration_form table through MyBatis-Plus, recording a stock-in
 * of a reagent or consumable. Lombok generates accessors and equality that also compare the
 * inherited BaseEntity fields.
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

import java.time.LocalDateTime;

/**
 * <p>
 * 实体类
 * (试剂耗材入库登记表)
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "storage_registration_form", autoResultMap = true)
@ApiModel(value="(试剂耗材入库登记表)")
public class StorageRegistrationForm extends BaseEntity {

    @ApiModelProperty(value = "(入库日期)")
    private LocalDateTime dateOfArrival;

    @ApiModelProperty(value = "(入库人)")
    private String depositorId;

    /**
     * Integer rather than int, so an unset quantity stays null instead of defaulting to zero.
     */
    @ApiModelProperty(value = "(数量)")
    private Integer quantity;

    @ApiModelProperty(value = "(试剂耗材ID)")
    private String reagentConsumableId;

    @ApiModelProperty(value = "(备注)")
    private String remarks;

    /**
     * If left null before insert, MyBatis-Plus fills it with a generated UUID string because of
     * ASSIGN_UUID.
     */
    @TableId(value = "storage_registration_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "storageRegistrationFormId")
    private String storageRegistrationFormId;


}
