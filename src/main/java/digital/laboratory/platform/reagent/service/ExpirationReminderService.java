package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ExpirationReminder;

/**
 * <p>
 * 过保期提醒记录表 服务类
 * </p >
 *
 */
public interface ExpirationReminderService extends IService<ExpirationReminder> {

}
