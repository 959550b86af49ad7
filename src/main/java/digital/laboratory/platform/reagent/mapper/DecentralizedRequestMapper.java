/*
 * Pairs BaseMapper CRUD for DecentralizedRequest with three reads returning DecentralizedRequestVO
 * views: paged, listed and single, with the wrapper bound under the MyBatis-Plus name "ew".
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.DecentralizedRequest;
import digital.laboratory.platform.reagent.vo.DecentralizedRequestVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  数据库访问层
 *

 */
@Mapper
public interface DecentralizedRequestMapper extends BaseMapper<DecentralizedRequest> {
    /**
     * Binds the page argument under "page" and the wrapper under "ew", so the statement reaches
     * the wrapper's conditions by that name.
     */
    IPage<DecentralizedRequestVO> getDecentralizedRequestVOPage(@Param("page")IPage<DecentralizedRequest> page, @Param("ew")QueryWrapper<DecentralizedRequest> queryWrapper);

    /**
     * Returns all matching views without paging, with the same "ew" binding.
     */
    List<DecentralizedRequestVO> getDecentralizedRequestVOList(@Param("ew") QueryWrapper<DecentralizedRequest> queryWrapper);

    /**
     * Returns a DecentralizedRequestVO, not the entity, for the id.
     */
    DecentralizedRequestVO getDecentralizedRequest(String id);
}
