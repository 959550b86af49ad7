/*
 * Handles standard material applications: returning borrowed material and paging application
 * views. returnById loads an application, records the used quantity and the return time, sets
 * status 1, adds the requisitioned quantity back to stock and then saves the application. getPage
 * and getList pass the page and wrapper to two different mapper queries.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.dto.StandardMaterialApplicationDTO;
import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.mapper.StandardMaterialApplicationMapper;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.StandardMaterialApplicationService;
import digital.laboratory.platform.reagent.vo.StandardMaterialApplicationVO;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StandardMaterialApplicationServiceImpl extends ServiceImpl<StandardMaterialApplicationMapper, StandardMaterialApplication> implements StandardMaterialApplicationService {

    @Autowired
    private StandardMaterialApplicationService standardMaterialApplicationService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;
    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;

    @Override
    public StandardMaterialApplication returnById(StandardMaterialApplicationDTO standardMaterialApplicationDTO) {
        // getById returns null for an unknown id, and the next line then throws
        // NullPointerException.
        StandardMaterialApplication byId = standardMaterialApplicationService.getById(standardMaterialApplicationDTO.getStandardMaterialApplicationId());
        // Only a claimed application (status 0) can be returned, so its stock is put back once.
        if (byId.getStatus() != 0) {
            throw new RuntimeException(String.format("当前状态不可归还"));
        }
        byId.setPurposeAndQuantity(standardMaterialApplicationDTO.getUseQuantity());
        byId.setDateOfReturn(LocalDateTime.now());
        byId.setStatus(1);
        // Stock rises by the full requisitioned quantity, keyed by the reference substance id,
        // e.g. 5 requisitioned adds 5 to that item's total; this runs before the application
        // update below, and addById throws if that stock row is missing.
        reagentConsumableInventoryService.addById(byId.getReferenceSubstanceId(),byId.getRequisitionedQuantity());
        if(standardMaterialApplicationService.updateById(byId)){
            return byId;
        }else {
            throw new RuntimeException(String.format("归还失败"));
        }
    }

    @Override
    public IPage<StandardMaterialApplicationVO> getPage(IPage<StandardMaterialApplication> page, QueryWrapper<StandardMaterialApplication> qw) {
        return baseMapper.getStandardMaterialApplicationVOPage(page,qw);
    }

    @Override
    public IPage<StandardMaterialApplicationVO> getList(IPage<StandardMaterialApplication> page, QueryWrapper<StandardMaterialApplication> qw) {
        return baseMapper.getStandardMaterialApplicationVOList(page,qw);
    }
}
