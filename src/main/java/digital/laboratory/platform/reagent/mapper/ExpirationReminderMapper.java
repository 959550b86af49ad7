package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.ExpirationReminder;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 *  数据库访问层
 *

 */
@Mapper
public interface ExpirationReminderMapper extends BaseMapper<ExpirationReminder> {
}
