/*
 * Registers and edits supplier records. addInfoById rejects a supplier whose name is already
 * stored, copies the DTO into the given entity and gives it a new id. It then creates an
 * evaluation form for that id and a services-or-supplies entry for the form, and saves the
 * supplier last, all in one transaction. editInfoById copies a DTO over the stored supplier and
 * writes it back.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.dto.SupplierInformationDTO;
import digital.laboratory.platform.reagent.entity.EvaluationForm;
import digital.laboratory.platform.reagent.entity.SupplierInformation;
import digital.laboratory.platform.reagent.mapper.SupplierInformationMapper;
import digital.laboratory.platform.reagent.service.EvaluationFormService;
import digital.laboratory.platform.reagent.service.ProvideServicesOrSuppliesService;
import digital.laboratory.platform.reagent.service.SupplierInformationService;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SupplierInformationServiceImpl extends ServiceImpl<SupplierInformationMapper, SupplierInformation> implements SupplierInformationService {

    @Autowired
    private SupplierInformationService supplierInformationService;
    @Autowired
    private EvaluationFormService evaluationFormService;
    @Autowired
    private ProvideServicesOrSuppliesService provideServicesOrSuppliesService;

    /**
     * Because the method is transactional, a RuntimeException from any step rolls back the rows
     * written by the earlier steps, such as the evaluation form.
     */
    @Override
    @Transactional
    public Boolean addInfoById(SupplierInformationDTO supplierInformationDTO, SupplierInformation supplierInformation) {
        LambdaQueryWrapper<SupplierInformation> supplierInformationQueryWrapper=new LambdaQueryWrapper<>();
        // The duplicate check loads every supplier and compares names in memory with exact,
        // case-sensitive equals; a stored row with a null name makes equals throw
        // NullPointerException.
        List<SupplierInformation> list=supplierInformationService.list(supplierInformationQueryWrapper);
        for (SupplierInformation information:list) {
            if(information.getSupplierName().equals(supplierInformationDTO.getSupplierName())){
                throw new RuntimeException(String.format("该供应商信息已存在"));
            }
        }
        BeanUtils.copyProperties(supplierInformationDTO,supplierInformation);
        // The id is set after copyProperties, so a DTO id cannot replace it, and the evaluation
        // form created next is keyed by this id.
        supplierInformation.setSupplierInformationId(IdWorker.get32UUID().toUpperCase());
        EvaluationForm evaluationForm = evaluationFormService.addFormById(supplierInformation.getSupplierInformationId());
        provideServicesOrSuppliesService.addById(evaluationForm.getEvaluationFormId());
        // The supplier row is saved last, after the form and entry that depend on its id exist;
        // the method returns the result of save.
        return supplierInformationService.save(supplierInformation);
    }

    @Override
    public SupplierInformation editInfoById(SupplierInformationDTO supplierInformationDTO) {
        SupplierInformation byId = supplierInformationService.getById(supplierInformationDTO.getSupplierInformationId());
        // An unknown id leaves byId null, and null is returned as for a failed update.
        if (byId == null) return null;
        BeanUtils.copyProperties(supplierInformationDTO,byId);
        if(supplierInformationService.updateById(byId)){
            return byId;
        }
        // Returns null instead of throwing when updateById reports that no row was changed.
        return null;
    }
}
