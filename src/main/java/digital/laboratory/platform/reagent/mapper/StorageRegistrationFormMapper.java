/*
 * Provides StorageRegistrationForm CRUD through BaseMapper plus one unpaged read that returns
 * StorageRegistrationFormVO views filtered by a QueryWrapper.
 */
package digital.laboratory.platform.reagent.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import digital.laboratory.platform.reagent.entity.StorageRegistrationForm;
import digital.laboratory.platform.reagent.vo.StorageRegistrationFormVO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * (StorageRegistrationForm)表数据库访问层
 *

 */
@Mapper
public interface StorageRegistrationFormMapper extends BaseMapper<StorageRegistrationForm> {

    List<StorageRegistrationFormVO> getStorageRegistrationFormVOList(QueryWrapper<StorageRegistrationForm> queryWrapper);
}
