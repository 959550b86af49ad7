/*
 * Service contract for StandardMaterialApplication records. On top of the inherited MyBatis-Plus
 * CRUD, it takes the return of a claimed standard material as a DTO and gives back the entity. Two
 * paged queries share one signature: each takes an entity-typed page and QueryWrapper and yields a
 * page of StandardMaterialApplicationVO rows. They differ only in the record set their Javadoc
 * describes.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.dto.StandardMaterialApplicationDTO;
import digital.laboratory.platform.reagent.entity.StandardMaterialApplication;
import digital.laboratory.platform.reagent.vo.StandardMaterialApplicationVO;

public interface StandardMaterialApplicationService extends IService<StandardMaterialApplication> {

    /**
     * 根据id归还领取的标准物质
     * @param standardMaterialApplicationDTO
     * @return
     */
    StandardMaterialApplication returnById(StandardMaterialApplicationDTO standardMaterialApplicationDTO);

    /**
     * 返回可用标准物质申请记录VO
     * @param page
     * @param qw
     * @return
     */
    IPage<StandardMaterialApplicationVO> getPage(IPage<StandardMaterialApplication> page, QueryWrapper<StandardMaterialApplication> qw);

    /**
     * 根据条件查询标准物质申请记录VO
     * @param page
     * @param qw
     * @return
     */
    IPage<StandardMaterialApplicationVO> getList(IPage<StandardMaterialApplication> page, QueryWrapper<StandardMaterialApplication> qw);
}
