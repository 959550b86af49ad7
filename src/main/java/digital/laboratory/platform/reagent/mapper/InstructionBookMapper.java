package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.InstructionBook;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (InstructionBook)表数据库访问层
 *

 */
@Mapper
public interface InstructionBookMapper extends BaseMapper<InstructionBook> {

}
