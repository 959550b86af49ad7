package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.FixedValueReport;
import digital.laboratory.platform.reagent.mapper.FixedValueReportMapper;
import digital.laboratory.platform.reagent.service.FixedValueReportService;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 定值报告 服务实现类
 * </p>
 *
 */
@Service
public class FixedValueReportServiceImpl extends ServiceImpl<FixedValueReportMapper, FixedValueReport> implements FixedValueReportService {

}
