/*
 * Covers centralized purchase requests and the purchasing plans built from them. Requests are
 * committed through the API for reagents seeded with a unit price. A plan is then built from their
 * detail rows, read straight from the database, and taken through commit, audit, approve and
 * release, checking the budget and the requests' final status. Other tests cover a rejected plan
 * and detail and content records kept on their own.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import java.util.List;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class CentralizedPurchaseTest extends ApiTest {

    /**
     * Works like the base reagent helper but also stores a unit price, from which the plan's
     * subtotals and budget are computed below.
     */
    String reagent(String name, double price) {
        String id = "R-" + System.nanoTime();
        jdbc.update("INSERT INTO reagent_consumables (reagent_consumable_id, reagent_consumable_name, unit_price) VALUES (?, ?, ?)",
                id, name, price);
        return id;
    }

    /**
     * Takes the arguments as reagent id and quantity pairs: ("R-a","3","R-b","2") becomes two
     * lines with quantities 3 and 2. The count must be even, or reagentAndNumber[i + 1] runs past
     * the end.
     */
    String request(String... reagentAndNumber) throws Exception {
        StringBuilder json = new StringBuilder();
        for (int i = 0; i < reagentAndNumber.length; i += 2) {
            // The first pair opens the array and each later pair is preceded by a comma. The
            // closing bracket is added when posting.
            json.append(i == 0 ? "[" : ",").append("{\"reagentConsumableId\":\"").append(reagentAndNumber[i])
                    .append("\",\"numberOfApplications\":").append(reagentAndNumber[i + 1]).append("}");
        }
        // Posts to the commit endpoint, so the request is stored already committed, and returns
        // its generated id.
        return read(admin(post("/centralized_request/commit"), json + "]"), "$.data.centralizedRequestId");
    }

    @Test
    void committedRequestIsReadWithItsReagentNames() throws Exception {
        // Two reagents priced 10 and 5, requested 3 and 2 times.
        String id = request(reagent("Acetone", 10), "3", reagent("Ethanol", 5), "2");
        // A committed request reads back with status 1, and each detail is joined to its reagent's
        // name.
        admin(get("/centralized_request/" + id), null)
                .andExpect(jsonPath("$.data.status").value(1))
                .andExpect(jsonPath("$.data.detailsOfCentralizedVOList[*].reagentConsumableName", containsInAnyOrder("Acetone", "Ethanol")));
        // Filtering the page by orgName "Central Laboratory" must still include this request, so
        // the admin caller's requests fall under that organisation.
        admin(get("/centralized_request/page").param("orgName", "Central Laboratory").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.centralizedRequestId=='" + id + "')]").isNotEmpty());
        call(delete("/centralized_request/" + id), "reader-token", null).andExpect(status().isForbidden());
        // Adding a detail to an existing request returns the detail's id, which the test expects
        // to be all upper case.
        String detail = read(admin(post("/centralized_request/details"), "{\"centralizedRequestId\":\"" + id + "\",\"numberOfApplications\":1}"),
                "$.data.detailsOfCentralizedId");
        assertEquals(detail.toUpperCase(), detail);
    }

    @Test
    void planMergesRequestsOfOneReagentAndGoesThroughAuditApproveRelease() throws Exception {
        String a = reagent("Methanol", 10);
        String b = reagent("Hexane", 5);
        // Methanol appears in both requests (3 and 4), Hexane only in the first (2). The plan
        // should therefore merge Methanol into one line of 7.
        String first = request(a, "3", b, "2");
        String second = request(a, "4");
        StringBuilder plan = new StringBuilder();
        // The plan body lists every detail stored for both requests, in the order the database
        // returns them, with each detail's id, reagent and quantity.
        for (var detail : jdbc.queryForList("SELECT details_of_centralized_id, reagent_consumable_id, number_of_applications"
                + " FROM details_of_centralized WHERE centralized_request_id IN (?, ?)", first, second)) {
            plan.append(plan.length() == 0 ? "[" : ",").append("{\"detailsOfCentralizedId\":\"").append(detail.get("details_of_centralized_id"))
                    .append("\",\"reagentConsumableId\":\"").append(detail.get("reagent_consumable_id"))
                    .append("\",\"numberOfApplications\":").append(detail.get("number_of_applications")).append("}");
        }
        // Expected figures: Methanol 7 × 10 = 70 and Hexane 2 × 5 = 10, so the appropriation
        // budget is 80.0 and the line with quantity 7 has a subtotal of 70.0.
        String id = read(admin(post("/purchasing_plan"), plan + "]").andExpect(jsonPath("$.data.appropriationBudget").value(80.0))
                .andExpect(jsonPath("$.data.procurementContentVOList[?(@.quantityPurchased==7)].subtotal").value(70.0)), "$.data.purchasingPlanId");
        // Read back, the plan has two content lines (7 and 2) and keeps all three source details
        // under them, which is why Methanol appears twice.
        admin(get("/purchasing_plan/" + id), null)
                .andExpect(jsonPath("$.data.procurementContentVOList[*].quantityPurchased", containsInAnyOrder(7, 2)))
                .andExpect(jsonPath("$.data.procurementContentVOList[*].detailsOfCentralizedVOS[*].reagentConsumableName",
                        containsInAnyOrder("Methanol", "Methanol", "Hexane")));
        // Releasing a plan that has not been committed, audited and approved fails. The exception
        // comes out of perform rather than as an error status.
        assertThrows(Exception.class, () -> call(put("/purchasing_plan/release").param("purchasingPlanId", id), "admin-token", null));
        admin(put("/purchasing_plan/commit").param("purchasingPlanId", id), null);
        // Committing keeps the computed budget of 80.0 in the purchasing_plan row.
        assertEquals(80.0, jdbc.queryForObject("SELECT appropriation_budget FROM purchasing_plan WHERE purchasing_plan_id = ?", Double.class, id));
        admin(put("/purchasing_plan/audit"), "{\"uuId\":\"" + id + "\",\"auditResult\":true}");
        admin(put("/purchasing_plan/approve"), "{\"uuId\":\"" + id + "\",\"approveResult\":true}");
        // Only after commit, audit and approval does release succeed, setting the plan to status
        // 4.
        admin(put("/purchasing_plan/release").param("purchasingPlanId", id), null).andExpect(jsonPath("$.data.status").value(4));
        // Release also moves both source requests to status 2.
        assertEquals(List.of(2, 2), jdbc.queryForList("SELECT status FROM centralized_request WHERE centralized_request_id IN (?, ?)",
                Integer.class, first, second));
    }

    @Test
    void rejectedPlanIsNotReleased() throws Exception {
        // Commits a one-line request and reads back its detail row. queryForMap requires exactly
        // one row.
        var detail = jdbc.queryForMap("SELECT details_of_centralized_id, reagent_consumable_id FROM details_of_centralized"
                + " WHERE centralized_request_id = ?", request(reagent("Toluene", 2), "1"));
        String id = read(admin(post("/purchasing_plan"), "[{\"detailsOfCentralizedId\":\"" + detail.get("details_of_centralized_id")
                + "\",\"reagentConsumableId\":\"" + detail.get("reagent_consumable_id") + "\",\"numberOfApplications\":1}]"), "$.data.purchasingPlanId");
        admin(put("/purchasing_plan/commit").param("purchasingPlanId", id), null);
        admin(put("/purchasing_plan/audit"), "{\"uuId\":\"" + id + "\",\"auditResult\":true}");
        // approveResult false rejects the plan even though its audit passed.
        admin(put("/purchasing_plan/approve"), "{\"uuId\":\"" + id + "\",\"approveResult\":false}");
        // A rejected plan cannot be released: the call throws.
        assertThrows(Exception.class, () -> call(put("/purchasing_plan/release").param("purchasingPlanId", id), "admin-token", null));
    }

    @Test
    void detailAndContentAreKeptOnTheirOwn() throws Exception {
        // Detail and content records are created on their own endpoints for "R-1", with no request
        // or plan, and read back by id.
        String detail = read(admin(post("/details_of_centralized"), "{\"reagentConsumableId\":\"R-1\",\"numberOfApplications\":6}"),
                "$.data.detailsOfCentralizedId");
        admin(get("/details_of_centralized/" + detail), null).andExpect(jsonPath("$.data.numberOfApplications").value(6));
        String content = read(admin(post("/procurement_content"), "{\"reagentConsumableId\":\"R-1\",\"quantityPurchased\":4}"),
                "$.data.procurementContentId");
        admin(get("/procurement_content/" + content), null).andExpect(jsonPath("$.data.quantityPurchased").value(4));
    }
}
