/*
 * Purchase catalogue record under a two-level approval, where a primary and then a secondary
 * reviewer each leave an ID, a Boolean result, an opinion and a timestamp, and status records how
 * far the catalogue has progressed toward release.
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
 * @description: 采购目录
 */
@TableName(value = "purchase_catalogue", autoResultMap = true)
@ApiModel(value = "(采购目录)")
@Data
@EqualsAndHashCode(callSuper = true)
public class PurchaseCatalogue extends BaseEntity {
    @ApiModelProperty("一级审核意见")
    private String auditOpinionOfPrimary;
    @ApiModelProperty("二级审核意见")
    private String auditOpinionOfSecondary;
    /**
     * Both result flags are Boolean wrappers, so a stored row can hold null here as well as true
     * or false.
     */
    @ApiModelProperty("一级审核结果")
    private Boolean auditResultOfPrimary;
    @ApiModelProperty("二级审核结果")
    private Boolean auditResultOfSecondary;
    @ApiModelProperty("一级审核时间")
    private LocalDateTime auditTimeOfPrimary;
    @ApiModelProperty("二级审核时间")
    private LocalDateTime auditTimeOfSecondary;
    @ApiModelProperty("一级审核人ID")
    private String primaryAuditorId;
    /**
     * Held as LocalDateTime, so the time of day is kept alongside the date.
     */
    @ApiModelProperty("发布日期")
    private LocalDateTime releaseDate;
    /**
     * The label defines a single rejection code, -1, for both review levels, while 2 and 3 mark
     * which level has passed before 4, released.
     */
    @ApiModelProperty("状态(0：未提交，1：已提交，2：一级审核通过，3：二级审核通过，4：已发布，-1：审核未通过)")
    private Integer status;
    @ApiModelProperty("二级审核人ID")
    private String secondaryAuditorId;
    @ApiModelProperty("编号")
    private String number;

    /**
     * Primary key filled with a generated UUID string on insert when null.
     */
    @ApiModelProperty(value = "purchaseCatalogueId")
    @TableId(value = "purchase_catalogue_id", type = IdType.ASSIGN_UUID)
    private String purchaseCatalogueId;
}
