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
 * 试剂耗材出库登记表
 *
 */
@TableName(value = "delivery_registration_form", autoResultMap = true)
@ApiModel("(试剂耗材出库登记表)")
@Data
@EqualsAndHashCode(callSuper = true)
public class DeliveryRegistrationForm extends BaseEntity{

    /**
     * (出库日期)
     */
    @ApiModelProperty("(出库日期)")
    private LocalDateTime dateOfDelivery;

    /**
     * (出库人)
     */
    @ApiModelProperty("(出库人)")
    private String depositorId;

    /**
     * (出库申请人)
     */
    @ApiModelProperty("(出库申请人)")
    private String outgoingApplicantId;

    /**
     * deliveryRegistrationFormId
     */
    @TableId(value = "delivery_registration_form_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("deliveryRegistrationFormId")
    private String deliveryRegistrationFormId;

}
