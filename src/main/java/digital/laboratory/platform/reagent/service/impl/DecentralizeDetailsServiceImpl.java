/*
 * Finds the detail rows of one decentralized request by an exact match on decentralizedRequestId,
 * using a lambda query run on the injected service bean.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.DecentralizeDetails;
import digital.laboratory.platform.reagent.mapper.DecentralizeDetailsMapper;
import digital.laboratory.platform.reagent.service.DecentralizeDetailsService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DecentralizeDetailsServiceImpl extends ServiceImpl<DecentralizeDetailsMapper, DecentralizeDetails> implements DecentralizeDetailsService {

    @Autowired
    private DecentralizeDetailsService decentralizeDetailsService;

    /**
     * A request with no details gives an empty list. The rows come back as entities, not VOs, and
     * no ordering is applied.
     */
    @Override
    public List<DecentralizeDetails> getDecentralizeDetailsList(String decentralizedRequestId) {
        LambdaQueryWrapper<DecentralizeDetails> decentralizeDetailsLambdaQueryWrapper = new LambdaQueryWrapper<>();
        decentralizeDetailsLambdaQueryWrapper.eq(DecentralizeDetails::getDecentralizedRequestId, decentralizedRequestId);
        return decentralizeDetailsService.list(decentralizeDetailsLambdaQueryWrapper);
    }

}
