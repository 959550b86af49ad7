/*
 * Builds the view list of procurement contents for a purchasing plan. Each content row the mapper
 * returns gets its centralized detail lines from DetailsOfCentralizedService, then brand,
 * category, specification and model are copied from the reagent consumable of the first detail
 * line. That adds several queries per row: one for the details, one per detail line for its
 * consumable name, and one more here for the first line's consumable.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ProcurementContent;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.ProcurementContentMapper;
import digital.laboratory.platform.reagent.service.DetailsOfCentralizedService;
import digital.laboratory.platform.reagent.service.ProcurementContentService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.DetailsOfCentralizedVO;
import digital.laboratory.platform.reagent.vo.ProcurementContentVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 集中采购周期申请 服务实现类
 * </p>
 *
 */
@Service
public class ProcurementContentServiceImpl extends ServiceImpl<ProcurementContentMapper, ProcurementContent> implements ProcurementContentService {
    /**
     * Injected beans are used so that these calls pass through Spring proxies; the self-reference
     * is not called in the shown methods.
     */
    @Autowired
    private ProcurementContentService procurementContentService;

    @Autowired
    private DetailsOfCentralizedService detailsOfCentralizedService;

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    @Override
    public List<ProcurementContentVO> getProcurementContentVOList(String purchasingPlanId) {
        List<ProcurementContentVO> procurementContentVOList = baseMapper.getProcurementContentVOList(purchasingPlanId);
        for (ProcurementContentVO procurementContentVO : procurementContentVOList) {
            // Each content's own id is the key for its detail lines, filtered on the detail's
            // procurement content id column.
            List<DetailsOfCentralizedVO> detailsOfCentralizedVOList = detailsOfCentralizedService.getDetailsOfCentralizedList(procurementContentVO.getProcurementContentId());
            // Every content row needs at least one detail line: the lookup below reads get(0),
            // which throws IndexOutOfBoundsException on an empty list.
            procurementContentVO.setDetailsOfCentralizedVOS(detailsOfCentralizedVOList);

            // 设置品牌、类别、规格型号
            ReagentConsumables byId = reagentConsumablesService.getById(detailsOfCentralizedVOList.get(0).getReagentConsumableId());
            // Brand, category and model come only from the first line's consumable, so with mixed
            // consumables the later lines are not reflected in these fields.
            procurementContentVO.setBrand(byId.getBrand());
            procurementContentVO.setCategory(byId.getCategory());
            procurementContentVO.setSpecificationAndModel(byId.getSpecificationAndModel());
            // The purchase catalogue number is likewise taken from the first detail line.
            procurementContentVO.setPurchaseCatalogueNumber(detailsOfCentralizedVOList.get(0).getPurchaseCatalogueNumber());
        }

        return procurementContentVOList;
    }
}
