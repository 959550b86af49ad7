/*
 * Service for reference materials: the standard IService CRUD plus a lookup of the views held
 * under one batch.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.ReferenceMaterial;
import digital.laboratory.platform.reagent.vo.ReferenceMaterialVO;

import java.util.List;

/**
 * <p>
 * 标准物质 服务类
 * </p>
 */
public interface ReferenceMaterialService extends IService<ReferenceMaterial> {

    /**
     * Returns views of every reference material whose batchDetailsId matches, or an empty list
     * when none does.
     */
    List<ReferenceMaterialVO> getReferenceMaterialVOList(String batchDetailsId);

}
