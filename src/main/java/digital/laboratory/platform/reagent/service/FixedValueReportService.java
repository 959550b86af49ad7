package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.FixedValueReport;

/**
 * <p>
 * 定值溯源性报告表概要 服务类
 * </p >
 *
 */
public interface FixedValueReportService extends IService<FixedValueReport> {

}
