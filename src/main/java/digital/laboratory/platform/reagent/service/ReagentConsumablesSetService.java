/*
 * Service contract for ReagentConsumablesSet records, adding to the inherited MyBatis-Plus CRUD a
 * query that returns view objects filtered by a category string.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;
import digital.laboratory.platform.reagent.vo.ReagentConsumablesSetVO;

import java.util.List;

public interface ReagentConsumablesSetService extends IService<ReagentConsumablesSet> {
    //按条件查询特殊物品清单------Start
    List<ReagentConsumablesSetVO> getList(String applicationForUseId);
    //按条件查询特殊物品清单------End
}
