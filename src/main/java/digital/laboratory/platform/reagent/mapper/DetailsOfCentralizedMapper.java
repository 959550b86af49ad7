/*
 * Provides DetailsOfCentralized CRUD through BaseMapper plus a list read that yields
 * DetailsOfCentralizedVO views.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.vo.DetailsOfCentralizedVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (DetailsOfCentralized)表数据库访问层
 *

 */
@Mapper
public interface DetailsOfCentralizedMapper extends BaseMapper<DetailsOfCentralized> {

    /**
     * Selects the view rows for one id; with a single String parameter, MyBatis binds it by any
     * name.
     */
    List<DetailsOfCentralizedVO> getDetailsOfCentralizedVOList(String id);

}
