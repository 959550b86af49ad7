/*
 * Drives acceptance forms end to end through the web layer: it creates a supplier, posts a
 * two-line purchase list, finds in the database the acceptance forms that list produced, commits
 * one, audits it at three levels and checks the stored result. The admin, call and jdbc helpers
 * come from ApiTest, and read comes from SupplierTest.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import java.util.List;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class AcceptanceTest extends ApiTest {

    @Test
    void purchaseListOpensFormsThatAreEnteredCommittedAndAudited() throws Exception {
        // The nanosecond suffix keeps the supplier name distinct on each run.
        String supplier = read(admin(post("/supplier_information"), "{\"supplierName\":\"Acceptance " + System.nanoTime() + "\"}"),
                "$.data.supplierInformationId");
        // Two lines from one supplier, which must yield one acceptance form per line.
        admin(post("/purchase_list"), "[{\"reagentConsumableId\":\"R-1\",\"supplierId\":\"" + supplier + "\",\"purchaseQuantity\":5},"
                + "{\"reagentConsumableId\":\"R-2\",\"supplierId\":\"" + supplier + "\",\"purchaseQuantity\":3}]");
        // Sorted by reagent id, so forms.get(0) is the R-1 form and forms.get(1) the R-2 form.
        List<String> forms = jdbc.queryForList("SELECT acceptance_record_form_id FROM acceptance_record_form WHERE supplier_id = ?"
                + " ORDER BY reagent_consumable_id", String.class, supplier);
        assertEquals(2, forms.size());
        String form = forms.get(0);
        // An add naming a form id that does not exist must make the request throw.
        assertThrows(Exception.class, () -> call(post("/acceptance_record_form"), "admin-token", "{\"acceptanceRecordFormId\":\"none\"}"));
        // Commits only three fields; the rest keep their defaults.
        admin(post("/acceptance_record_form/commit"), "{\"acceptanceRecordFormId\":\"" + form
                + "\",\"consistentQuantity\":true,\"pgc_remarks\":\"dented\",\"acceptanceConclusion\":\"accepted\"}");
        // Audits run in order: primary, then secondary, then third level, each approving.
        for (String level : new String[] {"primary", "secondary", "threeLevel"}) {
            admin(put("/acceptance_record_form/" + level), "{\"uuId\":\"" + form + "\",\"auditResult\":true}");
        }
        // After all three approvals the form reads status 2 and still holds the committed values.
        admin(get("/acceptance_record_form/" + form), null)
                .andExpect(jsonPath("$.data.status").value(2))
                .andExpect(jsonPath("$.data.consistentQuantity").value(true))
                .andExpect(jsonPath("$.data.pgc_remarks").value("dented"))
                .andExpect(jsonPath("$.data.auditResultOfSecondary").value(true));
        // The untouched R-2 form still shows status 0 in a page of up to 1000 records.
        admin(get("/acceptance_record_form/page").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.acceptanceRecordFormId=='" + forms.get(1) + "')].status").value(0));
    }
}
