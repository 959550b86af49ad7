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
 *(采购目录明细)
 *
 */
@Data
@TableName(value = "catalogue_details", autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("(采购目录明细)")
public class CatalogueDetails extends BaseEntity {

    /**
     * 品牌)
     */
    @ApiModelProperty(value = "品牌)")
    private String brand;

    /**
     * 英文名)
     */
    @ApiModelProperty(value = "英文名)")
    private String englishName;

    /**
     * 类别)
     */
    @ApiModelProperty(value = "类别)")
    private String category;

    /**
     * 偏差/不确定度
     */
    @ApiModelProperty(value = "偏差/不确定度")
    private String deviationOrUncertainty;

    /**
     * 包装份数
     */
    @ApiModelProperty(value = "包装份数")
    private String packagedCopies;

    /**
     * 采购目录ID
     */
    @ApiModelProperty(value = "采购目录ID")
    private String purchaseCatalogueId;

    /**
     * 采购目录编号)
     */
    @ApiModelProperty(value = "采购目录编号)")
    private String purchaseCatalogueNumber;
    /**
     * 试剂耗材名称
     */
    @ApiModelProperty(value = "试剂耗材名称")
    private String reagentConsumableName;
    /**
     * 试剂耗材Id
     */
    @ApiModelProperty(value = "试剂耗材Id")
    private String reagentConsumableId;

    /**
     * (种类)
     */
    @ApiModelProperty(value = "(种类)")
    private String species;

    /**
     * 规格型号)
     */
    @ApiModelProperty(value = "规格型号)")
    private String specificationAndModel;

    /**
     * 标准值/纯度)
     */
    @ApiModelProperty(value = "标准值/纯度)")
    private String standardValueOrPurity;

    /**
     * 单价
     */
    @ApiModelProperty(value = "单价")
    private Double unitPrice;

    /**
     * 别名
     */
    @ApiModelProperty(value = "别名")
    private String alias;

    /**
     * 存储条件
     */
    @ApiModelProperty(value = "存储条件")
    private String storageCondition;

    /**
     * 备注
     */
    @ApiModelProperty(value = "备注")
    private String remark;

    /**
     * 包装单位
     */
    @ApiModelProperty(value = "包装单位")
    private String minimumUnit;

    /**
     * catalogueDetailsId
     */
    @TableId(value = "catalogue_details_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "catalogueDetailsId")
    private String catalogueDetailsId;

}
