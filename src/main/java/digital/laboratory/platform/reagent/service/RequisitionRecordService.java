/*
 * Service contract for RequisitionRecord: inherited MyBatis-Plus CRUD, creation of a record from
 * an OutgoingContents entry, and a paged view query.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.OutgoingContents;
import digital.laboratory.platform.reagent.entity.RequisitionRecord;
import digital.laboratory.platform.reagent.vo.RequisitionRecordVO;

public interface RequisitionRecordService extends IService<RequisitionRecord> {

    //产生出仓记录
    RequisitionRecord addRecord(OutgoingContents outgoingContents);

    /**
     * Paging and filter conditions are given against the entity type, while the page that comes
     * back carries RequisitionRecordVO rows.
     */
    IPage<RequisitionRecordVO> getRequisitionRecordVOPage(IPage<RequisitionRecord> page, QueryWrapper<RequisitionRecord> qw);
}
