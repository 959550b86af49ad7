/*
 * Extends BaseMapper CRUD for PurchasingPlan with PurchasingPlanVO reads: paged, listed and by id,
 * with the wrapper bound under the MyBatis-Plus name "ew".
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.PurchasingPlan;
import digital.laboratory.platform.reagent.vo.PurchasingPlanVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 数据库访问层
 *

 */
@Mapper
public interface PurchasingPlanMapper extends BaseMapper<PurchasingPlan> {
    /**
     * The page goes in typed on the entity and comes back holding view rows, with filters taken
     * from the wrapper named "ew".
     */
    IPage<PurchasingPlanVO> getPurchasingPlanVOPage(@Param("page") IPage<PurchasingPlan> page, @Param("ew") QueryWrapper<PurchasingPlan> queryWrapper);

    /**
     * Unpaged; returns all views matching the wrapper.
     */
    List<PurchasingPlanVO> getPurchasingPlanVOList(@Param("ew")QueryWrapper<PurchasingPlan> queryWrapper);

    /**
     * Returns the view for one id.
     */
    PurchasingPlanVO getPurchasingPlanVO(String id);
}
