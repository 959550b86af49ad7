/*
 * Runs one periodic verification. A plan with a six-month cycle is created, and an implementation
 * is committed against it. The test checks that the plan takes over the result and a next check
 * date. It then audits the implementation and reads it back directly and through the paged list.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class PeriodVerificationTest extends ApiTest {

    @Test
    void implementationSetsThePlansResultAndNextCheckAndIsCommittedAndAudited() throws Exception {
        String plan = read(admin(post("/period_verification_plan"), "{\"referenceMaterialNumber\":\"RM-1\",\"plannedVerificationCycle\":6}"),
                "$.data.periodVerificationPlanId");
        String implementation = "{\"periodVerificationPlanId\":\"" + plan + "\",\"result\":\"pass\"";
        // Saving an implementation without a checking time and verification method throws.
        assertThrows(Exception.class, () -> call(post("/period_verification_implementation"), "admin-token", implementation + "}"));
        // The committed body adds the checking time and the method to the shared start.
        String id = read(admin(post("/period_verification_implementation/commit"),
                implementation + ",\"checkingTime\":\"2026-12-24T09:00:00\",\"verificationMethod\":\"HPLC\"}"),
                "$.data.periodVerificationImplementationId");
        // The plan now holds the implementation's result. Its next check is six months after the
        // checking time sent, matching plannedVerificationCycle 6.
        admin(get("/period_verification_plan/" + plan), null)
                .andExpect(jsonPath("$.data.verificationResult").value("pass"))
                .andExpect(jsonPath("$.data.dateOfNextCheck").value("2027-06-24T09:00:00"));
        String audit = "{\"uuId\":\"" + id + "\",\"auditResult\":true}";
        // The reader token may not audit.
        call(put("/period_verification_implementation/audit"), "reader-token", audit).andExpect(status().isForbidden());
        admin(put("/period_verification_implementation/audit"), audit);
        // After the audit, the implementation has commitStatus 1, keeps its method and records the
        // technical audit as passed.
        admin(get("/period_verification_implementation/" + id), null)
                .andExpect(jsonPath("$.data.commitStatus").value(1))
                .andExpect(jsonPath("$.data.verificationMethod").value("HPLC"))
                .andExpect(jsonPath("$.data.auditResultOfTechnical").value(true));
        admin(get("/period_verification_implementation/page").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.periodVerificationImplementationId=='" + id + "')]").isNotEmpty());
    }
}
