/*
 * Declares the purchase catalogue service over MyBatis-Plus IService CRUD for PurchaseCatalogue.
 * Whole catalogues are added or committed from a DTO list with the acting user. Detail rows are
 * added or edited one DTO at a time. After that, a catalogue moves through two audit levels and a
 * release by id. Reads return PurchaseCatalogueVO in paged, list and single form.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchaseCatalogueDTO;
import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.entity.PurchaseCatalogue;
import digital.laboratory.platform.reagent.vo.PurchaseCatalogueVO;

import java.util.List;

/**
 * <p>
 * 采购目录总表 服务类
 * </p >
 *
 */
public interface PurchaseCatalogueService extends IService<PurchaseCatalogue> {

    /**
     * addCatalogue takes the user first and the DTO list second, the reverse of commitById below.
     */
    PurchaseCatalogue addCatalogue(DLPUser user, List<PurchaseCatalogueDTO> dtoList);

    /**
     * Editing and adding details both return a CatalogueDetails row, not the PurchaseCatalogue
     * that the other writes return.
     */
    CatalogueDetails editCatalogue(PurchaseCatalogueDTO catalogueDTO);

    Boolean delCatalogue(String id);

    CatalogueDetails addDetails(PurchaseCatalogueDTO catalogueDTO);

    IPage<PurchaseCatalogueVO> getPurchaseCatalogueVOPage(IPage<PurchaseCatalogue> page, QueryWrapper<PurchaseCatalogue> queryWrapper);

    List<PurchaseCatalogueVO> getPurchaseCatalogueVOList(QueryWrapper<PurchaseCatalogue> queryWrapper);

    PurchaseCatalogueVO getPurchaseCatalogueVO(String id);

    PurchaseCatalogue commitById(List<PurchaseCatalogueDTO> dtoList,DLPUser user);

    PurchaseCatalogue primaryAuditCatalogue(AuditAndApproveDTO auditDTO,DLPUser user);

    PurchaseCatalogue secondaryAuditCatalogue(AuditAndApproveDTO auditDTO,DLPUser user);

    /**
     * Release needs only the catalogue id. No user or audit DTO is passed.
     */
    PurchaseCatalogue releaseCatalogue(String id);

    /**
     * The newest released catalogue, with its details.
     */
    PurchaseCatalogueVO getLatestCatalogueVO();
}
