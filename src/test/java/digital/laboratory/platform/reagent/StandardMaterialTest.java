/*
 * Tests returning standard material. An application claiming 3 of a reagent with 10 in stock is
 * inserted directly. The test checks that it is listed on the application page but not the return
 * page, and that the reader token cannot read it. A use of 1.5 must move it to the return page, a
 * second use must be refused, and stock must end at 13. A second test saves and reads back five
 * related record types under their own ids.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class StandardMaterialTest extends ApiTest {

    @Test
    void returnPutsTheClaimedQuantityBackAndMovesToTheReturnPage() throws Exception {
        String reagent = reagent("Standard");
        // Stock of 10, with the inventory id reusing the reagent id.
        jdbc.update("INSERT INTO reagent_consumable_inventory (reagent_consumable_inventory_id, reagent_consumable_id, total_quantity)"
                + " VALUES (?, ?, 10)", reagent, reagent);
        String id = "A-" + System.nanoTime();
        // A claim of 3 from this reagent with status 0 and creator '1', made without going through
        // the API.
        jdbc.update("INSERT INTO standard_material_application (standard_material_application_id, reference_substance_id,"
                + " requisitioned_quantity, status, create_by, create_time) VALUES (?, ?, 3, 0, '1', NOW())", id, reagent);
        String item = "$.data.records[?(@.standardMaterialApplicationId=='" + id + "')]";
        admin(get("/standard_material_application/page").param("size", "1000"), null).andExpect(jsonPath(item).isNotEmpty());
        // The reader token may not read an application.
        call(get("/standard_material_application/" + id), "reader-token", null).andExpect(status().isForbidden());
        // Before any use is recorded, the application is not on the return page.
        admin(get("/standard_material_application/return/page").param("size", "1000"), null).andExpect(jsonPath(item).isEmpty());
        // Recording a use for an unknown application id throws.
        assertThrows(Exception.class, () -> call(put("/standard_material_application"), "admin-token",
                "{\"standardMaterialApplicationId\":\"none\",\"useQuantity\":1}"));
        // Using 1.5 of the 3 claimed moves the application to the return page, where 1.5 shows as
        // purposeAndQuantity.
        admin(put("/standard_material_application"), "{\"standardMaterialApplicationId\":\"" + id + "\",\"useQuantity\":1.5}");
        admin(get("/standard_material_application/return/page").param("size", "1000"), null)
                .andExpect(jsonPath(item + ".purposeAndQuantity").value(1.5));
        // A second use on an application already returned throws.
        assertThrows(Exception.class, () -> call(put("/standard_material_application"), "admin-token",
                "{\"standardMaterialApplicationId\":\"" + id + "\",\"useQuantity\":1}"));
        // Stock goes from 10 to 13: the return puts the whole claimed 3 back, not 3 − 1.5.
        assertEquals(13, jdbc.queryForObject("SELECT total_quantity FROM reagent_consumable_inventory WHERE reagent_consumable_id = ?",
                Integer.class, reagent));
    }

    @Test
    void recordsBesideTheApplicationAreKeptUnderTheirOwnIds() throws Exception {
        // Each pair holds a base path and the id field of its JSON. Each record is created with a
        // reference material number and must read back under the same id.
        for (String[] record : new String[][] {{"standard_material_approval_form", "standardMaterialApprovalFormId"},
                {"standard_reserve_solution", "standardReserveSolutionId"}, {"standard_solution_curve", "standardSolutionCurveId"},
                {"fixed_value_report", "fixedValueReportId"}, {"deactivation_application", "deactivationApplicationId"}}) {
            String id = read(admin(post("/" + record[0]), "{\"referenceMaterialNumber\":\"RM-1\"}"), "$.data." + record[1]);
            admin(get("/" + record[0] + "/" + id), null).andExpect(jsonPath("$.data." + record[1]).value(id));
        }
        // A deactivation application also keeps the applicant id it was saved with.
        String deactivation = read(admin(post("/deactivation_application"), "{\"applicantId\":\"U-1\"}"), "$.data.deactivationApplicationId");
        admin(get("/deactivation_application/" + deactivation), null).andExpect(jsonPath("$.data.applicantId").value("U-1"));
    }
}
