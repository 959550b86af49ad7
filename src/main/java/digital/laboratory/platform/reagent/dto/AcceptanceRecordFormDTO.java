/*
 * An acceptance record form as added, edited or committed by the caller.
 */
package digital.laboratory.platform.reagent.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * Body of the add, edit and commit requests for an acceptance record form; each of the five checks
 * pairs a yes/no flag with a remarks string.
 */
@Data
@ApiModel(value = "AcceptanceRecordFormDTO")
public class AcceptanceRecordFormDTO {
    @ApiModelProperty("acceptanceRecordFormId")
    private String acceptanceRecordFormId;

    @ApiModelProperty("(验收日期)")
    private LocalDateTime dateOfAcceptance;

    /**
     * Primitive boolean, so a check left out of the request reads as false, never null; the same
     * holds for the other four flags.
     */
    @ApiModelProperty("(品牌型号一致)")
    private boolean theSameBrandAndModel;

    /**
     * Free-text note on the brand-and-model check; the test commits pgc_remarks the same way and
     * reads it back.
     */
    @ApiModelProperty("(品牌型号一致备注)")
    private String bam_remarks;

    @ApiModelProperty("(数量一致)")
    private boolean consistentQuantity;

    @ApiModelProperty("(数量一致备注)")
    private String cq_remarks;

    @ApiModelProperty("(包装完好)")
    private boolean packingInGoodCondition;

    @ApiModelProperty("(包装完好备注)")
    private String pgc_remarks;

    @ApiModelProperty("(有效期)")
    private boolean validityPeriod;

    @ApiModelProperty("(有效期备注)")
    private String vp_remarks;

    @ApiModelProperty("(供货周期)")
    private boolean deliveryCycle;

    @ApiModelProperty("(供货周期备注)")
    private String dc_remarks;

    @ApiModelProperty("(验收结论)")
    private String acceptanceConclusion;

    @ApiModelProperty("(不合格项目)")
    private String nonconformingItem;

    @ApiModelProperty("(后续处理情况)")
    private String followUpTreatment;
}
