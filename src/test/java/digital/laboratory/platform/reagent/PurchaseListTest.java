/*
 * Creates a supplier and a two-line purchase list for it. The test checks that the list reads back
 * with its quantities and supplier names, still reads after the supplier is deleted, and appears
 * in the paged listing. It also checks that warehousing content totalling the list's quantities
 * exists for it.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class PurchaseListTest extends ApiTest {

    @Test
    void listIsReadBackWithItsSupplierNames() throws Exception {
        // The nanoTime suffix makes the name unique, so matching on it identifies this supplier.
        String name = "List supplier " + System.nanoTime();
        String supplierId = read(admin(post("/supplier_information"), "{\"supplierName\":\"" + name + "\"}"),
                "$.data.supplierInformationId");
        String id = read(admin(post("/purchase_list"), "[{\"reagentConsumableId\":\"R-1\",\"supplierId\":\"" + supplierId
                + "\",\"purchaseQuantity\":5},{\"reagentConsumableId\":\"R-2\",\"supplierId\":\"" + supplierId
                + "\",\"purchaseQuantity\":3}]"), "$.data.purchaseListId");
        admin(get("/purchase_list/" + id), null)
                .andExpect(jsonPath("$.data.purchaseListDetailsVOS[*].purchaseQuantity", containsInAnyOrder(5, 3)))
                .andExpect(jsonPath("$.data.purchaseListDetailsVOS[*].supplierName", containsInAnyOrder(name, name)));
        // Deleting the supplier row directly shows that reading the list does not need the
        // supplier: the quantities must still come back.
        jdbc.update("DELETE FROM supplier_information WHERE supplier_information_id = ?", supplierId);
        admin(get("/purchase_list/" + id), null).andExpect(jsonPath("$.data.purchaseListDetailsVOS[*].purchaseQuantity", containsInAnyOrder(5, 3)));
        admin(get("/purchase_list/page").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.purchaseListId=='" + id + "')]").isNotEmpty());
        // Warehousing content joined to this list through its record form must total 5 + 3 = 8, so
        // the calls above wrote those rows for this list.
        assertEquals(8, jdbc.queryForObject("SELECT SUM(c.total_quantity) FROM warehousing_content c JOIN warehousing_record_form f"
                + " ON f.warehousing_record_form_id = c.warehousing_record_form_id WHERE f.purchase_list_id = ?", Integer.class, id));
    }
}
