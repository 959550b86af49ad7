/*
 * Extends MyBatis-Plus CRUD for CatalogueDetails with one lookup returning the CatalogueDetails
 * entities for a string id.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.CatalogueDetails;

import java.util.List;

/**
 * <p>
 * 采购目录的具体内容 服务类
 * </p >
 *
 */
public interface CatalogueDetailsService extends IService<CatalogueDetails> {

    List<CatalogueDetails> getCatalogueDetailsList(String id);
}
