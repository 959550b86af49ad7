/*
 * Declares the service for reagent use applications, extending MyBatis-Plus IService CRUD for
 * ApplicationForUse. It offers single, paged and list reads as ApplicationForUseVO, plus add,
 * edit, commit and delete operations.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.common.mybatis.security.service.DLPUser;
import digital.laboratory.platform.reagent.dto.ApplicationForUseDTO;
import digital.laboratory.platform.reagent.entity.ApplicationForUse;
import digital.laboratory.platform.reagent.vo.ApplicationForUseVO;

import java.util.List;

/**
 * <p>
 * 试剂启用申请单 服务类
 * </p >
 *
 */
public interface ApplicationForUseService extends IService<ApplicationForUse> {

    ApplicationForUseVO getApplicationForUseVO(String id);

    IPage<ApplicationForUseVO> getApplicationForUseVOPage(IPage<ApplicationForUse> page, QueryWrapper<ApplicationForUse> queryWrapper);

    List<ApplicationForUseVO> getApplicationForUseVOList(QueryWrapper<ApplicationForUse> queryWrapper);

    /**
     * Add, edit and commit each take a list of DTOs and the acting user, and each returns one
     * ApplicationForUse, so the whole list maps to a single form entity.
     */
    ApplicationForUse addApplication(List<ApplicationForUseDTO> dtoList, DLPUser user);

    ApplicationForUse editApplication(List<ApplicationForUseDTO> dtoList, DLPUser user);

    ApplicationForUse commitApplication(List<ApplicationForUseDTO> dtoList,DLPUser user);

    /**
     * Deletion is by string id and reports its outcome as a Boolean rather than returning the
     * entity.
     */
    Boolean delApplication(String id);
}
