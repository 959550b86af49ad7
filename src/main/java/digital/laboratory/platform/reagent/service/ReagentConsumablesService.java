/*
 * Service contract for ReagentConsumables: inherited MyBatis-Plus CRUD, plus one method that
 * builds and returns an entity from an untyped Object payload.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ReagentConsumables;

public interface ReagentConsumablesService extends IService<ReagentConsumables> {
    
    //引入进仓登记单------Start
    ReagentConsumables addReagentConsumables(Object jsonObject);
    //引入进仓登记单------End
}
