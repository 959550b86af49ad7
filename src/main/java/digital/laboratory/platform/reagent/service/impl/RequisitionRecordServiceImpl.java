/*
 * Creates and pages consumable requisition records. addRecord builds a record from an outgoing
 * entry: it gets a new id, copies the remarks, quantity and reagent id from the entry, takes the
 * specification from the catalogue item the entry names and saves the record through the
 * injected service.
 * getRequisitionRecordVOPage passes the page and wrapper straight to a mapper query that returns
 * view objects.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.OutgoingContents;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.entity.RequisitionRecord;
import digital.laboratory.platform.reagent.mapper.RequisitionRecordMapper;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.RequisitionRecordService;
import digital.laboratory.platform.reagent.vo.RequisitionRecordVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RequisitionRecordServiceImpl extends ServiceImpl<RequisitionRecordMapper, RequisitionRecord> implements RequisitionRecordService {

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;
    @Autowired
    private RequisitionRecordService requisitionRecordService;

    @Override
    public RequisitionRecord addRecord(OutgoingContents outgoingContents) {
        RequisitionRecord requisitionRecord=new RequisitionRecord();
        // The catalogue item is read before any field is set; an unknown id yields null, and the
        // specification line then throws NullPointerException before anything is saved.
        ReagentConsumables byId = reagentConsumablesService.getById(outgoingContents.getReagentConsumableId());
        // IdWorker.get32UUID gives a 32-character hex UUID without dashes, and upper-casing keeps
        // these ids in a single case.
        requisitionRecord.setRequisitionRecordId(IdWorker.get32UUID().toUpperCase());
        requisitionRecord.setRemarks(outgoingContents.getRemarks());
        requisitionRecord.setDrawingAmount(outgoingContents.getQuantity());
        requisitionRecord.setReagentConsumableId(outgoingContents.getReagentConsumableId());
        requisitionRecord.setSpecificationAndModel(byId.getSpecificationAndModel());
        if(requisitionRecordService.save(requisitionRecord)){
            return requisitionRecord;
        }else {
            throw new RuntimeException(String.format("试剂耗材领用记录表创建失败"));
        }
    }

    @Override
    public IPage<RequisitionRecordVO> getRequisitionRecordVOPage(IPage<RequisitionRecord> page, QueryWrapper<RequisitionRecord> qw) {
        // Paging and filtering happen in the mapper's SQL; this method adds no conditions to the
        // wrapper.
        return baseMapper.getRequisitionRecordVOPage(page,qw);
    }
}
