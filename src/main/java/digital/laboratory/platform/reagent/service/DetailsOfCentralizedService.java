/*
 * Extends MyBatis-Plus CRUD for DetailsOfCentralized with two lookups. Each maps a string id to a
 * list of DetailsOfCentralizedVO, so only their names tell them apart.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.vo.DetailsOfCentralizedVO;

import java.util.List;

/**
 * <p>
 * 集中请领申请明细表 服务类
 * </p >
 *
 */
public interface DetailsOfCentralizedService extends IService<DetailsOfCentralized> {

    List<DetailsOfCentralizedVO> getDetailsOfCentralizedVOList(String id);

    List<DetailsOfCentralizedVO> getDetailsOfCentralizedList(String id);
}
