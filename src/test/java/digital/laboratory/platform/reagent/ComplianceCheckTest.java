/*
 * Covers compliance checks and decentralized requests. One test adds two checks in a list and
 * edits both with an inspection tied to a supplier batch. Only the check naming a nonconforming
 * item should put that supplier and reagent on the blacklist. Another test runs a check through
 * commit and two audits. A third shows that an empty decentralized request stores nothing, and
 * that an approved one creates catalogue rows for reagents given only by name.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import java.util.Map;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class ComplianceCheckTest extends ApiTest {

    @Test
    void inspectionIsStoredAndANonconformingOneBlacklistsTheBatchSupplier() throws Exception {
        String reagent = reagent("Checked");
        // The nanoTime in the name gives each run its own supplier, so the blacklist count below
        // sees only this run's row.
        String supplier = read(admin(post("/supplier_information"), "{\"supplierName\":\"Check " + System.nanoTime() + "\"}"),
                "$.data.supplierInformationId");
        // The batch ties the inspection to the supplier. The blacklist row is expected for the
        // supplier of this batch.
        String batch = read(admin(post("/batch_details"), "{\"batchNumber\":\"B-1\",\"supplierId\":\"" + supplier + "\"}"),
                "$.data.batchDetailsId");
        // Two checks for the same reagent, with only the second naming a nonconforming item. The
        // test relies on the response keeping the posted order, read as data[0] and data[1].
        var checks = admin(post("/compliance_check/addList"), "[{\"reagentConsumableId\":\"" + reagent + "\"},{\"reagentConsumableId\":\""
                + reagent + "\",\"nonconformingItem\":\"label\"}]");
        String passed = read(checks, "$.data[0].complianceCheckId");
        String failed = read(checks, "$.data[1].complianceCheckId");
        // Shared tail of the edit body: the conclusion, the batch id and the closing brace.
        String inspection = ",\"examinationConclusion\":\"done\",\"batchDetailsId\":\"" + batch + "\"}";
        // An edit without an inspection scheme is refused with an exception.
        assertThrows(Exception.class, () -> call(put("/compliance_check/edit"), "admin-token",
                "{\"complianceCheckId\":\"" + passed + "\"" + inspection));
        // Both checks are edited with the same scheme, so any difference in outcome comes from the
        // nonconforming item alone.
        for (String id : new String[] {passed, failed}) {
            admin(put("/compliance_check/edit"), "{\"complianceCheckId\":\"" + id + "\",\"inspectionScheme\":\"visual\"" + inspection);
        }
        assertEquals("done", jdbc.queryForObject("SELECT examination_conclusion FROM compliance_check WHERE compliance_check_id = ?",
                String.class, passed));
        // Exactly one blacklist row for this supplier and reagent: the passed check adds none.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM blacklist WHERE supplier_id = ? AND reagent_consumable_id = ?",
                Integer.class, supplier, reagent));
    }

    @Test
    void checkIsAuditedOnlyAfterItsCommit() throws Exception {
        // A check saved through the plain endpoint gets a generated id, which the test expects to
        // be upper case.
        String id = read(admin(post("/compliance_check"), "{\"reagentConsumableId\":\"" + reagent("Audited") + "\"}"),
                "$.data.complianceCheckId");
        assertEquals(id.toUpperCase(), id);
        String audit = "{\"uuId\":\"" + id + "\",\"auditResult\":true}";
        // Auditing before commit fails.
        assertThrows(Exception.class, () -> call(put("/compliance_check/primaryAudit"), "admin-token", audit));
        // The commit call carries the id both in the path and in the body.
        admin(put("/compliance_check/commit/" + id), "{\"complianceCheckId\":\"" + id + "\"}");
        admin(put("/compliance_check/primaryAudit"), audit);
        admin(put("/compliance_check/secondaryAudit"), audit);
        // After the primary and secondary audits pass, the check has status 2 and its reagent name
        // is joined in.
        admin(get("/compliance_check/" + id), null)
                .andExpect(jsonPath("$.data.status").value(2))
                .andExpect(jsonPath("$.data.reagentConsumableName").value("Audited"));
        admin(get("/compliance_check/page").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.complianceCheckId=='" + id + "')]").isNotEmpty());
        // The reader token may not delete a check.
        call(delete("/compliance_check/" + id), "reader-token", null).andExpect(status().isForbidden());
    }

    @Test
    void approvedDecentralizedRequestAddsItsNewReagents() throws Exception {
        // The count taken first lets the test show that the two empty calls below store nothing.
        int requests = jdbc.queryForObject("SELECT COUNT(*) FROM decentralized_request", Integer.class);
        // An empty list is answered with HTTP 200 and code 1, whereas committing an empty list
        // throws.
        admin(post("/decentralized_request"), "[]").andExpect(jsonPath("$.code").value(1));
        assertThrows(Exception.class, () -> call(put("/decentralized_request/commit"), "admin-token", "[]"));
        assertEquals(requests, jdbc.queryForObject("SELECT COUNT(*) FROM decentralized_request", Integer.class));
        String known = reagent("Known");
        // One line names a new reagent by name and price only. The other points at an existing
        // reagent.
        String id = read(admin(post("/decentralized_request"), "[{\"reagentConsumableName\":\"Brand new\",\"unitPrice\":3.5,\"quantity\":2},"
                + "{\"reagentConsumableId\":\"" + known + "\",\"quantity\":1}]"), "$.data.decentralizedRequestId");
        // The three-level audit passes with haveCheck true, which is expected to show as
        // complianceTesting true on the read below.
        admin(put("/decentralized_request/threeLevel/audit"), "{\"uuId\":\"" + id + "\",\"auditResult\":true,\"haveCheck\":true}");
        admin(put("/decentralized_request/approve"), "{\"uuId\":\"" + id + "\",\"approveResult\":true}");
        // After approval the request has status 3.
        admin(get("/decentralized_request/" + id), null)
                .andExpect(jsonPath("$.data.status").value(3))
                .andExpect(jsonPath("$.data.complianceTesting").value(true));
        // Excluding the known reagent leaves only the row created for the named line. queryForMap
        // fails unless exactly one such row remains.
        Map<String, Object> created = jdbc.queryForMap("SELECT r.reagent_consumable_name, r.unit_price FROM decentralize_details d"
                + " JOIN reagent_consumables r ON r.reagent_consumable_id = d.reagent_consumable_id"
                + " WHERE d.decentralized_request_id = ? AND r.reagent_consumable_id <> ?", id, known);
        // The created catalogue row carries the name and unit price given on the request line.
        assertEquals(Map.of("reagent_consumable_name", "Brand new", "unit_price", 3.5), created);
    }

    @Test
    void checkContentIsKept() throws Exception {
        // Even an empty body creates a record with a generated id that reads back.
        String id = read(admin(post("/check_content"), "{}"), "$.data.checkContentId");
        admin(get("/check_content/" + id), null).andExpect(jsonPath("$.data.checkContentId").value(id));
    }
}
