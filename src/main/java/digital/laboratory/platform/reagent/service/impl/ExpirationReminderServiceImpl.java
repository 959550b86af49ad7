package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ExpirationReminder;
import digital.laboratory.platform.reagent.mapper.ExpirationReminderMapper;
import digital.laboratory.platform.reagent.service.ExpirationReminderService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 效期提示 服务实现类
 * </p>
 *
 */
@Service
public class ExpirationReminderServiceImpl extends ServiceImpl<ExpirationReminderMapper, ExpirationReminder> implements ExpirationReminderService {

}
