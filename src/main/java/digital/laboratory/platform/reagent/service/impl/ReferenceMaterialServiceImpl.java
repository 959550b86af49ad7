/*
 * Implements the reference material service on MyBatis-Plus; its one custom query selects the
 * materials of a batch and turns each into a ReferenceMaterialVO.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.ReferenceMaterial;
import digital.laboratory.platform.reagent.mapper.ReferenceMaterialMapper;
import digital.laboratory.platform.reagent.service.ReferenceMaterialService;
import digital.laboratory.platform.reagent.vo.ReferenceMaterialVO;

import org.springframework.beans.BeanUtils;

import org.springframework.stereotype.Service;

import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 * 标准物质 服务实现类
 * </p>
 */
@Service
public class ReferenceMaterialServiceImpl extends ServiceImpl<ReferenceMaterialMapper, ReferenceMaterial> implements ReferenceMaterialService {

    @Override
    public List<ReferenceMaterialVO> getReferenceMaterialVOList(String batchDetailsId) {
        // Plain equality filter on the batch id, so a batch with no materials yields an empty
        // list; the order is whatever the database returns.
        return list(new LambdaQueryWrapper<ReferenceMaterial>().eq(ReferenceMaterial::getBatchDetailsId, batchDetailsId))
                .stream().map(referenceMaterial -> {
                    ReferenceMaterialVO referenceMaterialVO = new ReferenceMaterialVO();
                    // Copies properties by matching name from entity to view; the view extends the
                    // entity and adds nothing, so every property comes across.
                    BeanUtils.copyProperties(referenceMaterial, referenceMaterialVO);
                    return referenceMaterialVO;
                }).collect(Collectors.toList());
    }

}
