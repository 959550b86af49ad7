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
 * (试剂耗材领用申请表)
 * </p>
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@TableName(value = "application_for_use", autoResultMap = true)
@ApiModel(value="(试剂耗材领用申请表)")
public class ApplicationForUse extends BaseEntity {
    /**
     * (领取日期)
     */
    @ApiModelProperty(value="(领取日期)")
    private LocalDateTime dateOfCollection;
  /**
     * (领用人ID)
   */
    @ApiModelProperty(value="(领用人ID)")
    private String recipientId;
    /**
     * (状态)
     */
    @ApiModelProperty(value="(状态)")
    private Integer status;
    /**
     * applicationForUseId
     */
    @TableId(value = "application_for_use_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value="applicationForUseId")
    private String applicationForUseId;
    /**
     * 出库记录表
     */
    @ApiModelProperty(value="出库记录表")
    private String deliveryRegistrationFormId;
    /**
     * 领用记录表
     */
    @ApiModelProperty(value="领用记录表")
    private String requisitionRecordId;
    /**
     * 领取码
     */
    @ApiModelProperty(value="领取码")
    private String claimCode;

}
