/*
 * Lists the detail rows of one purchase catalogue by filtering CatalogueDetails on that
 * catalogue's id.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.mapper.CatalogueDetailsMapper;
import digital.laboratory.platform.reagent.service.CatalogueDetailsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CatalogueDetailsServiceImpl extends ServiceImpl<CatalogueDetailsMapper, CatalogueDetails> implements CatalogueDetailsService {
    @Autowired
    private CatalogueDetailsService catalogueDetailsService;

    @Override
    public List<CatalogueDetails> getCatalogueDetailsList(String purchaseCatalogueId) {
        LambdaQueryWrapper<CatalogueDetails> catalogueDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // eq returns the wrapper itself, so the condition is built inline. No match gives an empty
        // list, and a null id yields an SQL comparison with NULL that matches no row.
        return catalogueDetailsService.list(catalogueDetailsLambdaQueryWrapper.eq(CatalogueDetails::getPurchaseCatalogueId,purchaseCatalogueId));
    }
}
