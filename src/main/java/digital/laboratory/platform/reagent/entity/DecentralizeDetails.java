/*
 * Holds one line item of a decentralized purchase request as a MyBatis-Plus entity mapped to the
 * decentralize_details table. Lombok generates the accessors, and an equals/hashCode that also
 * compares the inherited BaseEntity fields.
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
 * 分散采购申请明细
 * </p>
 *
 */
@TableName(value = "decentralize_details", autoResultMap = true)
@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel("分散采购申请明细")
public class DecentralizeDetails extends BaseEntity {

    @ApiModelProperty("(品牌)")
    private String brand;

    @ApiModelProperty("(英文名)")
    private String englishName;

    @ApiModelProperty("(类别)")
    private String category;

    /**
     * Links this item to its parent decentralized purchase request; nothing in this class checks
     * that the referenced request exists.
     */
    @ApiModelProperty("(分散采购申请ID)")
    private String decentralizedRequestId;

    @ApiModelProperty("偏差/不确定度")
    private String deviationOrUncertainty;


    /**
     * Primary key; with ASSIGN_UUID, MyBatis-Plus fills it with a generated UUID string on insert
     * when it is left null.
     */
    @TableId(value = "decentralize_details_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "decentralizeDetailsId")
    private String decentralizeDetailsId;

    @ApiModelProperty("包装份数")
    private String packagedCopies;

    /**
     * Boxed type, so an unset quantity stays null rather than becoming zero.
     */
    @ApiModelProperty("(数量)")
    private Integer quantity;

    @ApiModelProperty("(试剂耗材ID)")
    private String reagentConsumableId;

    @ApiModelProperty("(试剂耗材名称)")
    private String reagentConsumableName;

    @ApiModelProperty("(种类)")
    private String species;

    @ApiModelProperty("(规格型号)")
    private String specificationAndModel;

    @ApiModelProperty("(标准值/纯度)")
    private String standardValueOrPurity;

    @ApiModelProperty("(技术参数)")
    private String technicalParameter;

    /**
     * Stored as a Double, so prices are binary floating-point values and may not hold exact
     * decimal amounts.
     */
    @ApiModelProperty("单价")
    private Double unitPrice;

    @ApiModelProperty("别名")
    private String alias;

    @ApiModelProperty("存储条件")
    private String storageCondition;

    @ApiModelProperty("备注")
    private String remark;

    @ApiModelProperty("包装单位")
    private String minimumUnit;

    @ApiModelProperty("(用途)")
    private String purpose;



}
