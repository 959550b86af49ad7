/*
 * Extends BaseMapper CRUD for CentralizedRequest with three CentralizedRequestVO reads (paged,
 * listed, by id), whose wrapper arguments are bound under explicit names.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.CentralizedRequest;
import digital.laboratory.platform.reagent.vo.CentralizedRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  数据库访问层
 *

 */
@Mapper
public interface CentralizedRequestMapper extends BaseMapper<CentralizedRequest> {

    /**
     * Binds the wrapper as "ew", the name MyBatis-Plus uses for a query wrapper so statements can
     * refer to its conditions, and binds the page argument as "page".
     */
    IPage<CentralizedRequestVO> getCentralizedRequestVOPage(@Param("page") IPage<CentralizedRequest> page, @Param("ew") QueryWrapper<CentralizedRequest> queryWrapper);

    /**
     * Uses the same "ew" binding as the paged query, but without paging.
     */
    List<CentralizedRequestVO> getCentralizedRequestVOList(@Param("ew") QueryWrapper<CentralizedRequest> queryWrapper);

    /**
     * Returns the view for one id.
     */
    CentralizedRequestVO getCentralizedRequestVO(String id);
}
