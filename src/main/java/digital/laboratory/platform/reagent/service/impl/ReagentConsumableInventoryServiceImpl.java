/*
 * Reads and adjusts consumable stock records. The two list methods load inventory rows, either all
 * of them or only those in two categories, and give each row its batch details and the
 * consumable's name from the catalogue, so each row costs two more queries. addById and reduceById
 * find the single stock row for a consumable id, change its total by the given amount and write it
 * back, throwing a RuntimeException when the update reports failure. deactivateById works on
 * reference materials rather than stock rows.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.entity.ReferenceMaterial;
import digital.laboratory.platform.reagent.mapper.ReagentConsumableInventoryMapper;
import digital.laboratory.platform.reagent.service.BatchDetailsService;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.ReferenceMaterialService;
import digital.laboratory.platform.reagent.vo.BatchDetailsVO;
import digital.laboratory.platform.reagent.vo.ReagentConsumableInventoryVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReagentConsumableInventoryServiceImpl extends ServiceImpl<ReagentConsumableInventoryMapper, ReagentConsumableInventory> implements ReagentConsumableInventoryService {

    /**
     * The methods below call list, getOne and updateById through this injected service reference
     * instead of through this, so those calls go through the Spring bean.
     */
    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;
    @Autowired
    private BatchDetailsService batchDetailsService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;
    @Autowired
    private ReferenceMaterialService referenceMaterialService;

    @Override
    public List<ReagentConsumableInventoryVO> getReagentConsumableInventoryVOList() {
        // This wrapper gets no conditions, so list returns every inventory row; with no rows the
        // method returns an empty list.
        LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper=new LambdaQueryWrapper();
        QueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryQueryWrapper=new QueryWrapper();
        List<ReagentConsumableInventory> list = reagentConsumableInventoryService.list(reagentConsumableInventoryLambdaQueryWrapper);
        ArrayList<ReagentConsumableInventoryVO> reagentConsumableInventoryVOS = new ArrayList<>();
        for (ReagentConsumableInventory reagentConsumableInventory : list) {
            // Batch rows are looked up by the inventory row's own id, not by the consumable id.
            List<BatchDetailsVO> batchDetailsVOList = batchDetailsService.getBatchDetailsList(reagentConsumableInventory.getReagentConsumableInventoryId());
            ReagentConsumableInventoryVO reagentConsumableInventoryVO = new ReagentConsumableInventoryVO();
            // copyProperties copies properties whose names and types match, and it runs before the
            // batch list and name are set, so it cannot overwrite them.
            BeanUtils.copyProperties(reagentConsumableInventory,reagentConsumableInventoryVO);
            reagentConsumableInventoryVO.setBatchDetailsVOS(batchDetailsVOList);
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper=new LambdaQueryWrapper();
            reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, reagentConsumableInventory.getReagentConsumableId());
            // getOne expects one catalogue row per consumable id: MyBatis-Plus throws when several
            // match, and when none matches the name stays null.
            ReagentConsumables reagentConsumables = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
            if (reagentConsumables != null) reagentConsumableInventoryVO.setReagentConsumablesName(reagentConsumables.getReagentConsumableName());
            reagentConsumableInventoryVOS.add(reagentConsumableInventoryVO);
        }
        return reagentConsumableInventoryVOS;
    }

    @Override
    public ReagentConsumableInventory addById(String reagentConsumableId, Integer quantity) {
        LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper=new LambdaQueryWrapper<>();
        reagentConsumableInventoryLambdaQueryWrapper.eq(ReagentConsumableInventory::getReagentConsumableId,reagentConsumableId);
        // A missing row makes the next line throw NullPointerException and several rows make
        // getOne throw; a null quantity also fails on unboxing.
        ReagentConsumableInventory one = reagentConsumableInventoryService.getOne(reagentConsumableInventoryLambdaQueryWrapper);
        one.setTotalQuantity(one.getTotalQuantity()+quantity);
        // updateById returns false when no row was changed, and that case becomes a
        // RuntimeException instead of a returned entity.
        if(reagentConsumableInventoryService.updateById(one)){
            return one;
        }else {
            throw new RuntimeException(String.format("库存添加失败"));
        }
    }

    @Override
    public ReagentConsumableInventory reduceById(String reagentConsumableId, Integer quantity) {
        LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper=new LambdaQueryWrapper<>();
        reagentConsumableInventoryLambdaQueryWrapper.eq(ReagentConsumableInventory::getReagentConsumableId,reagentConsumableId);
        ReagentConsumableInventory one = reagentConsumableInventoryService.getOne(reagentConsumableInventoryLambdaQueryWrapper);
        one.setTotalQuantity(one.getTotalQuantity()-quantity);
        if(reagentConsumableInventoryService.updateById(one)){
            return one;
        }else {
            throw new RuntimeException(String.format("库存减少失败"));
        }
    }

    @Override
    public List<ReagentConsumableInventoryVO> getReferenceMaterialVOList() {
        LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper=new LambdaQueryWrapper();
        QueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryQueryWrapper=new QueryWrapper();
        // reference materials or standard solutions
        reagentConsumableInventoryQueryWrapper.eq("category","标准物质");
        // or() joins the two eq conditions so a row matches either category; without it they would
        // be joined with AND, and no single category value could satisfy both.
        reagentConsumableInventoryQueryWrapper.or();
        reagentConsumableInventoryQueryWrapper.eq("category","标准溶液");
        List<ReagentConsumableInventory> list = reagentConsumableInventoryService.list(reagentConsumableInventoryQueryWrapper);
        ArrayList<ReagentConsumableInventoryVO> reagentConsumableInventoryVOS = new ArrayList<>();
        // Each matching row is built as in getReagentConsumableInventoryVOList, with the same two
        // lookups per row and the same getOne rules.
        for (ReagentConsumableInventory reagentConsumableInventory : list) {
            List<BatchDetailsVO> batchDetailsVOList = batchDetailsService.getBatchDetailsList(reagentConsumableInventory.getReagentConsumableInventoryId());
            ReagentConsumableInventoryVO reagentConsumableInventoryVO = new ReagentConsumableInventoryVO();
            BeanUtils.copyProperties(reagentConsumableInventory,reagentConsumableInventoryVO);
            reagentConsumableInventoryVO.setBatchDetailsVOS(batchDetailsVOList);
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper=new LambdaQueryWrapper();
            reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, reagentConsumableInventory.getReagentConsumableId());
            ReagentConsumables reagentConsumables = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
            if (reagentConsumables != null) reagentConsumableInventoryVO.setReagentConsumablesName(reagentConsumables.getReagentConsumableName());
            reagentConsumableInventoryVOS.add(reagentConsumableInventoryVO);
        }
        return reagentConsumableInventoryVOS;
    }

    @Override
    public ReferenceMaterial deactivateById(String referenceMaterialId) {
        ReferenceMaterial byId = referenceMaterialService.getById(referenceMaterialId);
        byId.setStatus(-1);
        referenceMaterialService.updateById(byId);
        return byId;
    }
}
