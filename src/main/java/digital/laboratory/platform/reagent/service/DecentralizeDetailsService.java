/*
 * Extends MyBatis-Plus CRUD for DecentralizeDetails with one lookup returning the detail entities
 * for a string id.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.DecentralizeDetails;

import java.util.List;

/**
 * <p>
 * 分装申请明细表 服务类
 * </p >
 *
 */
public interface DecentralizeDetailsService extends IService<DecentralizeDetails> {
    List<DecentralizeDetails> getDecentralizeDetailsList(String id);
}
