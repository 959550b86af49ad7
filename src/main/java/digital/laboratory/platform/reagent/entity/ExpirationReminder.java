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
 * 试剂耗材到期提醒
 *
 */
@TableName(value = "expiration_reminder", autoResultMap = true)
@ApiModel("(试剂耗材到期提醒)")
@Data
@EqualsAndHashCode(callSuper = true)
public class ExpirationReminder extends BaseEntity{

    /**
     * (试剂耗材有效期/保质期)
     */
    @ApiModelProperty("(试剂耗材有效期/保质期)")
    private LocalDateTime expirationDate;

    /**
     * (试剂耗材到期提醒信息)
     */
    @ApiModelProperty("(试剂耗材到期提醒信息)")
    private String expirationMessage;

    /**
     * (试剂耗材ID)
     */
    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    /**
     * (试剂耗材编号)
     */
    @ApiModelProperty("(试剂耗材编号)")
    private String reagentConsumableNumber;

    /**
     * expirationReminderId
     */
    @TableId(value = "expiration_reminder_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty("expirationReminderId")
    private String expirationReminderId;

}
