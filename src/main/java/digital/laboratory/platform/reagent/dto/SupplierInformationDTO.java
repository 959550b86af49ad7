/*
 * Supplier information as entered or edited by the caller.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Request body for supplier information; supplierInformationId names the supplier on edits, and
 * the test takes a new supplier's id from the supplierInformationId of the add response.
 */
@Data
@ApiModel(value = "SupplierInformationDTO")
public class SupplierInformationDTO {
    @ApiModelProperty("supplierInformationId")
    private String supplierInformationId;

    /**
     * Qualified status, held as a String.
     */
    @ApiModelProperty("(合格状态)")
    private String acceptableCondition;

    @ApiModelProperty("(联系人电话)")
    private String contactNumber;

    @ApiModelProperty("(联系人名称)")
    private String contactPersonName;

    @ApiModelProperty("(供应人姓名)")
    private String nameOfSupplier;

    /**
     * A path to the supplier's photograph, not the image itself.
     */
    @ApiModelProperty("(供应人照片)路径")
    private String photographOfSupplier;

    /**
     * Also a path, to the qualification document.
     */
    @ApiModelProperty("(资质文件)路径")
    private String qualificationDocument;

    @ApiModelProperty("(供应范围)")
    private String scopeOfSupply;

    @ApiModelProperty("(供应商编码)")
    private String supplierCoding;

    @ApiModelProperty("(供应人身份证号)")
    private String supplierIdNumber;

    @ApiModelProperty("(供应商名称)")
    private String supplierName;

    @ApiModelProperty("(供应人电话)")
    private String supplierTelephone;

    @ApiModelProperty("(编号)")
    private String number;
}
