/*
 * Adds entries to the reagent and consumable catalogue. addReagentConsumables copies matching
 * properties from any source object into a new entity, saves it through the injected service and
 * returns it. It throws a RuntimeException when save reports failure.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.ReagentConsumablesMapper;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReagentConsumablesServiceImpl extends ServiceImpl<ReagentConsumablesMapper, ReagentConsumables> implements ReagentConsumablesService {

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    @Override
    public ReagentConsumables addReagentConsumables(Object object) {
        ReagentConsumables reagentConsumables=new ReagentConsumables();
        // The source can be any bean; only properties whose names and types match
        // ReagentConsumables are copied, and the rest are ignored.
        BeanUtils.copyProperties(object,reagentConsumables);
        if(reagentConsumablesService.save(reagentConsumables)){
            return reagentConsumables;
        }else {
            throw new RuntimeException(String.format("系统错误，试剂耗材目录更新失败"));
        }
    }
}
