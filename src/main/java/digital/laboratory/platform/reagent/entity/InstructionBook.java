/*
 * Maps one row of the instruction_book table through MyBatis-Plus. Each row is a period-check
 * instruction book for one reference material, with its maker, set time and submission status. It
 * also holds the technical director's audit opinion, result and time. The class holds data only
 * and has no logic of its own.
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
 * callSuper = true makes equals and hashCode also use the fields inherited from BaseEntity, so
 * books with equal own fields but different base fields are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName(value = "instruction_book", autoResultMap = true)
@ApiModel(value = "(标准物质期间核查指导书)")
public class InstructionBook extends BaseEntity {

    /**
     * This audit field and the two after it belong to the technical director named by
     * technicalDirectorId.
     */
    @ApiModelProperty(value = "技术负责人审核意见")
    private String auditOpinionOfTechnical;

    @ApiModelProperty(value = "技术负责人审核结果")
    private String auditResultOfTechnical;

    @ApiModelProperty(value = "技术负责人审核时间")
    private LocalDateTime auditTimeOfTechnical;

    /**
     * An Integer, so it may be null until set; the class defines no meaning for its codes.
     */
    @ApiModelProperty(value = "(提交状态)")
    private Integer commitStatus;

    @ApiModelProperty(value = "(指导书)")
    private String instructionBook;

    @ApiModelProperty(value = "(制定人)")
    private String makerId;

    @ApiModelProperty(value = "(标准物质id)")
    private String referenceMaterialId;

    @ApiModelProperty(value = "(制定时间)")
    private LocalDateTime setTime;

    @ApiModelProperty(value = "技术负责人ID")
    private String technicalDirectorId;

    /**
     * MyBatis-Plus assigns a UUID string to this primary key on insert if the field is null.
     */
    @TableId(value = "instruction_book_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "instructionBookId")
    private String instructionBookId;

}
