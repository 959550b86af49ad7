/*
 * Extends MyBatis-Plus CRUD for PurchaseListDetails with one lookup that maps a string id to a
 * list of PurchaseListDetailsVO view objects.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.PurchaseListDetails;
import digital.laboratory.platform.reagent.vo.PurchaseListDetailsVO;

import java.util.List;

/**
 * <p>
 * 采购清单明细表 服务类
 * </p >
 *
 */
public interface PurchaseListDetailsService extends IService<PurchaseListDetails> {


    List<PurchaseListDetailsVO> getPurchaseListDetailsVOList(String id);
}
