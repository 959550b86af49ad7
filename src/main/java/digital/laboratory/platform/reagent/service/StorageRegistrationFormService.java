/*
 * Service contract for StorageRegistrationForm with only the generic MyBatis-Plus CRUD inherited
 * from IService.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.StorageRegistrationForm;

public interface StorageRegistrationFormService extends IService<StorageRegistrationForm> {

}
