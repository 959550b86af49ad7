/*
 * Provides CheckContent CRUD through BaseMapper plus one read that returns CheckContentVO views
 * for an id.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.CheckContent;
import digital.laboratory.platform.reagent.vo.CheckContentVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (CheckContent)表数据库访问层
 *

 */
@Mapper
public interface CheckContentMapper extends BaseMapper<CheckContent> {

    /**
     * The id is the only parameter, so MyBatis can bind it under any name the statement uses.
     */
    List<CheckContentVO> getCheckContentVOList(String id);
}
