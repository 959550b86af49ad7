/*
 * Lists the reagent and consumable lines that belong to one usage application. getList selects
 * every set row with the given application id and copies each into a view object. It then fills in
 * the consumable's name from the catalogue, with one query per row. The result keeps the order in
 * which the rows came back and is empty when none match.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;
import digital.laboratory.platform.reagent.mapper.ReagentConsumablesSetMapper;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesSetService;
import digital.laboratory.platform.reagent.vo.ReagentConsumablesSetVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReagentConsumablesSetServiceImpl extends ServiceImpl<ReagentConsumablesSetMapper, ReagentConsumablesSet> implements ReagentConsumablesSetService {

    @Autowired
    private ReagentConsumablesSetService reagentConsumablesSetService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    @Override
    public List<ReagentConsumablesSetVO> getList(String applicationForUseId) {
        LambdaQueryWrapper<ReagentConsumablesSet> reagentConsumablesSetLambdaQueryWrapper=new LambdaQueryWrapper<>();
        // Only rows whose application id equals the argument are selected; an id with no rows
        // gives an empty list, not an error.
        reagentConsumablesSetLambdaQueryWrapper.eq(ReagentConsumablesSet::getApplicationForUseId,applicationForUseId);
        List<ReagentConsumablesSet> list = reagentConsumablesSetService.list(reagentConsumablesSetLambdaQueryWrapper);
        List<ReagentConsumablesSetVO> reagentConsumablesSetVOS = new ArrayList<>();
        for (ReagentConsumablesSet reagentConsumablesSet : list) {
            ReagentConsumablesSetVO reagentConsumablesSetVO = new ReagentConsumablesSetVO();
            // The copy runs first, so the name set below is the value that stays in the view
            // object.
            BeanUtils.copyProperties(reagentConsumablesSet, reagentConsumablesSetVO);
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper=new LambdaQueryWrapper<>();
            reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, reagentConsumablesSet.getReagentConsumableId());
            // getOne throws if several catalogue rows share this id, and a missing row leaves the
            // name null.
            ReagentConsumables one = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
            if (one != null) reagentConsumablesSetVO.setReagentConsumableName(one.getReagentConsumableName());
            reagentConsumablesSetVOS.add(reagentConsumablesSetVO);
        }
        return reagentConsumablesSetVOS;
    }
}
