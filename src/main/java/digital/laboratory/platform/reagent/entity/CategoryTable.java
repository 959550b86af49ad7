/*
 * One category and species pair taken over from the purchase catalogues.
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

/**
 * <p>
 * (种别表)
 * </p>
 */
@TableName(value = "category_table", autoResultMap = true)
@ApiModel(value = "(种别表)")
@Data
@EqualsAndHashCode(callSuper = true)
public class CategoryTable extends BaseEntity {

    /**
     * Category of the pair; CategoryTableServiceImpl.addSpecies looks a row up by category and
     * species together and inserts one only when none matches.
     */
    @ApiModelProperty(value = "category")
    private String category;

    /**
     * Species within the category.
     */
    @ApiModelProperty(value = "species")
    private String species;

    /**
     * Primary key, a UUID that MyBatis-Plus assigns on insert (ASSIGN_UUID), so a new row needs no
     * id set.
     */
    @TableId(value = "category_table_id", type = IdType.ASSIGN_UUID)
    @ApiModelProperty(value = "categoryTableId")
    private String categoryTableId;
}
