/*
 * Extends a centralized purchase request with display fields: the department name, the applicant
 * name and a list of detail view objects. Lombok's all-args constructor takes only these three
 * fields, in declared order, not the inherited ones.
 */
package digital.laboratory.platform.reagent.vo;

import digital.laboratory.platform.reagent.entity.CentralizedRequest;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 返回给前端的类
 */

@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("集中采购申请VO")
public class CentralizedRequestVO extends CentralizedRequest {

    @ApiModelProperty("部门名称")
    private String orgName;

    /**
     * Each element carries the requested and replacement consumable names for one detail row.
     */
    private List<DetailsOfCentralizedVO> detailsOfCentralizedVOList;

    @ApiModelProperty("申请人名称")
    private String applicantName;

}
