/*
 * Provides PurchaseListDetails CRUD through BaseMapper and one read that lists
 * PurchaseListDetailsVO views for an id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.PurchaseListDetails;
import digital.laboratory.platform.reagent.vo.PurchaseListDetailsVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (PurchaseListDetails)表数据库访问层
 *

 */
@Mapper
public interface PurchaseListDetailsMapper extends BaseMapper<PurchaseListDetails> {

    /**
     * A single String parameter, so MyBatis binds it whatever name the statement gives it.
     */
    List<PurchaseListDetailsVO> getPurchaseListDetailsVOList(String id);

}
