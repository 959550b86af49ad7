/*
 * MyBatis-Plus entity for table provide_services_or_supplies that links a reagent/consumable ID to
 * a service-provider/supplier evaluation form ID, with Lombok generating accessors and equality
 * that includes BaseEntity's fields.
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
 * @description: 提供服务或供应品
 */
@TableName(value = "provide_services_or_supplies", autoResultMap = true)
@ApiModel(value = "提供服务或供应品")
@Data
@EqualsAndHashCode(callSuper = true)
public class ProvideServicesOrSupplies extends BaseEntity {

    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;
    @ApiModelProperty("(服务商/供应商评价表ID)")
    private String evaluationFormId;

    /**
     * Primary key; with ASSIGN_UUID, MyBatis-Plus fills it with a generated UUID string on insert
     * when it is null.
     */
    @ApiModelProperty(value = "provideServicesOrSuppliesId")
    @TableId(value = "provide_services_or_supplies_id", type = IdType.ASSIGN_UUID)
    private String provideServicesOrSuppliesId;
}
