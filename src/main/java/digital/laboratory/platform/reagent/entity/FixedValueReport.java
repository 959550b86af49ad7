/*
 * Maps one row of the fixed_value_report table through MyBatis-Plus. It links a stored report URL
 * and a result text to a reference substance by that substance's ID.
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

@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "fixed_value_report", autoResultMap = true)
@ApiModel(value = "(定值报告)")
public class FixedValueReport extends BaseEntity {

    /**
     * Holds the report's location as a URL string, not the report contents.
     */
    @ApiModelProperty(value = "(定值报告URL)")
    private String fixedValueReport;

    @ApiModelProperty(value = "标准物质ID")
    private String referenceSubstanceId;

    /**
     * With ASSIGN_UUID, MyBatis-Plus fills this key with a generated UUID string on insert when
     * the field is still null.
     */
    @TableId(value = "fixed_value_report_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "fixedValueReportId")
    private String fixedValueReportId;

    @ApiModelProperty(value = "定值结果")
    private String fixedResult;

}
