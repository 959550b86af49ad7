/*
 * Holds one claim-or-return record for a standard material, mapped by MyBatis-Plus to the
 * standard_material_application table. Lombok's @Data generates the getters, setters and toString.
 * @EqualsAndHashCode(callSuper = true) makes equality include the BaseEntity fields as well as
 * these ones. The key standardMaterialApplicationId uses ASSIGN_UUID, so MyBatis-Plus fills in a
 * generated string ID on insert when the field is null.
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
 * (标准物质领用/归还登记表) 实体类
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "standard_material_application", autoResultMap = true)
@ApiModel(value = "(标准物质领用/归还登记表)")
public class StandardMaterialApplication extends BaseEntity {
    /**
     * (标准物质管理员ID)
     */
    @ApiModelProperty(value = "(标准物质管理员ID)")
    private String administratorId;

    /**
     * (状态)
     */
    @ApiModelProperty(value = "(状态)")
    private Integer status;

    /**
     * (领用日期)
     */
    @ApiModelProperty(value = "(领用日期)")
    private LocalDateTime dateOfClaim;

    /**
     * (归还日期)
     */

    @ApiModelProperty(value = "(归还日期)")
    private LocalDateTime dateOfReturn;

    /**
     * (用途)
     */

    @ApiModelProperty(value = "(用途)")
    private Integer purpose;

    /**
     * (使用数量)
     */

    @ApiModelProperty(value = "(使用数量)")
    private Double purposeAndQuantity;

    /**
     * (领用人ID)
     */

    @ApiModelProperty(value = "(领用人ID)")
    private String recipientId;

    /**
     * (标准物质编号)
     */

    @ApiModelProperty(value = "(标准物质编号)")
    private String referenceMaterialNumber;

    /**
     * (标准物质ID)
     */

    @ApiModelProperty(value = "(标准物质ID)")
    private String referenceSubstanceId;

    /**
     * (领用数量)
     */

    @ApiModelProperty(value = "(领用数量)")
    private Integer requisitionedQuantity;

    /**
     * (序号)
     */

    @ApiModelProperty(value = "(序号)")
    private String serialNumber;

    /**
     * (规格)
     */

    @ApiModelProperty(value = "(规格)")
    private String specification;

    /**
     * (编号)
     */

    @ApiModelProperty(value = "(编号)")
    private String number;

    /**
     * (领用登记表ID)
     */
    @ApiModelProperty(value = "(领用登记表ID)")
    private String applicationForUseId;

    /**
     * id
     */
    @TableId(value = "standard_material_application_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "standardMaterialApplicationId")
    private String standardMaterialApplicationId;



    @ApiModelProperty(value = "deliveryRegistrationFormId")
    private String deliveryRegistrationFormId;

    /**
     * Kept as a plain string ID, like the other link fields here; nothing in this class checks
     * that the referenced record exists.
     */
    @ApiModelProperty(value = "requisitionRecordId")
    private String requisitionRecordId;

    /**
     * Same mapping rule as the fields above; it is sent on insert only when not null, under
     * MyBatis-Plus's default field strategy.
     */
    @ApiModelProperty(value = "storageRegistrationFormId")
    private String storageRegistrationFormId;

    /**
     * A free-form string with no length or format rule set in this class.
     */
    @ApiModelProperty(value = "claimCode")
    private String claimCode;

}
