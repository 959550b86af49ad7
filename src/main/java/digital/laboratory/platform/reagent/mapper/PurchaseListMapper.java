package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.PurchaseList;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (PurchaseList)表数据库访问层
 *

 */
@Mapper
public interface PurchaseListMapper extends BaseMapper<PurchaseList> {

}
