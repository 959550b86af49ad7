package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.WarehousingRecordForm;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (WarehousingRecordForm)表数据库访问层
 */
@Mapper
public interface WarehousingRecordFormMapper extends BaseMapper<WarehousingRecordForm> {

}
