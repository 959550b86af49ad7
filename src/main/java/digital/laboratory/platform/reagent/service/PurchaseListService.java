/*
 * Extends MyBatis-Plus CRUD for PurchaseList with a single VO lookup by id and a method that adds
 * list rows.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.dto.PurchaseListDTO;
import digital.laboratory.platform.reagent.entity.PurchaseList;
import digital.laboratory.platform.reagent.vo.PurchaseListVO;

import java.util.List;

/**
 * <p>
 * 采购清单 服务类
 * </p >
 *
 */
public interface PurchaseListService extends IService<PurchaseList> {


    PurchaseListVO getPurchaseList(String id);

    /**
     * addListById takes the DTO list together with an existing PurchaseList entity rather than an
     * id, and returns a PurchaseList.
     */
    PurchaseList addListById(List<PurchaseListDTO> dtoList ,PurchaseList purchaseList);
}
