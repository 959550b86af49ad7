/*
 * Service for standard reserve solutions with no methods of its own; all of its create, read,
 * update and delete operations come from the inherited MyBatis-Plus ServiceImpl and its mapper.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.StandardReserveSolution;
import digital.laboratory.platform.reagent.mapper.StandardReserveSolutionMapper;
import digital.laboratory.platform.reagent.service.StandardReserveSolutionService;

import org.springframework.stereotype.Service;

@Service
public class StandardReserveSolutionServiceImpl extends ServiceImpl<StandardReserveSolutionMapper, StandardReserveSolution> implements StandardReserveSolutionService {

}
