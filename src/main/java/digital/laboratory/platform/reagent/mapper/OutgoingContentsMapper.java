package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.OutgoingContents;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (OutgoingContents)表数据库访问层
 *

 */
@Mapper
public interface OutgoingContentsMapper extends BaseMapper<OutgoingContents> {

}
