/*
 * Service contract for StandardReserveSolution with only the generic MyBatis-Plus CRUD inherited
 * from IService.
 */
package digital.laboratory.platform.reagent.service;

import com.baomidou.mybatisplus.extension.service.IService;

import digital.laboratory.platform.reagent.entity.StandardReserveSolution;

public interface StandardReserveSolutionService extends IService<StandardReserveSolution> {

}
