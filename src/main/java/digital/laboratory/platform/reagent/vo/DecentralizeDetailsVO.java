/*
 * Adds a reagentConsumableName field to DecentralizeDetails; Lombok's all-args constructor takes
 * only that field, not the inherited ones.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.DecentralizeDetails;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 用于给前端返回数据
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecentralizeDetailsVO extends DecentralizeDetails {

    private String reagentConsumableName;

}
