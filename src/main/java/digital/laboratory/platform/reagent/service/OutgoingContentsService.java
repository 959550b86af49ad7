package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.OutgoingContents;

/**
 * <p>
 * 交接内容明细表 服务类
 * </p >
 *
 */
public interface OutgoingContentsService extends IService<OutgoingContents> {

}
