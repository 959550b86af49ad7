/*
 * Builds the batch listing for one inventory record. Each BatchDetails row with that inventory id
 * becomes a BatchDetailsVO carrying its supplier's name and the reference material entries
 * recorded under that batch. The data comes from the injected self reference and the supplier and
 * reference material services.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.BatchDetails;
import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.entity.SupplierInformation;
import digital.laboratory.platform.reagent.mapper.BatchDetailsMapper;
import digital.laboratory.platform.reagent.service.BatchDetailsService;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReferenceMaterialService;
import digital.laboratory.platform.reagent.service.SupplierInformationService;
import digital.laboratory.platform.reagent.vo.BatchDetailsVO;
import digital.laboratory.platform.reagent.vo.ReferenceMaterialVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BatchDetailsServiceImpl extends ServiceImpl<BatchDetailsMapper, BatchDetails> implements BatchDetailsService {
    @Autowired
    private BatchDetailsService batchDetailsService;
    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;
    @Autowired
    private SupplierInformationService supplierInformationService;

    @Autowired
    private ReferenceMaterialService referenceMaterialService;

    @Override
    public List<BatchDetailsVO> getBatchDetailsList(String reagentConsumableInventoryId) {
        LambdaQueryWrapper<BatchDetails> batchDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        batchDetailsLambdaQueryWrapper.eq(BatchDetails::getReagentConsumableInventoryId, reagentConsumableInventoryId);
        // Batches are matched on their inventory id; if none match, an empty list is returned.
        List<BatchDetails> list = batchDetailsService.list(batchDetailsLambdaQueryWrapper);
        ReagentConsumableInventory byId = reagentConsumableInventoryService.getById(reagentConsumableInventoryId);
        List<BatchDetailsVO> batchDetailsVOS = new ArrayList<>();
        // Each batch costs two more queries, one for its supplier and one for its reference
        // materials, so n batches mean 2n lookups.
        for (BatchDetails batchDetails : list) {
            LambdaQueryWrapper<SupplierInformation> supplierInformationLambdaQueryWrapper = new LambdaQueryWrapper<>();
            supplierInformationLambdaQueryWrapper.eq(SupplierInformation::getSupplierInformationId,batchDetails.getSupplierId());
            // getOne expects one supplier per id; a missing supplier leaves the name null.
            SupplierInformation supplierInformation = supplierInformationService.getOne(supplierInformationLambdaQueryWrapper);
            BatchDetailsVO batchDetailsVO = new BatchDetailsVO();
            // The copy happens before the batch id is read, so getBatchDetailsId on the VO returns
            // the batch's own id.
            BeanUtils.copyProperties(batchDetails,batchDetailsVO);
            List<ReferenceMaterialVO> referenceMaterialVOList = referenceMaterialService.getReferenceMaterialVOList(batchDetailsVO.getBatchDetailsId());
            if (supplierInformation != null) batchDetailsVO.setSupplierName(supplierInformation.getSupplierName());
            batchDetailsVO.setReferenceMaterialVOS(referenceMaterialVOList);
            batchDetailsVOS.add(batchDetailsVO);
        }



        return batchDetailsVOS;
    }
}
