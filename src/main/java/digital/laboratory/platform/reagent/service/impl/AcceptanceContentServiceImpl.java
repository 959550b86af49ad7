/*
 * Spring-managed implementation of AcceptanceContentService that adds no members of its own. It
 * only binds AcceptanceContentMapper into MyBatis-Plus ServiceImpl, whose generic CRUD it
 * inherits.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.AcceptanceContent;
import digital.laboratory.platform.reagent.mapper.AcceptanceContentMapper;
import digital.laboratory.platform.reagent.service.AcceptanceContentService;

import org.springframework.stereotype.Service;

@Service
public class AcceptanceContentServiceImpl extends ServiceImpl<AcceptanceContentMapper, AcceptanceContent> implements AcceptanceContentService {

}
