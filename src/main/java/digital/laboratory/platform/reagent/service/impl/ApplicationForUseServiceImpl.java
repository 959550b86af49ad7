/*
 * Manages requests to draw reagents and consumables from stock. Each request is one
 * ApplicationForUse header row plus one ReagentConsumablesSet row per requested item, linked by
 * the header's id. addApplication checks each requested quantity against the inventory total
 * before saving, and editApplication replaces the item rows. commitApplication creates or loads
 * the header, sets status 1 with a claim code and collection time, then has the delivery
 * registration service build a form from it. Calls on the header go through the injected self
 * reference, so they pass Spring's proxy and addApplication's @Transactional applies even when
 * commitApplication calls it.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.ApplicationForUseDTO;
import digital.laboratory.platform.reagent.entity.ApplicationForUse;
import digital.laboratory.platform.reagent.entity.ReagentConsumableInventory;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.entity.ReagentConsumablesSet;
import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.mapper.ApplicationForUseMapper;
import digital.laboratory.platform.reagent.service.ApplicationForUseService;
import digital.laboratory.platform.reagent.service.ComplianceCheckService;
import digital.laboratory.platform.reagent.service.DeliveryRegistrationFormService;
import digital.laboratory.platform.reagent.service.ReagentConsumableInventoryService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesSetService;
import digital.laboratory.platform.reagent.service.ReferenceMaterialService;
import digital.laboratory.platform.reagent.service.StandardMaterialApplicationService;
import digital.laboratory.platform.reagent.vo.ApplicationForUseVO;
import digital.laboratory.platform.reagent.vo.ReagentConsumablesSetVO;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ApplicationForUseServiceImpl extends ServiceImpl<ApplicationForUseMapper, ApplicationForUse> implements ApplicationForUseService {
    @Autowired
    private ReagentConsumablesSetService reagentConsumablesSetService;
    /**
     * Spring injects this service's own proxy here; calling addApplication through it rather than
     * on this lets the transaction advice run, which a plain internal call would bypass.
     */
    @Autowired
    private ApplicationForUseService applicationForUseService;
    @Autowired
    private ReagentConsumablesService reagentConsumablesService;
    @Autowired
    private ReferenceMaterialService referenceMaterialService;
    @Autowired
    private StandardMaterialApplicationService standardMaterialApplicationService;
    @Autowired
    private ComplianceCheckService complianceCheckService;
    @Autowired
    private DeliveryRegistrationFormService deliveryRegistrationFormService;
    @Autowired
    private ReagentConsumableInventoryService reagentConsumableInventoryService;

    @Override
    public ApplicationForUseVO getApplicationForUseVO(String applicationForUseId) {
        // The mapper's custom query supplies the header fields; the id must exist, because the
        // result is dereferenced below without a null check.
        ApplicationForUseVO applicationForUseVO = baseMapper.getApplicationForUseVO(applicationForUseId);
        // The items come from a second query and are attached, so the returned VO carries both the
        // header and its item list.
        List<ReagentConsumablesSetVO> list = reagentConsumablesSetService.getList(applicationForUseId);
        applicationForUseVO.setReagentConsumablesSetVOList(list);
        return applicationForUseVO;
    }

    @Override
    public IPage<ApplicationForUseVO> getApplicationForUseVOPage(IPage<ApplicationForUse> page, QueryWrapper<ApplicationForUse> qw) {
        // Delegates to the mapper's own SQL, which receives the caller's page and wrapper
        // unchanged.
        return baseMapper.getApplicationForUseVOPage(page, qw);
    }

    @Override
    public List<ApplicationForUseVO> getApplicationForUseVOList(QueryWrapper<ApplicationForUse> qw) {
        // Same mapper approach as the page variant but without paging, so every matching row is
        // returned.
        return baseMapper.getApplicationForUseVOList(qw);
    }

    @Override
    @Transactional
    public ApplicationForUse addApplication(List<ApplicationForUseDTO> applicationForUseDTOList, DLPUser dlpUser) {
        ApplicationForUse applicationForUse = new ApplicationForUse();
        // Ids are 32-character dashless UUIDs, upper-cased; each item row gets its own id the same
        // way.
        applicationForUse.setApplicationForUseId(IdWorker.get32UUID().toUpperCase());
        // A new request starts at status 0; commitApplication later moves it to 1.
        applicationForUse.setStatus(0);
        applicationForUse.setRecipientId(dlpUser.getId());
        List<ReagentConsumablesSet> reagentConsumablesSets = new ArrayList<>();
        LambdaQueryWrapper<StandardMaterialApplication> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        for (ApplicationForUseDTO applicationForUseDTO : applicationForUseDTOList) {
            LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper = new LambdaQueryWrapper<>();
            ReagentConsumablesSet reagentConsumablesSet = new ReagentConsumablesSet();
            // Copies properties with matching names from the DTO, such as the reagent id and
            // quantity, before the generated id and parent id overwrite theirs.
            BeanUtils.copyProperties(applicationForUseDTO, reagentConsumablesSet);
            reagentConsumablesSet.setReagentConsumablesSetId(IdWorker.get32UUID().toUpperCase());
            reagentConsumablesSet.setApplicationForUseId(applicationForUse.getApplicationForUseId());
            reagentConsumablesSets.add(reagentConsumablesSet);
            reagentConsumableInventoryLambdaQueryWrapper.eq(ReagentConsumableInventory::getReagentConsumableId, reagentConsumablesSet.getReagentConsumableId());
            // The inventory row is found by reagent id. getOne expects at most one row per
            // reagent, and a row must exist, since its total is read directly.
            Integer totalQuantity = reagentConsumableInventoryService.getOne(reagentConsumableInventoryLambdaQueryWrapper).getTotalQuantity();
            // All entries of this reagent are counted together. Example: asking for 5, or for 3 and
            // 2, when the stock total is 3 throws here, before anything is saved, and the
            // transaction rolls back; asking for exactly 3 passes.
            if(requestedQuantity(applicationForUseDTOList, reagentConsumablesSet.getReagentConsumableId())>totalQuantity){
                throw new RuntimeException(String.format("领用数量不能大于库存量"));
            }

        }

        // The single & evaluates both saves even when the first returns false; the header is
        // returned only if both succeed, else null.
        if (applicationForUseService.save(applicationForUse) & reagentConsumablesSetService.saveBatch(reagentConsumablesSets)) {
            return applicationForUse;
        }
        return null;
    }

    @Override
    @Transactional
    public ApplicationForUse editApplication(List<ApplicationForUseDTO> applicationForUseDTOList, DLPUser dlpUser) {
        // The list must be non-empty, and its first entry must carry an existing header id, which
        // is used for the whole request.
        ApplicationForUse applicationForUse = applicationForUseService.getById(applicationForUseDTOList.get(0).getApplicationForUseId());
        LambdaQueryWrapper<ReagentConsumablesSet> reagentConsumablesSetLambdaQueryWrapper = new LambdaQueryWrapper<>();
        reagentConsumablesSetLambdaQueryWrapper.eq(ReagentConsumablesSet::getApplicationForUseId, applicationForUse.getApplicationForUseId());
        List<ReagentConsumablesSet> list = reagentConsumablesSetService.list(reagentConsumablesSetLambdaQueryWrapper);
        // Existing items are deleted and rebuilt from the DTO list, so an item missing from the
        // new list disappears and every kept item gets a new id.
        reagentConsumablesSetService.removeBatchByIds(list);
        ArrayList<ReagentConsumablesSet> reagentConsumablesSets = new ArrayList<>();
        LambdaQueryWrapper<StandardMaterialApplication> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        for (ApplicationForUseDTO applicationForUseDTO : applicationForUseDTOList) {
            ReagentConsumablesSet reagentConsumablesSet = new ReagentConsumablesSet();
            BeanUtils.copyProperties(applicationForUseDTO, reagentConsumablesSet);
            reagentConsumablesSet.setReagentConsumablesSetId(IdWorker.get32UUID().toUpperCase());
            reagentConsumablesSet.setApplicationForUseId(applicationForUse.getApplicationForUseId());
            reagentConsumablesSets.add(reagentConsumablesSet);

            ReagentConsumables byId = reagentConsumablesService.getById(reagentConsumablesSet.getReagentConsumableId());
            // The edited quantities are checked against the stock as in addApplication; a throw
            // rolls back the deleted items too.
            LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper = new LambdaQueryWrapper<>();
            reagentConsumableInventoryLambdaQueryWrapper.eq(ReagentConsumableInventory::getReagentConsumableId, reagentConsumablesSet.getReagentConsumableId());
            Integer totalQuantity = reagentConsumableInventoryService.getOne(reagentConsumableInventoryLambdaQueryWrapper).getTotalQuantity();
            if(requestedQuantity(applicationForUseDTOList, reagentConsumablesSet.getReagentConsumableId())>totalQuantity){
                throw new RuntimeException(String.format("领用数量不能大于库存量"));
            }
        }
        // The header is written back as loaded; as in addApplication, both writes run, and null
        // signals that either one reported failure.
        if (applicationForUseService.updateById(applicationForUse) &
                reagentConsumablesSetService.saveBatch(reagentConsumablesSets)
        ) {
            return applicationForUse;
        }
        return null;
    }

    @Override
    public ApplicationForUse commitApplication(List<ApplicationForUseDTO> applicationForUseDTOList, DLPUser dlpUser) {
        // A null header id on the first entry means the request was never saved, so it is created
        // first; otherwise the stored request is committed as it stands and the DTO items are not
        // applied.
        if (applicationForUseDTOList.get(0).getApplicationForUseId() == null) {
            // This goes through the proxy, so the insert and stock check run in addApplication's
            // own transaction. This method has no @Transactional, so the update and form creation
            // below run outside that transaction.
            ApplicationForUse applicationForUse = applicationForUseService.addApplication(applicationForUseDTOList, dlpUser);
            applicationForUse.setStatus(1);
            String random = String.format("%.8f", new SecureRandom().nextDouble());
            // The claim code is the last four digits of the random double written with eight
            // decimals; for example, 0.73159204 gives "9204".
            applicationForUse.setClaimCode(random.substring(random.length() - 4));
            applicationForUse.setDateOfCollection(LocalDateTime.now());
            LambdaQueryWrapper<ReagentConsumablesSet> reagentConsumablesSetLambdaQueryWrapper = new LambdaQueryWrapper<>();
            reagentConsumablesSetLambdaQueryWrapper.eq(ReagentConsumablesSet::getApplicationForUseId, applicationForUse.getApplicationForUseId());
            List<ReagentConsumablesSet> list = reagentConsumablesSetService.list(reagentConsumablesSetLambdaQueryWrapper);
            LambdaQueryWrapper<ReagentConsumableInventory> reagentConsumableInventoryLambdaQueryWrapper = new LambdaQueryWrapper<>();
            // Status, claim code and date are persisted only here, after the insert; the delivery
            // registration form is then built from the header id.
            applicationForUseService.updateById(applicationForUse);
            deliveryRegistrationFormService.addFrom(applicationForUse.getApplicationForUseId());
            return applicationForUse;
        }
        LambdaQueryWrapper<ApplicationForUse> applicationForUseLambdaQueryWrapper = new LambdaQueryWrapper<>();
        applicationForUseLambdaQueryWrapper.eq(ApplicationForUse::getApplicationForUseId, applicationForUseDTOList.get(0).getApplicationForUseId());
        // An existing request is loaded by id and gets status 1, a fresh collection time and a new
        // claim code, so committing it twice replaces the code.
        ApplicationForUse applicationForUse = applicationForUseService.getOne(applicationForUseLambdaQueryWrapper);
        applicationForUse.setStatus(1);
        applicationForUse.setDateOfCollection(LocalDateTime.now());
        String random = String.format("%.8f", new SecureRandom().nextDouble());
        applicationForUse.setClaimCode(random.substring(random.length() - 4));
        applicationForUseService.updateById(applicationForUse);
        deliveryRegistrationFormService.addFrom(applicationForUse.getApplicationForUseId());
        return applicationForUse;
    }

    @Override
    public Boolean delApplication(String applicationForUseId) {
        // An unknown id fails on the dereference below.
        ApplicationForUse byId = applicationForUseService.getById(applicationForUseId);
        LambdaQueryWrapper<ReagentConsumablesSet> reagentConsumablesSetLambdaQueryWrapper = new LambdaQueryWrapper<>();
        reagentConsumablesSetLambdaQueryWrapper.eq(ReagentConsumablesSet::getApplicationForUseId, byId.getApplicationForUseId());
        List<ReagentConsumablesSet> list = reagentConsumablesSetService.list(reagentConsumablesSetLambdaQueryWrapper);

        LambdaQueryWrapper<StandardMaterialApplication> standardMaterialApplicationLambdaQueryWrapper = new LambdaQueryWrapper<>();
        standardMaterialApplicationLambdaQueryWrapper.eq(StandardMaterialApplication::getApplicationForUseId, byId.getApplicationForUseId());
        // Standard material applications tied to this request are removed along with its items and
        // header.
        List<StandardMaterialApplication> standardMaterialApplications = standardMaterialApplicationService.list(standardMaterialApplicationLambdaQueryWrapper);
        // The single & makes all three deletions run regardless; the result is true only when each
        // one reports success, an application with no standard material applications included.
        return reagentConsumablesSetService.removeBatchByIds(list) &
                (standardMaterialApplications.isEmpty() || standardMaterialApplicationService.removeBatchByIds(standardMaterialApplications)) &
                applicationForUseService.removeById(byId);
    }

    /** The quantity that the entries of the list ask for, all together, of one reagent. */
    private static int requestedQuantity(List<ApplicationForUseDTO> applicationForUseDTOList, String reagentConsumableId) {
        return applicationForUseDTOList.stream().filter(applicationForUseDTO -> reagentConsumableId.equals(applicationForUseDTO.getReagentConsumableId()))
                .mapToInt(ApplicationForUseDTO::getQuantity).sum();
    }
}
