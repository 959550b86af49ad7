/*
 * Adds to the inherited PurchaseCatalogue CRUD three PurchaseCatalogueVO reads: a page and a list,
 * both filtered by a wrapper bound as "ew", and a single view by id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.PurchaseCatalogue;
import digital.laboratory.platform.reagent.vo.PurchaseCatalogueVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 数据库访问层
 *

 */
@Mapper
public interface PurchaseCatalogueMapper extends BaseMapper<PurchaseCatalogue> {

    /**
     * The "ew" name is the one MyBatis-Plus gives a query wrapper, letting the statement use its
     * conditions. The page argument is bound as "page".
     */
    IPage<PurchaseCatalogueVO> getPurchaseCatalogueVOPage(@Param("page") IPage<PurchaseCatalogue> page, @Param("ew") QueryWrapper<PurchaseCatalogue> queryWrapper);

    /**
     * Same filter binding as the page query, with every match returned.
     */
    List<PurchaseCatalogueVO> getPurchaseCatalogueVOList(@Param("ew") QueryWrapper<PurchaseCatalogue> queryWrapper);

    /**
     * Returns one view by id.
     */
    PurchaseCatalogueVO getPurchaseCatalogueVO(String id);

}
