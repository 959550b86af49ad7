package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.InstructionBook;

/**
 * <p>
 * 产品使用说明书表 服务类
 * </p >
 *
 */
public interface InstructionBookService extends IService<InstructionBook> {

}
