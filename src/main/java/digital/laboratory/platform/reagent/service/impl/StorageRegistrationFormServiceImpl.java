/*
 * Service for storage registration forms with no methods of its own; all of its create, read,
 * update and delete operations come from the inherited MyBatis-Plus ServiceImpl and its mapper.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.StorageRegistrationForm;
import digital.laboratory.platform.reagent.mapper.StorageRegistrationFormMapper;
import digital.laboratory.platform.reagent.service.StorageRegistrationFormService;

import org.springframework.stereotype.Service;

@Service
public class StorageRegistrationFormServiceImpl extends ServiceImpl<StorageRegistrationFormMapper, StorageRegistrationForm> implements StorageRegistrationFormService {

}
