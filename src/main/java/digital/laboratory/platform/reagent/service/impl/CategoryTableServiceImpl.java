/*
 * Keeps the category table in step with the purchase catalogues: each category and species pair
 * that a catalogue detail names is stored once.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.CategoryTable;
import digital.laboratory.platform.reagent.mapper.CategoryTableMapper;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 种别表 服务实现类
 * </p>
 */
@Service
public class CategoryTableServiceImpl extends ServiceImpl<CategoryTableMapper, CategoryTable> {

    /**
     * 添加种别（已有则不重复添加）
     */
    public CategoryTable addSpecies(String category, String species) {
        LambdaQueryWrapper<CategoryTable> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(CategoryTable::getCategory, category).eq(CategoryTable::getSpecies, species);
        CategoryTable categoryTable = this.getOne(queryWrapper, false);
        if (categoryTable == null) {
            categoryTable = new CategoryTable();
            categoryTable.setCategory(category);
            categoryTable.setSpecies(species);
            this.save(categoryTable);
        }
        return categoryTable;
    }
}
