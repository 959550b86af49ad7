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
 *(检查内容)
 *
 */
@Data
@TableName(value = "check_content", autoResultMap = true)
@EqualsAndHashCode(callSuper = true)
@ApiModel("(检查内容)")
public class CheckContent extends BaseEntity {


    /**
     * checkContentId
     */
    @TableId(value = "check_content_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "checkContentId")
    private String checkContentId;


}
