/*
 * Tests the path from an application for use to the delivery of stock. Reagents are seeded with a
 * category and an inventory row. Committing an application yields a delivery registration form,
 * and posting delivery lines against it lowers inventory and writes standard material, compliance
 * check and requisition records. Another test checks that quantities above stock are refused on
 * save and edit, and that a saved application reads back and deletes.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class RequisitionTest extends ApiTest {

    /** A reagent of the given category with this much in stock. */
    String stocked(String category, int quantity) {
        // The category string serves as both name and category, and brand is fixed to 'B'. The
        // inventory row reuses the reagent id as its own id.
        String id = "R-" + System.nanoTime();
        jdbc.update("INSERT INTO reagent_consumables (reagent_consumable_id, reagent_consumable_name, category, brand) VALUES (?, ?, ?, 'B')",
                id, category, category);
        jdbc.update("INSERT INTO reagent_consumable_inventory (reagent_consumable_inventory_id, reagent_consumable_id, total_quantity)"
                + " VALUES (?, ?, ?)", id, id, quantity);
        return id;
    }

    /**
     * Reads the current inventory total. queryForObject throws if the reagent has no inventory
     * row.
     */
    int stock(String reagent) {
        return jdbc.queryForObject("SELECT total_quantity FROM reagent_consumable_inventory WHERE reagent_consumable_id = ?", Integer.class, reagent);
    }

    /**
     * The commit returns the application's id, so the delivery registration form linked to it is
     * looked up in the database.
     */
    String committedForm(String items) throws Exception {
        String application = read(admin(post("/application_for_use/commit"), items), "$.data.applicationForUseId");
        return jdbc.queryForObject("SELECT delivery_registration_form_id FROM application_for_use WHERE application_for_use_id = ?",
                String.class, application);
    }

    @Test
    void deliveryIssuesStockAsStandardMaterialOrRequisitionAndChecksWhatIsUsedUp() throws Exception {
        // The standard reagent has 5 in stock and the tips have 100.
        String standard = stocked("标准物质", 5);
        String tips = stocked("耗材", 100);
        String form = committedForm("[{\"reagentConsumableId\":\"" + standard + "\",\"quantity\":1},{\"reagentConsumableId\":\"" + tips
                + "\",\"quantity\":20}]");
        String line = "{\"deliveryRegistrationFormId\":\"" + form + "\",\"reagentConsumableId\":\"";
        // Delivering 6 from a stock of 5 throws, and takes nothing: the totals checked below still
        // start from 5.
        assertThrows(Exception.class, () -> call(post("/delivery_registration_form"), "admin-token",
                "[" + line + standard + "\",\"outboundUse\":1,\"quantity\":6}]"));
        // The standard line goes out with outboundUse 1 and a number; the tips line goes out with
        // outboundUse 0 and all 20 requested.
        admin(post("/delivery_registration_form"), "[" + line + standard + "\",\"outboundUse\":1,\"quantity\":1,\"number\":\"STD-1\"},"
                + line + tips + "\",\"outboundUse\":0,\"quantity\":20}]");
        // 5 − 1 = 4 and 100 − 20 = 80.
        assertEquals(4, stock(standard));
        assertEquals(80, stock(tips));
        // The number sent on the standard line is stored as the reference material number of a
        // standard material application for that reagent.
        assertEquals("STD-1", jdbc.queryForObject("SELECT reference_material_number FROM standard_material_application"
                + " WHERE reference_substance_id = ?", String.class, standard));
        // Delivering the tips adds exactly one compliance check for them.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM compliance_check WHERE reagent_consumable_id = ?", Integer.class, tips));
        // The requisition record for the tips shows a drawing amount of 20.
        admin(get("/requisition_record/page").param("size", "1000"), null).andExpect(jsonPath("$.data.records[?(@.reagentConsumableId=='" + tips + "')].drawingAmount").value(20));
        // The form's depositor is expected to be "1", the admin caller.
        admin(get("/delivery_registration_form/" + form), null).andExpect(jsonPath("$.data.depositorId").value("1"));
    }

    @Test
    void deliveryOfConsumablesAloneCommits() throws Exception {
        String tips = stocked("耗材", 10);
        String form = committedForm("[{\"reagentConsumableId\":\"" + tips + "\",\"quantity\":3}]");
        // With only the tips line and outboundUse 1, the delivery still succeeds and takes 3 from
        // 10, leaving 7.
        admin(post("/delivery_registration_form"), "[{\"deliveryRegistrationFormId\":\"" + form + "\",\"reagentConsumableId\":\"" + tips
                + "\",\"outboundUse\":1,\"quantity\":3}]");
        assertEquals(7, stock(tips));
    }

    @Test
    void applicationAboveStockIsRefusedAndASavedOneIsEditedAndDeleted() throws Exception {
        String a = stocked("试剂", 5);
        String b = stocked("试剂", 5);
        // Saving an application for 6 when only 5 are in stock throws.
        assertThrows(Exception.class, () -> call(post("/application_for_use"), "admin-token",
                "[{\"reagentConsumableId\":\"" + a + "\",\"quantity\":6}]"));
        String id = read(admin(post("/application_for_use"), "[{\"reagentConsumableId\":\"" + a + "\",\"quantity\":2}]"),
                "$.data.applicationForUseId");
        // Editing replaces the lines with 1 of a and 4 of b, each within its stock of 5.
        admin(put("/application_for_use"), "[{\"applicationForUseId\":\"" + id + "\",\"reagentConsumableId\":\"" + a + "\",\"quantity\":1},"
                + "{\"applicationForUseId\":\"" + id + "\",\"reagentConsumableId\":\"" + b + "\",\"quantity\":4}]");
        // Editing a line to 6 is refused in the same way as saving.
        assertThrows(Exception.class, () -> call(put("/application_for_use"), "admin-token",
                "[{\"applicationForUseId\":\"" + id + "\",\"reagentConsumableId\":\"" + a + "\",\"quantity\":6}]"));
        // Deleting b's catalogue row directly shows that reading the application does not need it:
        // both quantities must still come back.
        jdbc.update("DELETE FROM reagent_consumables WHERE reagent_consumable_id = ?", b);
        admin(get("/application_for_use/" + id), null)
                .andExpect(jsonPath("$.data.reagentConsumablesSetVOList[*].quantity", containsInAnyOrder(1, 4)));
        // Deleting answers with code 0 and removes the application row.
        admin(delete("/application_for_use/" + id), null).andExpect(jsonPath("$.code").value(0));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM application_for_use WHERE application_for_use_id = ?", Integer.class, id));
    }

    @Test
    void expirationReminderAndOutgoingLineAreKept() throws Exception {
        // The reminder and the outgoing line are saved for "R-1" without seeding it, and each
        // reads back by its id.
        String reminder = read(admin(post("/expiration_reminder"), "{\"reagentConsumableId\":\"R-1\"}"), "$.data.expirationReminderId");
        admin(get("/expiration_reminder/" + reminder), null).andExpect(jsonPath("$.data.reagentConsumableId").value("R-1"));
        String line = read(admin(post("/outgoing_contents"), "{\"reagentConsumableId\":\"R-1\",\"quantity\":2}"), "$.data.outgoingContentsId");
        admin(get("/outgoing_contents/" + line), null).andExpect(jsonPath("$.data.quantity").value(2));
    }
}
