package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;

import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.vo.StandardMaterialApplicationVO;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 *  数据库访问层
 *

 */
@Mapper
public interface StandardMaterialApplicationMapper extends BaseMapper<StandardMaterialApplication> {

    /**
     *  标准物质申请列表分页
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<StandardMaterialApplicationVO> getStandardMaterialApplicationVOPage(@Param("page") IPage<StandardMaterialApplication> page, @Param("ew") QueryWrapper<StandardMaterialApplication> queryWrapper);

    /**
     *    标准物质申请列表详情
     * @param page
     * @param queryWrapper
     * @return
     */
    IPage<StandardMaterialApplicationVO> getStandardMaterialApplicationVOList(@Param("page") IPage<StandardMaterialApplication> page, @Param("ew") QueryWrapper<StandardMaterialApplication> queryWrapper);

}
