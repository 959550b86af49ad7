/*
 * Keeps the services or supplies rows attached to a supplier evaluation form. Listing returns the
 * mapper-built view objects for one key, and adding creates an empty row linked to an evaluation
 * form id. EvaluationFormServiceImpl reads these rows when it loads a form.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ProvideServicesOrSupplies;
import digital.laboratory.platform.reagent.mapper.ProvideServicesOrSuppliesMapper;
import digital.laboratory.platform.reagent.service.EvaluationFormService;
import digital.laboratory.platform.reagent.service.ProvideServicesOrSuppliesService;
import digital.laboratory.platform.reagent.vo.ProvideServicesOrSuppliesVO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 服务：提供 服务实现类
 * </p>
 *
 */
@Service
public class ProvideServicesOrSuppliesServiceImpl extends ServiceImpl<ProvideServicesOrSuppliesMapper, ProvideServicesOrSupplies> implements ProvideServicesOrSuppliesService {
    /**
     * The service is injected into itself, so the save in addById goes through the Spring bean.
     */
    @Autowired
    private ProvideServicesOrSuppliesService provideServicesOrSuppliesService;

    @Autowired
    private EvaluationFormService evaluationFormService;

    @Override
    public List<ProvideServicesOrSuppliesVO> getProvideServicesOrSuppliesVOList(String evaluationFormId) {
        return baseMapper.getProvideServicesOrSuppliesVOList(evaluationFormId);
    }

    @Override
    public ProvideServicesOrSupplies addById(String evaluationFormId) {
        ProvideServicesOrSupplies provideServicesOrSupplies = new ProvideServicesOrSupplies();
        // A 32-character upper-cased UUID is used as the id, the same pattern as the other new
        // rows in these services.
        provideServicesOrSupplies.setProvideServicesOrSuppliesId(IdWorker.get32UUID().toUpperCase());
        provideServicesOrSupplies.setEvaluationFormId(evaluationFormId);
        // Only the id and form link are set before saving; the boolean from save is not checked,
        // so the row is returned whether or not it was stored.
        provideServicesOrSuppliesService.save(provideServicesOrSupplies);
        return provideServicesOrSupplies;
    }
}
