/*
 * Declares the inventory service contract on top of the MyBatis-Plus CRUD inherited from IService.
 * It lists inventory view objects, applies a counted stock-take increase or decrease to one record
 * by id, lists reference-material views and deactivates an item by id.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.entity.ReferenceMaterial;
import digital.laboratory.platform.reagent.vo.ReagentConsumableInventoryVO;

import java.util.List;

public interface ReagentConsumableInventoryService extends IService<ReagentConsumableInventory> {

    List<ReagentConsumableInventoryVO> getReagentConsumableInventoryVOList();
    
    //设置盘点数量----盘增------Start
    ReagentConsumableInventory addById(String id,Integer count);
    //设置盘点数量----盘增------End
    
    //设置盘点数量----盘减------Start
    ReagentConsumableInventory reduceById(String id,Integer count);
    //设置盘点数量----盘减------End

    List<ReagentConsumableInventoryVO> getReferenceMaterialVOList();



    /**
     * 失效处理
     * @param id
     * @return
     */
    ReferenceMaterial deactivateById(String id);
}
