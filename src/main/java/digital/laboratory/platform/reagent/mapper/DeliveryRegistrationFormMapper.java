package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.DeliveryRegistrationForm;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (DeliveryRegistrationForm)表数据库访问层
 *

 */
@Mapper
public interface DeliveryRegistrationFormMapper extends BaseMapper<DeliveryRegistrationForm> {

}
