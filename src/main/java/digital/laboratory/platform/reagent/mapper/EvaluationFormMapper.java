/*
 * Provides EvaluationForm CRUD through BaseMapper plus a read that returns an EvaluationFormVO
 * view.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.EvaluationForm;
import digital.laboratory.platform.reagent.vo.EvaluationFormVO;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (EvaluationForm)表数据库访问层
 *

 */
@Mapper
public interface EvaluationFormMapper extends BaseMapper<EvaluationForm> {
    /**
     * Returns a view object rather than the entity.
     */
    EvaluationFormVO getEvaluationForm(String id);
}
