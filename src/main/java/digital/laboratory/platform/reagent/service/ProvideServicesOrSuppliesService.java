/*
 * Extends MyBatis-Plus CRUD for ProvideServicesOrSupplies. It adds a list lookup returning
 * ProvideServicesOrSuppliesVO and a creation method, and both take a single string id.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ProvideServicesOrSupplies;
import digital.laboratory.platform.reagent.vo.ProvideServicesOrSuppliesVO;

import java.util.List;

/**
 * <p>
 * 供应商提供的服务或物资 服务类
 * </p >
 *
 */
public interface ProvideServicesOrSuppliesService extends IService<ProvideServicesOrSupplies> {

    List<ProvideServicesOrSuppliesVO> getProvideServicesOrSuppliesVOList(String id);

    ProvideServicesOrSupplies addById(String id);
}
