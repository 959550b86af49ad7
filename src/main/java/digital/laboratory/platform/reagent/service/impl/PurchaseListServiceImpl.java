/*
 * Builds and saves purchase lists together with the inbound-stock records that go with them.
 * addListById turns each DTO into a purchase list detail and a matching warehousing content row,
 * with all rows linked to one warehousing record form created for that list, and opens an
 * acceptance record form for each detail's reagent and supplier. getPurchaseList reads
 * a list back, combining the header, the detail views from PurchaseListDetailsService, and a
 * supplier name looked up for each detail.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.dto.PurchaseListDTO;
import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.entity.PurchaseList;
import digital.laboratory.platform.reagent.entity.PurchaseListDetails;
import digital.laboratory.platform.reagent.entity.SupplierInformation;
import digital.laboratory.platform.reagent.entity.WarehousingContent;
import digital.laboratory.platform.reagent.entity.WarehousingRecordForm;
import digital.laboratory.platform.reagent.mapper.PurchaseListMapper;
import digital.laboratory.platform.reagent.service.AcceptanceRecordFormService;
import digital.laboratory.platform.reagent.service.CatalogueDetailsService;
import digital.laboratory.platform.reagent.service.PurchaseListDetailsService;
import digital.laboratory.platform.reagent.service.PurchaseListService;
import digital.laboratory.platform.reagent.service.SupplierInformationService;
import digital.laboratory.platform.reagent.service.WarehousingContentService;
import digital.laboratory.platform.reagent.service.WarehousingRecordFormService;
import digital.laboratory.platform.reagent.vo.PurchaseListDetailsVO;
import digital.laboratory.platform.reagent.vo.PurchaseListVO;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 采购清单基本信息表 服务实现类
 * </p>
 */
@Service
public class PurchaseListServiceImpl extends ServiceImpl<PurchaseListMapper, PurchaseList> implements PurchaseListService {
    /**
     * Self-reference so getById and save go through the Spring bean.
     */
    @Autowired
    private PurchaseListService purchaseListService;
    @Autowired
    private PurchaseListDetailsService purchaseListDetailsService;
    @Autowired
    private WarehousingRecordFormService warehousingRecordFormService;
    @Autowired
    private CatalogueDetailsService catalogueDetailsService;
    @Autowired
    private WarehousingContentService warehousingContentService;
    @Autowired
    private SupplierInformationService supplierInformationService;

    @Autowired
    private AcceptanceRecordFormService acceptanceRecordFormService;

    /**
     * 获取采购清单和详细采购记录
     *
     * @param purchaseListId
     * @return
     */
    @Override
    public PurchaseListVO getPurchaseList(String purchaseListId) {
        // Supplier names are filled in on the detail views before they are attached, and the
        // header fields are copied into the new view with BeanUtils.
        PurchaseListVO purchaseListVO = new PurchaseListVO();
        PurchaseList byId = purchaseListService.getById(purchaseListId);
        if (byId == null) return null;
        List<PurchaseListDetailsVO> purchaseListDetailsVOList = purchaseListDetailsService.getPurchaseListDetailsVOList(purchaseListId);
        for (PurchaseListDetailsVO purchaseListDetailsVO : purchaseListDetailsVOList) {
            LambdaQueryWrapper<SupplierInformation> supplierInformationLambdaQueryWrapper = new LambdaQueryWrapper<>();
            supplierInformationLambdaQueryWrapper.eq(SupplierInformation::getSupplierInformationId,purchaseListDetailsVO.getSupplierId());
            // Looks up the supplier whose id equals the detail's supplierId, one query for each
            // detail row.
            SupplierInformation one = supplierInformationService.getOne(supplierInformationLambdaQueryWrapper);
            if (one != null) purchaseListDetailsVO.setSupplierName(one.getSupplierName());
        }
        BeanUtils.copyProperties(byId, purchaseListVO);
        purchaseListVO.setPurchaseListDetailsVOS(purchaseListDetailsVOList);
        return purchaseListVO;
    }

    /**
     * 添加采购清单
     *
     * @param purchaseListDTOList
     * @return
     */
    @Override
    @Transactional
    public PurchaseList addListById(List<PurchaseListDTO> purchaseListDTOList, PurchaseList purchaseList) {
        // The caller's PurchaseList object is changed in place: it gets a new upper-case UUID, and
        // its name is today's ISO date followed by the fixed suffix.
        purchaseList.setPurchaseListId(IdWorker.get32UUID().toUpperCase());
        //采购清单名称
        purchaseList.setName(LocalDate.now() + "采购清单");

        // Collects the detail rows and the warehousing content rows in separate lists, so each can
        // be saved in one batch after the loop.
        List<PurchaseListDetails> purchaseListDetailsList = new ArrayList<>();
        //入库内容表
        List<WarehousingContent> warehousingContentList = new ArrayList<>();
        //入库记录表
        WarehousingRecordForm warehousingRecordForm = new WarehousingRecordForm();
        // One warehousing record form is made for each purchase list. It is linked by the list id
        // set above, so that id must be assigned first.
        warehousingRecordForm.setWarehousingRecordFormId(IdWorker.get32UUID().toUpperCase());
        warehousingRecordForm.setPurchaseListId(purchaseList.getPurchaseListId());
        warehousingRecordForm.setPurchaseNumber(LocalDate.now() + "入库任务");
        for (PurchaseListDTO purchaseListDTO : purchaseListDTOList) {
            PurchaseListDetails purchaseListDetails = new PurchaseListDetails();
            // copyProperties runs before the list id and detail id are set, so those two generated
            // values win over any DTO values of the same name.
            BeanUtils.copyProperties(purchaseListDTO,purchaseListDetails);
            purchaseListDetails.setPurchaseListId(purchaseList.getPurchaseListId());
            purchaseListDetails.setPurchaselistDetailsId(IdWorker.get32UUID().toUpperCase());
            purchaseListDetailsList.add(purchaseListDetails);

            WarehousingContent warehousingContent = new WarehousingContent();
            warehousingContent.setWarehousingContentId(IdWorker.get32UUID().toUpperCase());
            // Each content row takes the purchase quantity as its total quantity and the same
            // reagent consumable id as its detail row. For example, a detail for 5 units gives a
            // content row with a total of 5.
            warehousingContent.setTotalQuantity(purchaseListDetails.getPurchaseQuantity());
            warehousingContent.setReagentConsumableId(purchaseListDetails.getReagentConsumableId());
            warehousingContent.setWarehousingRecordFormId(warehousingRecordForm.getWarehousingRecordFormId());

            //查询结果未使用
            LambdaQueryWrapper<CatalogueDetails> catalogueDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
            catalogueDetailsLambdaQueryWrapper.eq(CatalogueDetails::getReagentConsumableId, warehousingContent.getReagentConsumableId());
            catalogueDetailsService.list(catalogueDetailsLambdaQueryWrapper);
            warehousingContentList.add(warehousingContent);
            // 创建验收任务
            acceptanceRecordFormService.addForm(purchaseListDetails.getReagentConsumableId(), purchaseListDetails.getSupplierId());
        }
        // The non-short-circuit & runs all four saves. The method returns null if any of them
        // returns false, and @Transactional governs rollback on exceptions.
        if (purchaseListService.save(purchaseList)
                & purchaseListDetailsService.saveBatch(purchaseListDetailsList)
                & warehousingRecordFormService.save(warehousingRecordForm)
                & warehousingContentService.saveBatch(warehousingContentList)
        ) {
            return purchaseList;
        }
        return null;
    }

}
