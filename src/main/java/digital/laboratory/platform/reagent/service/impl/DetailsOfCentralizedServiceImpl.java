/*
 * Reads the detail lines of a centralized procurement cycle and turns them into view objects. One
 * method returns mapper-built view objects unchanged; the other loads detail entities for one
 * procurement content id and fills in each line's consumable name by looking up its reagent
 * consumable. ProcurementContentServiceImpl calls that second method once per procurement content
 * row.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.DetailsOfCentralized;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.DetailsOfCentralizedMapper;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.DetailsOfCentralizedVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 集中采购周期明细 服务实现类
 * </p>
 *
 */
@Service
public class DetailsOfCentralizedServiceImpl extends ServiceImpl<DetailsOfCentralizedMapper, DetailsOfCentralized> implements DetailsOfCentralizedService {
    /**
     * This service is injected into itself, so the list call below goes through the Spring bean
     * rather than straight to this instance.
     */
    @Autowired
    private DetailsOfCentralizedService detailsOfCentralizedService;

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    @Override
    public List<DetailsOfCentralizedVO> getDetailsOfCentralizedVOList(String centralizedRequestId) {
        // The mapper query builds the view objects, and the list is returned as it is.
        List<DetailsOfCentralizedVO> list = baseMapper.getDetailsOfCentralizedVOList(centralizedRequestId);

        return list;
    }

    @Override
    public List<DetailsOfCentralizedVO> getDetailsOfCentralizedList(String purchasingPlanId) {
        LambdaQueryWrapper<DetailsOfCentralized> detailsOfCentralizedLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // The parameter is matched against the procurement content id column, so callers pass a
        // procurement content id here.
        detailsOfCentralizedLambdaQueryWrapper.eq(DetailsOfCentralized::getProcurementContentId, purchasingPlanId);
        List<DetailsOfCentralized> list = detailsOfCentralizedService.list(detailsOfCentralizedLambdaQueryWrapper);

        List<DetailsOfCentralizedVO> detailsOfCentralizedVOS = new ArrayList<>();
        for (DetailsOfCentralized detailsOfCentralized : list) {
            LambdaQueryWrapper<ReagentConsumables> reagentConsumablesLambdaQueryWrapper = new LambdaQueryWrapper<>();
            reagentConsumablesLambdaQueryWrapper.eq(ReagentConsumables::getReagentConsumableId, detailsOfCentralized.getReagentConsumableId());
            // getOne expects at most one consumable per id; with MyBatis-Plus defaults, more than
            // one match throws instead of picking one.
            ReagentConsumables one = reagentConsumablesService.getOne(reagentConsumablesLambdaQueryWrapper);
            DetailsOfCentralizedVO detailsOfCentralizedVO = new DetailsOfCentralizedVO();
            BeanUtils.copyProperties(detailsOfCentralized, detailsOfCentralizedVO);
            // If no consumable has this id, one is null and the name stays unset.
            if (one != null) detailsOfCentralizedVO.setReagentConsumableName(one.getReagentConsumableName());
            detailsOfCentralizedVOS.add(detailsOfCentralizedVO);
        }

        return detailsOfCentralizedVOS;
    }
}
