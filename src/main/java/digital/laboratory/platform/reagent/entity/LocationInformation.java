/*
 * Maps one row of location_information through MyBatis-Plus. It places a stored item by storage
 * room, cabinet and lattice, and ties it by ID to a reagent and consumable storage registration
 * form. Lombok's @Data generates getters, setters, equals, hashCode and toString.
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

@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "location_information", autoResultMap = true)
@ApiModel(value = "(位置信息)")
public class LocationInformation extends BaseEntity {

    /**
     * Cabinet and lattice numbers are strings, so leading zeros or letters are kept as entered.
     */
    @ApiModelProperty(value = "(柜子编号)")
    private String cabinetNumber;

    @ApiModelProperty(value = "(柜子类型)")
    private String cabinetType;

    @ApiModelProperty(value = "(格子编号)")
    private String latticeNumber;

    /**
     * The class sets no uniqueness rule here, so several location rows may carry the same form ID.
     */
    @ApiModelProperty(value = "(试剂耗材入库登记表ID)")
    private String storageRegistrationFormId;

    @ApiModelProperty(value = "(存储室号)")
    private String storageRoomNumber;

    @ApiModelProperty(value = "(存储室类型)")
    private String storageRoomType;

    /**
     * A UUID string is assigned on insert when this key is null.
     */
    @TableId(value = "location_information_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "locationInformationId")
    private String locationInformationId;

}
