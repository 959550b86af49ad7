/*
 * Carries a purchase catalogue for display: it inherits the stored columns of PurchaseCatalogue
 * and adds auditor, creator and department names, the catalogue's detail rows and a total
 * quantity. The Lombok all-args constructor takes only the fields declared here, so inherited
 * columns are set through their setters.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.entity.PurchaseCatalogue;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * <p>
 * 采购目录VO
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "采购目录VO")
public class PurchaseCatalogueVO extends PurchaseCatalogue {

    @ApiModelProperty(value = "一级审核人名称")
    private String primaryAuditorName;

    @ApiModelProperty(value = "二级审核人名称")
    private String secondaryAuditorName;

    /**
     * Holds the detail rows as entities rather than views.
     */
    private List<CatalogueDetails> catalogueDetailsListList;

    @ApiModelProperty(value = "部门名称")
    private String orgName;

    @ApiModelProperty(value = "创建人名称")
    private String createName;

    /**
     * Boxed Integer, so it reads null when no total has been set.
     */
    @ApiModelProperty(value = "总数量")
    private Integer quantity;

}
