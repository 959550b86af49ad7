/*
 * Service for standard solution curves with no methods of its own; all of its create, read, update
 * and delete operations come from the inherited MyBatis-Plus ServiceImpl and its mapper.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.StandardSolutionCurve;
import digital.laboratory.platform.reagent.mapper.StandardSolutionCurveMapper;
import digital.laboratory.platform.reagent.service.StandardSolutionCurveService;

import org.springframework.stereotype.Service;

@Service
public class StandardSolutionCurveServiceImpl extends ServiceImpl<StandardSolutionCurveMapper, StandardSolutionCurve> implements StandardSolutionCurveService {

}
