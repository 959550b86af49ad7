/*
 * A batch with readable names.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.BatchDetails;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "BatchDetailsVO")
public class BatchDetailsVO extends BatchDetails {
    /**
     * Supplier name shown beside the batch's own fields.
     */
    @ApiModelProperty("供应商名称")
    private String supplierName;

    /**
     * Reference materials of this batch, in the shape getReferenceMaterialVOList returns for a
     * batch id.
     */
    @ApiModelProperty("标准物质")
    private List<ReferenceMaterialVO> referenceMaterialVOS;
}
