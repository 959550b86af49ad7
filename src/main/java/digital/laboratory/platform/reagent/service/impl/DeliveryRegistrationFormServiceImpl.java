/*
 * Builds outbound registration forms for reagent and consumable use applications, and commits
 * their contents against stock. addFrom creates the form for one application, writes the form id
 * back into that application, and prefills one content line per requested item set. commitForm
 * later replaces those lines with the submitted ones. On commit, each line becomes either a
 * standard material application or a requisition record, depending on the consumable's category. A
 * line may also raise a compliance check, and each one reduces inventory; the whole commit fails
 * if stock would go negative. Both methods are @Transactional and report failure by
 * RuntimeException.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.ComplianceCheckDTO;
import digital.laboratory.platform.reagent.dto.OutgoingContentsDTO;
import digital.laboratory.platform.reagent.entity.ApplicationForUse;
import digital.laboratory.platform.reagent.entity.DeliveryRegistrationForm;
import digital.laboratory.platform.reagent.entity.OutgoingContents;
import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;
import digital.laboratory.platform.reagent.entity.RequisitionRecord;
import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.mapper.DeliveryRegistrationFormMapper;
import digital.laboratory.platform.reagent.service.ApplicationForUseService;
import digital.laboratory.platform.reagent.service.ComplianceCheckService;
import digital.laboratory.platform.reagent.service.DeliveryRegistrationFormService;
import digital.laboratory.platform.reagent.service.OutgoingContentsService;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesSetService;
import digital.laboratory.platform.reagent.service.RequisitionRecordService;
import digital.laboratory.platform.reagent.service.StandardMaterialApplicationService;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 出库登记单 服务实现类
 * </p>
 */
@Service
public class DeliveryRegistrationFormServiceImpl extends ServiceImpl<DeliveryRegistrationFormMapper, DeliveryRegistrationForm> implements DeliveryRegistrationFormService {

    /**
     * Source of the use application. addFrom reads it by id, and commitForm finds it by the form
     * id that addFrom wrote into it.
     */
    @Autowired
    private ApplicationForUseService applicationForUseService;
    @Autowired
    private ReagentConsumablesSetService reagentConsumablesSetService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;
    @Autowired
    private OutgoingContentsService outgoingContentsService;
    /**
     * The service's own interface, used to load and save forms through the Spring-managed bean.
     */
    @Autowired
    private DeliveryRegistrationFormService deliveryRegistrationFormService;
    @Autowired
    private ComplianceCheckService complianceCheckService;
    @Autowired
    private StandardMaterialApplicationService standardMaterialApplicationService;
    @Autowired
    private RequisitionRecordService requisitionRecordService;
    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;

    /**
     * 根据试剂耗材使用申请表id创建出库任务单
     */
    @Override
    @Transactional
    public DeliveryRegistrationForm addFrom(String applicationForUseId) {
        // The application must exist. Its recipient becomes the form's outgoing applicant, and its
        // deliveryRegistrationFormId is set so that commitForm can find it by form id.
        ApplicationForUse byId = this.applicationForUseService.getById(applicationForUseId);
        DeliveryRegistrationForm deliveryRegistrationForm = new DeliveryRegistrationForm();
        deliveryRegistrationForm.setDeliveryRegistrationFormId(IdWorker.get32UUID().toUpperCase());
        deliveryRegistrationForm.setOutgoingApplicantId(byId.getRecipientId());
        byId.setDeliveryRegistrationFormId(deliveryRegistrationForm.getDeliveryRegistrationFormId());

        LambdaQueryWrapper<ReagentConsumablesSet> reagentConsumablesSetLambdaQueryWrapper = new LambdaQueryWrapper<>();
        // All item sets of the application are loaded, and each becomes one outgoing content line.
        reagentConsumablesSetLambdaQueryWrapper.eq(ReagentConsumablesSet::getApplicationForUseId, byId.getApplicationForUseId());
        List<ReagentConsumablesSet> list = this.reagentConsumablesSetService.list(reagentConsumablesSetLambdaQueryWrapper);

        List<OutgoingContents> outgoingContentsList = new ArrayList<>();

        for (ReagentConsumablesSet reagentConsumablesSet : list) {
            OutgoingContents outgoingContents = new OutgoingContents();

            // Each set's consumable is loaded only to copy its category; a missing consumable
            // makes the category setter below throw NullPointerException.
            ReagentConsumables one = this.reagentConsumablesService.getById(reagentConsumablesSet.getReagentConsumableId());

            outgoingContents.setOutgoingContentsId(IdWorker.get32UUID().toUpperCase());
            outgoingContents.setDeliveryRegistrationFormId(deliveryRegistrationForm.getDeliveryRegistrationFormId());
            outgoingContents.setQuantity(reagentConsumablesSet.getQuantity());
            outgoingContents.setRemarks(reagentConsumablesSet.getRemarks());
            // The set's purpose is stored as the line's outboundUse.
            outgoingContents.setOutboundUse(reagentConsumablesSet.getPurpose());
            outgoingContents.setReagentConsumableId(reagentConsumablesSet.getReagentConsumableId());
            outgoingContents.setReagentConsumableType(one.getCategory());

            outgoingContentsList.add(outgoingContents);
        }

        // & binds tighter than &&, so this reads save && (saveBatch & updateById). If the form
        // save fails, neither later write runs; otherwise both run. Any false throws, and the
        // RuntimeException makes Spring roll back the transaction.
        if (this.deliveryRegistrationFormService.save(deliveryRegistrationForm)
                && this.outgoingContentsService.saveBatch(outgoingContentsList)
                & this.applicationForUseService.updateById(byId)){
            return deliveryRegistrationForm;
        }
        throw new RuntimeException(String.format("创建出库任务失败"));
    }

    /**
     * 创建出库内容并提交申请
     */
    @Override
    @Transactional
    public DeliveryRegistrationForm commitForm(List<OutgoingContentsDTO> outgoingContentsDTOS,
                                               DLPUser dlpUser) {
        // The form id is taken from the first DTO, so the list must not be empty (get(0) throws on
        // an empty list). Every line is then attached to this form, whatever form id it carried.
        DeliveryRegistrationForm byId =
                this.deliveryRegistrationFormService.getById(outgoingContentsDTOS.get(0).getDeliveryRegistrationFormId());
        byId.setDepositorId(dlpUser.getId());

        // 删除出库内容
        LambdaQueryWrapper<OutgoingContents> outgoingContentsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        outgoingContentsLambdaQueryWrapper.eq(OutgoingContents::getDeliveryRegistrationFormId,
                byId.getDeliveryRegistrationFormId());
        // Existing lines, such as those prefilled by addFrom, are deleted first so that the
        // submitted DTOs fully replace them.
        this.outgoingContentsService.removeBatchByIds(this.outgoingContentsService.list(outgoingContentsLambdaQueryWrapper));

        List<StandardMaterialApplication> standardMaterialApplications = new ArrayList<>();

        List<OutgoingContents> outgoingContentsList = new ArrayList<>();
        // 获取试剂耗材使用申请表中的领用人
        LambdaQueryWrapper<ApplicationForUse> applicationForUseLambdaQueryWrapper = new LambdaQueryWrapper<>();
        applicationForUseLambdaQueryWrapper.eq(ApplicationForUse::getDeliveryRegistrationFormId,
                byId.getDeliveryRegistrationFormId());
        // The use application is found through the form id that addFrom wrote into it. Its
        // recipient is copied onto every standard material application and requisition record, so
        // a missing match makes those steps throw.
        ApplicationForUse one = this.applicationForUseService.getOne(applicationForUseLambdaQueryWrapper);
        for (OutgoingContentsDTO outgoingContentsDTO : outgoingContentsDTOS) {
            OutgoingContents outgoingContents = new OutgoingContents();
            BeanUtils.copyProperties(outgoingContentsDTO, outgoingContents);
            // Each line gets a new id even though its properties are copied from the DTO, so every
            // commit inserts fresh rows.
            outgoingContents.setOutgoingContentsId(IdWorker.get32UUID().toUpperCase());
            ReagentConsumables reagentConsumables = this.reagentConsumablesService.getById(outgoingContents.getReagentConsumableId());
            // The category comes from the stored consumable, not from the DTO, and it decides the
            // branch below.
            outgoingContents.setReagentConsumableType(reagentConsumables.getCategory());
            outgoingContents.setDeliveryRegistrationFormId(byId.getDeliveryRegistrationFormId());

            // 如果是标准物质和标准储备溶液则创建标准物质使用申请
            if (reagentConsumables.getCategory().equals("标准物质") | reagentConsumables.getCategory().equals(
                    "标准储备溶液")){
                // The single | evaluates both equals calls, and a null category throws. Standard
                // material applications are only collected here and saved in one batch at the end.
                StandardMaterialApplication standardMaterialApplication = new StandardMaterialApplication();
                standardMaterialApplication.setStandardMaterialApplicationId(IdWorker.get32UUID().toUpperCase());
                standardMaterialApplication.setPurpose(outgoingContents.getOutboundUse());
                standardMaterialApplication.setDateOfClaim(LocalDateTime.now());
                // 获取试剂耗材使用申请的领用人(本申请的受用人)
                standardMaterialApplication.setRecipientId(one.getRecipientId());
                // 标准物质编号
                standardMaterialApplication.setReferenceMaterialNumber(outgoingContentsDTO.getNumber());
                // 添加对应物质试剂id
                standardMaterialApplication.setReferenceSubstanceId(reagentConsumables.getReagentConsumableId());
                standardMaterialApplication.setSpecification(reagentConsumables.getSpecificationAndModel());
                // 出库数量作为领用数量
                standardMaterialApplication.setRequisitionedQuantity(outgoingContents.getQuantity());
                standardMaterialApplication.setSpecification(reagentConsumables.getSpecificationAndModel());
                standardMaterialApplication.setApplicationForUseId(one.getApplicationForUseId());
                // Status 0 is set after the object is added to the list, and it still takes effect
                // because the list holds the same object, which is saved at the end.
                standardMaterialApplications.add(standardMaterialApplication);
                // 完善标准物质申请状态（默认待审核）
                standardMaterialApplication.setStatus(0);
            }else{
                // 否则创建领用记录
                RequisitionRecord requisitionRecord =
                        this.requisitionRecordService.addRecord(outgoingContents);
                // addRecord builds the record from the line. The claim date and recipient are
                // filled in afterwards and saved with a separate updateById.
                requisitionRecord.setDateOfClaim(LocalDateTime.now());
                requisitionRecord.setRecipientId(one.getRecipientId());
                this.requisitionRecordService.updateById(requisitionRecord);
            }

            // 出库用途为0时进行合规检查
            if (outgoingContents.getOutboundUse() == 0) {
                // 创建合规检查单
                ComplianceCheckDTO complianceCheckDTO = new ComplianceCheckDTO();
                // A compliance check is created for lines whose outboundUse is 0. The consumable's
                // brand and model, together with the DTO's number, identify the item to check.
                complianceCheckDTO.setBrand(reagentConsumables.getBrand());
                complianceCheckDTO.setReagentConsumableId(reagentConsumables.getReagentConsumableId());
                complianceCheckDTO.setSpecificationAndModel(reagentConsumables.getSpecificationAndModel());
                complianceCheckDTO.setComplianceCheckId(IdWorker.get32UUID().toUpperCase());
                complianceCheckDTO.setReagentConsumableNumber(outgoingContentsDTO.getNumber());
                this.complianceCheckService.addCheck(complianceCheckDTO, dlpUser);
            }
            // Inventory is reduced before the test below, so the test sees the total after this
            // line's quantity. Example: a total of 5 with quantity 7 gives -2 and throws.
            ReagentConsumableInventory reagentConsumableInventory =
                    this.reagentConsumableInventoryService.reduceById(outgoingContents.getReagentConsumableId(),
                                                                      outgoingContents.getQuantity());
            // The RuntimeException propagates out of this @Transactional method, so Spring rolls
            // back the writes made in its transaction, including the deleted lines.
            if (reagentConsumableInventory.getTotalQuantity() < 0){
                throw new RuntimeException(String.format("领用数量不能超过库存量"));
            }
            outgoingContentsList.add(outgoingContents);
        }

        // && means standard material applications, if any, and the form with its depositor are
        // saved only after the lines save successfully. A false from any throws, so the
        // transaction rolls back.
        if (this.outgoingContentsService.saveBatch(outgoingContentsList)
        && (standardMaterialApplications.isEmpty() || this.standardMaterialApplicationService.saveBatch(standardMaterialApplications))
        && this.deliveryRegistrationFormService.updateById(byId)){
            return byId;
        }
        throw new RuntimeException(String.format("提交失败"));
    }
}
