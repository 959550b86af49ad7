/*
 * Manages purchase catalogues: a header row plus its detail rows, linked by the catalogue id. The
 * header moves through numeric statuses that this class sets: 0 when created, 1 when committed, 2
 * or -1 after primary audit, 3 or -1 after secondary audit, and 4 when released. Once a catalogue
 * passes secondary audit, each of its detail rows is copied into the reagent consumables table
 * under a generated id. The read methods build view objects through mapper queries and set each
 * catalogue's quantity to the number of its detail rows.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.AuditAndApproveDTO;
import digital.laboratory.platform.reagent.dto.PurchaseCatalogueDTO;
import digital.laboratory.platform.reagent.entity.CatalogueDetails;
import digital.laboratory.platform.reagent.entity.PurchaseCatalogue;
import digital.laboratory.platform.reagent.entity.ReagentConsumables;
import digital.laboratory.platform.reagent.mapper.PurchaseCatalogueMapper;
import digital.laboratory.platform.reagent.service.CatalogueDetailsService;
import digital.laboratory.platform.reagent.service.PurchaseCatalogueService;
import digital.laboratory.platform.reagent.service.ReagentConsumablesService;
import digital.laboratory.platform.reagent.vo.PurchaseCatalogueVO;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 采购目录基本信息表 服务实现类
 * </p>
 */
@Service
public class PurchaseCatalogueServiceImpl extends ServiceImpl<PurchaseCatalogueMapper, PurchaseCatalogue> implements PurchaseCatalogueService {

    /**
     * Self-reference to this service, so calls such as addCatalogue, delCatalogue and
     * getPurchaseCatalogueVO go through the Spring bean and its transactional handling rather than
     * a plain method call.
     */
    @Autowired
    private PurchaseCatalogueService purchaseCatalogueService;

    @Autowired
    private CatalogueDetailsService catalogueDetailsService;

    @Autowired
    private ReagentConsumablesService reagentConsumablesService;

    @Autowired
    private CategoryTableServiceImpl categoryTableService;

    /**
     * 添加目录
     *
     * @param dlpUser
     * @param purchaseCatalogueDTOList
     * @return
     */
    @Override
    @Transactional
    public PurchaseCatalogue addCatalogue(DLPUser dlpUser, List<PurchaseCatalogueDTO> purchaseCatalogueDTOList) {
        // The header gets a fresh 32-character upper-case UUID and status 0. Each detail row is
        // stamped with this id, so the id must be set before the loop.
        PurchaseCatalogue purchaseCatalogue = new PurchaseCatalogue();
        purchaseCatalogue.setPurchaseCatalogueId(IdWorker.get32UUID().toUpperCase());
        purchaseCatalogue.setStatus(0);
        List<CatalogueDetails> catalogueDetailsList = new ArrayList<>();
        for (PurchaseCatalogueDTO purchaseCatalogueDto : purchaseCatalogueDTOList) {
            CatalogueDetails catalogueDetails = new CatalogueDetails();
            // copyProperties runs first, so the generated detail id and the catalogue link set
            // afterwards overwrite any values of the same name in the DTO.
            BeanUtils.copyProperties(purchaseCatalogueDto, catalogueDetails);
            catalogueDetails.setCatalogueDetailsId(IdWorker.get32UUID().toUpperCase());
            catalogueDetails.setPurchaseCatalogueId(purchaseCatalogue.getPurchaseCatalogueId());
            catalogueDetailsList.add(catalogueDetails);
            //将采购目录表中的种别同步进去
            categoryTableService.addSpecies(catalogueDetails.getCategory(), catalogueDetails.getSpecies());
        }
        // The non-short-circuit & makes both saves run even if the first returns false. The method
        // returns null when either save reports failure.
        if (purchaseCatalogueService.save(purchaseCatalogue) & catalogueDetailsService.saveBatch(catalogueDetailsList)) {
            return purchaseCatalogue;
        }
        return null;
    }

    /**
     * 修改目录记录
     *
     * @param purchaseCatalogueDTO
     * @return
     */
    @Override
    public CatalogueDetails editCatalogue(PurchaseCatalogueDTO purchaseCatalogueDTO) {
        // Spring's copyProperties also copies null values, so every DTO property left null clears
        // the matching field of the stored row before updateById.
        CatalogueDetails byId = catalogueDetailsService.getById(purchaseCatalogueDTO.getCatalogueDetailsId());
        BeanUtils.copyProperties(purchaseCatalogueDTO, byId);
        if (catalogueDetailsService.updateById(byId)){
            return byId;
        }
        else {
            return null;
        }
    }

    @Override
    @Transactional
    public Boolean delCatalogue(String purchaseCatalogueId) {
        // Finds every detail row linked to the catalogue, deletes those rows by id, and then
        // deletes the header.
        LambdaQueryWrapper<CatalogueDetails> catalogueDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        catalogueDetailsLambdaQueryWrapper.eq(CatalogueDetails::getPurchaseCatalogueId,purchaseCatalogueId);
        // Because && short-circuits, the header is removed only when the detail removal returns
        // true. Otherwise the method returns false, and @Transactional governs what is rolled
        // back.
        if (catalogueDetailsService.removeBatchByIds(catalogueDetailsService.list(catalogueDetailsLambdaQueryWrapper))
                &&purchaseCatalogueService.removeById(purchaseCatalogueId)){
            return true;
        }
        else
            return false;
    }

    /**
     * 添加记录
     *
     * @param purchaseCatalogueDTO
     * @return
     */
    @Override
    public CatalogueDetails addDetails(PurchaseCatalogueDTO purchaseCatalogueDTO) {
        // The new row takes its id and catalogue link only from matching DTO properties; neither
        // is generated here.
        CatalogueDetails catalogueDetails = new CatalogueDetails();
        BeanUtils.copyProperties(purchaseCatalogueDTO,catalogueDetails);
        if (catalogueDetailsService.save(catalogueDetails)){
            return catalogueDetails;
        }
        return null;
    }

    /**
     * 分页获取采购目录
     *
     * @param qw
     * @return
     */
    @Override
    public IPage<PurchaseCatalogueVO> getPurchaseCatalogueVOPage(IPage<PurchaseCatalogue> page,
                                                                 QueryWrapper<PurchaseCatalogue> qw) {
        // The mapper fills the page. Then, for each record, the header is reloaded and its detail
        // rows are counted; for example, three linked detail rows give a quantity of 3.
        IPage<PurchaseCatalogueVO> purchaseCatalogueVOPage = baseMapper.getPurchaseCatalogueVOPage(page, qw);
        List<PurchaseCatalogueVO> records = purchaseCatalogueVOPage.getRecords();
        for (PurchaseCatalogueVO record : records) {
            PurchaseCatalogue byId = purchaseCatalogueService.getById(record.getPurchaseCatalogueId());
            LambdaQueryWrapper<CatalogueDetails> catalogueDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
            catalogueDetailsLambdaQueryWrapper.eq(CatalogueDetails::getPurchaseCatalogueId, byId.getPurchaseCatalogueId());
            List<CatalogueDetails> list = catalogueDetailsService.list(catalogueDetailsLambdaQueryWrapper);
            record.setQuantity(list.size());
        }
        return purchaseCatalogueVOPage;
    }
    @Override
    public List<PurchaseCatalogueVO> getPurchaseCatalogueVOList(QueryWrapper<PurchaseCatalogue> qw) {
        // Passes the caller's wrapper straight to the mapper with no paging, and sets no quantity.
        List<PurchaseCatalogueVO> purchaseCatalogueVOList = baseMapper.getPurchaseCatalogueVOList(qw);

        return purchaseCatalogueVOList;

    }

    @Override
    public PurchaseCatalogueVO getPurchaseCatalogueVO(String purchaseCatalogueId) {
        // Attaches the full detail list to the view and sets quantity to its size. An empty list
        // gives a quantity of 0.
        PurchaseCatalogueVO purchaseCatalogueVO = baseMapper.getPurchaseCatalogueVO(purchaseCatalogueId);
        List<CatalogueDetails> catalogueDetailsList =catalogueDetailsService.getCatalogueDetailsList(purchaseCatalogueId);
        purchaseCatalogueVO.setCatalogueDetailsListList(catalogueDetailsList);
        purchaseCatalogueVO.setQuantity(catalogueDetailsList.size());
        return purchaseCatalogueVO;
    }

    /**
     * The first DTO's catalogue id chooses the path: no id or an empty string means a new
     * catalogue, and any other value means an edit. An empty DTO list makes get(0) throw.
     */
    @Override
    public PurchaseCatalogue commitById(List<PurchaseCatalogueDTO> purchaseCatalogueDTOList, DLPUser dlpUser) {
        //需要判断是编辑还是添加(如果目录id是空，是添加，否则是编辑状态)
        if (!StringUtils.hasLength(purchaseCatalogueDTOList.get(0).getPurchaseCatalogueId())){
            //是添加
            PurchaseCatalogue purchaseCatalogue = purchaseCatalogueService.addCatalogue(dlpUser, purchaseCatalogueDTOList);
            //改变状态
            purchaseCatalogue.setStatus(1);
            // addCatalogue saves the header with status 0, and this update then moves it to status
            // 1.
            if (purchaseCatalogueService.updateById(purchaseCatalogue)){
                return purchaseCatalogue;
            }
            return null;
        }
        else {
            //取出原目录
            PurchaseCatalogue purchaseCatalogue = purchaseCatalogueService.getById(purchaseCatalogueDTOList.get(0).getPurchaseCatalogueId());
            //新建目录，沿用原目录id，并删除原目录
            PurchaseCatalogue newPurchaseCatalogue = purchaseCatalogueService.addCatalogue(dlpUser, purchaseCatalogueDTOList);
            // The edit path builds a new catalogue and its details under a new id. It then deletes
            // the original catalogue and its details, moves the new header and details to the
            // original id, and saves the header with status 1.
            String newCatalogueId = newPurchaseCatalogue.getPurchaseCatalogueId();
            newPurchaseCatalogue.setPurchaseCatalogueId(purchaseCatalogue.getPurchaseCatalogueId());
            newPurchaseCatalogue.setStatus(1);
            purchaseCatalogueService.delCatalogue(purchaseCatalogue.getPurchaseCatalogueId());
            purchaseCatalogueService.removeById(newCatalogueId);
            catalogueDetailsService.update(Wrappers.<CatalogueDetails>lambdaUpdate()
                    .set(CatalogueDetails::getPurchaseCatalogueId, purchaseCatalogue.getPurchaseCatalogueId())
                    .eq(CatalogueDetails::getPurchaseCatalogueId, newCatalogueId));
            if (purchaseCatalogueService.save(newPurchaseCatalogue))
                return newPurchaseCatalogue;
            else return null;

        }
    }

    /**
     * 初级审核
     *
     * @param auditAndApproveDto
     * @return
     */
    @Override
    public PurchaseCatalogue primaryAuditCatalogue(AuditAndApproveDTO auditAndApproveDto,DLPUser dlpUser) {
        // Records the primary audit opinion, result, auditor id and timestamp on the catalogue
        // named by the DTO's uuid.
        PurchaseCatalogue purchaseCatalogue = purchaseCatalogueService.getById(auditAndApproveDto.getUuId());
        purchaseCatalogue.setAuditOpinionOfPrimary(auditAndApproveDto.getAuditOpinion());
        purchaseCatalogue.setAuditResultOfPrimary(auditAndApproveDto.getAuditResult());
        purchaseCatalogue.setPrimaryAuditorId(dlpUser.getId());
        purchaseCatalogue.setAuditTimeOfPrimary(LocalDateTime.now());
        // A passing result moves the catalogue to status 2. A failing result sets it to -1.
        if (purchaseCatalogue.getAuditResultOfPrimary()){purchaseCatalogue.setStatus(2);}
        else{purchaseCatalogue.setStatus(-1);}
        if (purchaseCatalogueService.updateById(purchaseCatalogue)){
            return purchaseCatalogue;
        }
        else return null;
    }

    /**
     * 二级审核
     *
     * @param auditAndApproveDto
     * @return
     */
    @Override
    @Transactional
    public PurchaseCatalogue secondaryAuditCatalogue(AuditAndApproveDTO auditAndApproveDto,DLPUser dlpUser) {
        // Works like the primary audit: a pass sets status 3 and a fail sets -1. Only a pass goes
        // on to create reagent consumables.
        PurchaseCatalogue purchaseCatalogue = purchaseCatalogueService.getById(auditAndApproveDto.getUuId());
        purchaseCatalogue.setAuditOpinionOfSecondary(auditAndApproveDto.getAuditOpinion());
        purchaseCatalogue.setAuditResultOfSecondary(auditAndApproveDto.getAuditResult());
        purchaseCatalogue.setSecondaryAuditorId(dlpUser.getId());
        purchaseCatalogue.setAuditTimeOfSecondary(LocalDateTime.now());
        if (purchaseCatalogue.getAuditResultOfSecondary()){purchaseCatalogue.setStatus(3);}
        else {purchaseCatalogue.setStatus(-1);}

        //采购目录最终确定后，将目录记录添加到试剂耗材表
        if (purchaseCatalogue.getAuditResultOfSecondary()) {
            // Loads every detail row of the approved catalogue so each one can be turned into a
            // reagent consumable.
            LambdaQueryWrapper<CatalogueDetails> catalogueDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
            catalogueDetailsLambdaQueryWrapper.eq(CatalogueDetails::getPurchaseCatalogueId, purchaseCatalogue.getPurchaseCatalogueId());
            List<CatalogueDetails> list = catalogueDetailsService.list(catalogueDetailsLambdaQueryWrapper);
            for (CatalogueDetails catalogueDetails : list) {
                // A detail without a reagent consumable id gets a new UUID, saved back at once, so
                // later lookups and reruns use the same id.
                if (catalogueDetails.getReagentConsumableId() == null) {
                    catalogueDetails.setReagentConsumableId(IdWorker.get32UUID().toUpperCase());
                    catalogueDetailsService.updateById(catalogueDetails);
                }
                // 添加到ReagentConsumables表，若已添加则跳过
                ReagentConsumables reagentConsumables = reagentConsumablesService.getById(catalogueDetails.getReagentConsumableId());
                // A consumable is added only when none exists under that id, so auditing the same
                // catalogue again creates no duplicates.
                if (reagentConsumables == null) {
                    reagentConsumablesService.addReagentConsumables(catalogueDetails);
                }
            }
        }
        // The status change is written last. Under @Transactional, a runtime exception in the loop
        // rolls back the detail and consumable changes made here.
        if (purchaseCatalogueService.updateById(purchaseCatalogue)){
            return purchaseCatalogue;
        }
        else return null;
    }

    /**
     * 发布新的目录
     *
     * @param purchaseCatalogueId
     * @return
     */
    @Override
    public PurchaseCatalogue releaseCatalogue(String purchaseCatalogueId) {
        // Sets status 4 whatever the current status is. No audit result is checked here.
        PurchaseCatalogue purchaseCatalogue = purchaseCatalogueService.getById(purchaseCatalogueId);
        //新目录状态为发布状态
        purchaseCatalogue.setStatus(4);
        if (purchaseCatalogueService.updateById(purchaseCatalogue))
            return purchaseCatalogue;
        else return null;
    }

    /**
     * 根据时间查询出最新的目录
     *
     * @return
     */
    @Override
    public PurchaseCatalogueVO getLatestCatalogueVO() {
        // Finds the newest released catalogue: rows with status 4, ordered by create_time from
        // newest to oldest, keeping the first.
        QueryWrapper<PurchaseCatalogue> queryWrapper = new QueryWrapper<>();
        //选择状态为发布状态的目录
        queryWrapper.eq("status", 4)
                //按照时间降序排列
                .orderByDesc("create_time");
        List<PurchaseCatalogue> list = purchaseCatalogueService.list(queryWrapper);
        PurchaseCatalogue purchaseCatalogue = list.isEmpty() ? null : list.get(0);
        if (purchaseCatalogue == null){
            // When no released catalogue exists, a RuntimeException is thrown instead of returning
            // null.
            throw new RuntimeException(String.format("未存在已发布的采购目录"));
        }
        // Reuses getPurchaseCatalogueVO, so the result also carries the detail list and quantity.
        return purchaseCatalogueService.getPurchaseCatalogueVO(purchaseCatalogue.getPurchaseCatalogueId());
    }
}
