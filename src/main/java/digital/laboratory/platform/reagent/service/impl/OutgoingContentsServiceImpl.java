package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.OutgoingContents;
import digital.laboratory.platform.reagent.mapper.OutgoingContentsMapper;
import digital.laboratory.platform.reagent.service.OutgoingContentsService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 出库内容 服务实现类
 * </p>
 *
 */
@Service
public class OutgoingContentsServiceImpl extends ServiceImpl<OutgoingContentsMapper, OutgoingContents> implements OutgoingContentsService {

}
