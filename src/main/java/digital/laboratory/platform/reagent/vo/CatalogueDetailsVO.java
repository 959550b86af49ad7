/*
 * Adds a reagentConsumableName field to CatalogueDetails, with Lombok accessors; the all-args
 * constructor takes only this field, since Lombok skips inherited ones.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.CatalogueDetails;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用于给前端返回数据的类
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CatalogueDetailsVO extends CatalogueDetails {
    private String reagentConsumableName;
}
