/*
 * Keeps the inherited BaseMapper CRUD for ApplicationForUse and declares three reads returning
 * ApplicationForUseVO views: one by id, one paged and one unpaged list, the last two filtered by a
 * QueryWrapper.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.ApplicationForUse;
import digital.laboratory.platform.reagent.vo.ApplicationForUseVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * (ApplicationForUse)表数据库访问层
 *

 */
@Mapper
public interface ApplicationForUseMapper extends BaseMapper<ApplicationForUse> {

    /**
     * Looks up a single view by its id.
     */
    ApplicationForUseVO getApplicationForUseVO(String id);

    /**
     * Paged form of the list query below; the page goes in typed on the entity and comes back
     * typed on the view.
     */
    IPage<ApplicationForUseVO> getApplicationForUseVOPage(@Param("page") IPage<ApplicationForUse> page, @Param("ew") QueryWrapper<ApplicationForUse> queryWrapper);

    /**
     * Unpaged, so it returns every view row that matches the wrapper.
     */
    List<ApplicationForUseVO> getApplicationForUseVOList(@Param("ew") QueryWrapper<ApplicationForUse>  queryWrapper);
}
