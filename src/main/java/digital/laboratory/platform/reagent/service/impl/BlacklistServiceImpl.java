/*
 * Records that a supplier failed the compliance check for a given reagent or consumable, by
 * inserting a Blacklist row with the result flag set to false.
 */
package digital.laboratory.platform.reagent.service.impl;

import com.baomidou.mybatisplus.core.toolkit.IdWorker;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import digital.laboratory.platform.reagent.entity.Blacklist;
import digital.laboratory.platform.reagent.mapper.BlacklistMapper;
import digital.laboratory.platform.reagent.service.BlacklistService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BlacklistServiceImpl extends ServiceImpl<BlacklistMapper, Blacklist> implements BlacklistService {
    @Autowired
    private BlacklistServiceImpl blacklistService;

    @Override
    public Blacklist addListById(String reagentConsumableId, String supplierId) {
        Blacklist blacklist = new Blacklist();
        // Unlike the UUID ids used in the application service, this id comes from IdWorker's
        // time-based id, upper-cased.
        blacklist.setBlacklistId(IdWorker.getTimeId().toUpperCase());
        blacklist.setSupplierId(supplierId);
        blacklist.setResultsOfComplianceCheck(false);
        blacklist.setReagentConsumableId(reagentConsumableId);
        // The row is saved through the injected bean; the new row is returned when the save
        // succeeds, null otherwise.
        if (blacklistService.save(blacklist)) {
            return blacklist;
        }
        return null;
    }
}
