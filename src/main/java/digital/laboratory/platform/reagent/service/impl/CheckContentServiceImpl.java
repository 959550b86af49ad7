/*
 * Returns the check-content VOs for one compliance check by handing the complianceCheckId to the
 * mapper's getCheckContentVOList. The result is returned unchanged, with no filtering in Java.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.CheckContent;
import digital.laboratory.platform.reagent.mapper.CheckContentMapper;
import digital.laboratory.platform.reagent.service.CheckContentService;
import digital.laboratory.platform.reagent.vo.CheckContentVO;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class CheckContentServiceImpl extends ServiceImpl<CheckContentMapper, CheckContent> implements CheckContentService {

    @Override
    public List<CheckContentVO> getCheckContentVOList(String complianceCheckId) {
        return baseMapper.getCheckContentVOList(complianceCheckId);
    }

}
