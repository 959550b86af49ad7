/*
 * Extends MyBatis-Plus CRUD for Blacklist with one method that builds a Blacklist entity from an
 * id and a text argument.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.Blacklist;

/**
 * <p>
 * 供应商黑名单 服务类
 * </p >
 *
 */
public interface BlacklistService extends IService<Blacklist> {

    Blacklist addListById(String reagentConsumableId ,String supplierId);
}
