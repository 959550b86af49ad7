/*
 * Drives the inventory and reagent-set endpoints through ApiTest's request helpers, using
 * SupplierTest.read to take each new id out of the JSON reply so later requests can use it. The
 * first test builds a reagent, supplier, inventory record and two batches. It then checks the
 * MList join, that writes are refused for the reader token, and RList after the reagent row is
 * gone. The second test creates a set and reads it back.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class StockTest extends ApiTest {

    @Test
    void inventoryListsItsBatchesWithSupplierAndReagentNames() throws Exception {
        // The nanoTime suffix keeps the name apart from names left by earlier tests or runs.
        String reagent = reagent("Standard " + System.nanoTime());
        String supplier = read(admin(post("/supplier_information"), "{\"supplierName\":\"Stock " + System.nanoTime() + "\"}"),
                "$.data.supplierInformationId");
        String inventory = read(admin(post("/reagent_consumable_inventory"),
                "{\"reagentConsumableId\":\"" + reagent + "\",\"category\":\"标准物质\",\"totalQuantity\":10}"),
                "$.data.reagentConsumableInventoryId");
        // Both batches point at the same inventory and supplier, so the listing must gather them
        // under one entry.
        for (String batch : new String[] {"B1", "B2"}) {
            admin(post("/batch_details"), "{\"reagentConsumableInventoryId\":\"" + inventory + "\",\"batchNumber\":\"" + batch
                    + "\",\"supplierId\":\"" + supplier + "\"}");
        }
        // The filter keeps only this test's inventory, so rows from other tests make no
        // difference. It yields a list, which is why hasItem and containsInAnyOrder are used
        // instead of value.
        String item = "$.data[?(@.reagentConsumableInventoryId=='" + inventory + "')]";
        admin(get("/reagent_consumable_inventory/MList"), null)
                .andExpect(jsonPath(item + ".reagentConsumablesName", hasItem(jdbc.queryForObject(
                        "SELECT reagent_consumable_name FROM reagent_consumables WHERE reagent_consumable_id = ?", String.class, reagent))))
                .andExpect(jsonPath(item + ".batchDetailsVOS[*].batchNumber", containsInAnyOrder("B1", "B2")));
        String body = "{\"reagentConsumableInventoryId\":\"" + inventory + "\",\"totalQuantity\":99}";
        // A 403 rather than a 401 means the token signed in but the write was refused.
        call(post("/reagent_consumable_inventory"), "reader-token", body).andExpect(status().isForbidden());
        call(put("/reagent_consumable_inventory"), "reader-token", body).andExpect(status().isForbidden());
        call(delete("/reagent_consumable_inventory/" + inventory), "reader-token", null).andExpect(status().isForbidden());
        jdbc.update("DELETE FROM reagent_consumables WHERE reagent_consumable_id = ?", reagent);
        // Expecting 10, not the 99 sent by the refused calls, shows that none of them changed the
        // record. The inventory must also stay in RList after its reagent row was deleted above.
        admin(get("/reagent_consumable_inventory/RList"), null).andExpect(jsonPath(item + ".totalQuantity", hasItem(10)));
    }

    @Test
    void reagentSetKeepsItsReagent() throws Exception {
        String reagent = reagent("Set reagent");
        String set = read(admin(post("/reagent_consumables_set"), "{\"reagentConsumableId\":\"" + reagent + "\",\"quantity\":2}"),
                "$.data.reagentConsumablesSetId");
        admin(get("/reagent_consumables_set/" + set), null).andExpect(jsonPath("$.data.reagentConsumableId").value(reagent));
    }
}
