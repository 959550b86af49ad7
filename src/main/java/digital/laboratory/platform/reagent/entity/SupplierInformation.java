/*
 * Maps one row of the supplier_information table through MyBatis-Plus, holding contact, identity,
 * qualification and supply-scope data for a service provider or supplier. Every field is a String,
 * so status, codes and file references get no type checking in this class. Lombok supplies
 * accessors and equality that include the inherited BaseEntity fields.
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
 * 实体类
 * (服务商/供应商信息)
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "supplier_information", autoResultMap = true)
@ApiModel(value="(服务商/供应商信息)")
public class SupplierInformation extends BaseEntity {

    @ApiModelProperty(value = "(合格状态)")
    private String acceptableCondition;

    @ApiModelProperty(value = "(联系人电话)")
    private String contactNumber;

    @ApiModelProperty(value = "(联系人名称)")
    private String contactPersonName;

    @ApiModelProperty(value = "(供应人姓名)")
    private String nameOfSupplier;

    /**
     * Holds a path to the photo, not the image bytes; the qualification document below is stored
     * the same way.
     */
    @ApiModelProperty(value = "(供应人照片)路径")
    private String photographOfSupplier;

    @ApiModelProperty(value = "(资质文件)路径")
    private String qualificationDocument;

    @ApiModelProperty(value = "(供应范围)")
    private String scopeOfSupply;

    @ApiModelProperty(value = "(供应商编码)")
    private String supplierCoding;

    @ApiModelProperty(value = "(供应人身份证号)")
    private String supplierIdNumber;

    @ApiModelProperty(value = "(供应商名称)")
    private String supplierName;

    @ApiModelProperty(value = "(供应人电话)")
    private String supplierTelephone;

    @ApiModelProperty(value = "(编号)")
    private String number;

    /**
     * Primary key column; under ASSIGN_UUID, MyBatis-Plus assigns a UUID string on insert when
     * this field is null, so callers need not set it.
     */
    @TableId(value = "supplier_information_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "supplierInformationId")
    private String supplierInformationId;


}
