/*
 * Extends MyBatis-Plus CRUD for DeliveryRegistrationForm with creating a form from a string id and
 * committing one from a list of OutgoingContentsDTO plus the acting user.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.OutgoingContentsDTO;
import digital.laboratory.platform.reagent.entity.DeliveryRegistrationForm;

import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 交接登记表 服务类
 * </p >
 *
 */
public interface DeliveryRegistrationFormService extends IService<DeliveryRegistrationForm> {
    @Transactional
    DeliveryRegistrationForm addFrom(String id);

    DeliveryRegistrationForm commitForm(List<OutgoingContentsDTO> dtoList, DLPUser user);
}
