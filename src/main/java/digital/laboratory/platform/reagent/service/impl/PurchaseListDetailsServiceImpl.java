/*
 * Reads purchase list detail rows for one purchase list id as view objects through a custom mapper
 * query.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.PurchaseListDetails;
import digital.laboratory.platform.reagent.mapper.PurchaseListDetailsMapper;
import digital.laboratory.platform.reagent.service.PurchaseListDetailsService;
import digital.laboratory.platform.reagent.vo.PurchaseListDetailsVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 采购清单记录表 服务实现类
 * </p>
 */
@Service
public class PurchaseListDetailsServiceImpl extends ServiceImpl<PurchaseListDetailsMapper, PurchaseListDetails> implements PurchaseListDetailsService {

    @Autowired
    private PurchaseListDetailsService purchaseListDetailsService;

    /**
     * 获取采购清单记录
     *
     * @param purchaseListId
     * @return
     */
    @Override
    public List<PurchaseListDetailsVO> getPurchaseListDetailsVOList(String purchaseListId){
        // The mapper query does all the work; the result is returned without further processing.
        List<PurchaseListDetailsVO> purchaseListDetailsVOList = baseMapper.getPurchaseListDetailsVOList(purchaseListId);

        return purchaseListDetailsVOList;
    }


}
