/*
 * Drives the supplier, evaluation-form and purchase-list-detail endpoints through ApiTest's
 * helpers, and provides read, which StockTest also imports, for taking values out of JSON replies.
 * One test follows a supplier through creation, a refused duplicate and a partial update. It then
 * fills the supplier's evaluation form, adds a supply line and audits it twice. The other test
 * creates, edits and deletes a purchase-list detail.
 */
package digital.laboratory.platform.reagent;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class SupplierTest extends ApiTest {

    /**
     * T comes from the call site: a single-value path gives a String and a filter path a List, and
     * a wrong T fails with ClassCastException where the result is used. No status is checked here.
     */
    static <T> T read(ResultActions result, String path) throws Exception {
        return JsonPath.read(result.andReturn().getResponse().getContentAsString(), path);
    }

    @Test
    void supplierGetsAnEvaluationFormThatIsFilledAndAudited() throws Exception {
        String name = "Supplier " + System.nanoTime();
        String supplierId = read(admin(post("/supplier_information"), "{\"supplierName\":\"" + name + "\"}"),
                "$.data.supplierInformationId");
        // A second supplier with the same name must make the call throw.
        assertThrows(Exception.class, () -> call(post("/supplier_information"), "admin-token",
                "{\"supplierName\":\"" + name + "\"}"));
        // The PUT carries only the id and a phone number, and the check below expects the name to
        // survive it.
        admin(put("/supplier_information"), "{\"supplierInformationId\":\"" + supplierId + "\",\"contactNumber\":\"12\"}");
        admin(get("/supplier_information/" + supplierId), null).andExpect(jsonPath("$.data.supplierName").value(name))
                .andExpect(jsonPath("$.data.contactNumber").value("12"));

        // A size of 1000 puts the form on one page. If no form was made for the supplier, get(0)
        // throws and the test fails.
        String formId = SupplierTest.<java.util.List<String>>read(admin(get("/evaluation_form/page").param("size", "1000"), null),
                "$.data.records[?(@.supplierInformationId=='" + supplierId + "')].evaluationFormId").get(0);
        admin(post("/evaluation_form"), "{\"evaluationFormId\":\"" + formId + "\",\"supplierAttitude\":\"good\"}");
        admin(post("/provide_services_or_supplies"),
                "{\"evaluationFormId\":\"" + formId + "\",\"reagentConsumableId\":\"R-7\"}");
        admin(put("/evaluation_form/secondary"), "{\"uuId\":\"" + formId + "\",\"auditOpinion\":\"ok\",\"auditResult\":true}");
        admin(put("/evaluation_form/three_level"), "{\"uuId\":\"" + formId + "\",\"auditOpinion\":\"ok\",\"auditResult\":true}");
        // Two supply lines are expected although only one is posted above, and the two audits must
        // leave status 2.
        admin(get("/evaluation_form/" + formId), null)
                .andExpect(jsonPath("$.data.supplierAttitude").value("good"))
                .andExpect(jsonPath("$.data.threeLevelUserId").value("1"))
                .andExpect(jsonPath("$.data.status").value(2))
                .andExpect(jsonPath("$.data.provideServicesOrSuppliesVOList", hasSize(2)))
                .andExpect(jsonPath("$.data.provideServicesOrSuppliesVOList[*].reagentConsumableId", hasItem("R-7")));
    }

    @Test
    void purchaseListDetailIsAddedEditedAndDeleted() throws Exception {
        String id = read(admin(post("/purchaselist_details"), "{\"purchaseListId\":\"PL\",\"purchaseQuantity\":5}"),
                "$.data.purchaselistDetailsId");
        admin(put("/purchaselist_details"), "{\"purchaselistDetailsId\":\"" + id + "\",\"purchaseQuantity\":7}");
        admin(get("/purchaselist_details/" + id), null).andExpect(jsonPath("$.data.purchaseQuantity").value(7));
        admin(delete("/purchaselist_details/" + id), null);
        // doesNotExist passes whether data is missing or null after the delete.
        admin(get("/purchaselist_details/" + id), null).andExpect(jsonPath("$.data").doesNotExist());
    }
}
