/*
 * Follows purchase catalogues through their states. The first test commits a new catalogue,
 * commits again with its id to change a line, passes it through primary and secondary audit and
 * releases it. The second test fails the primary audit, deletes the catalogue, and checks it no
 * longer appears among failed catalogues.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static digital.laboratory.platform.reagent.SupplierTest.read;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

class PurchaseCatalogueTest extends ApiTest {

    @Test
    void committedCatalogueIsEditedAuditedAndReleased() throws Exception {
        // An empty purchaseCatalogueId on every line makes the commit create a new catalogue and
        // return its id.
        String id = read(admin(post("/purchase_catalogue/commit"), "[{\"purchaseCatalogueId\":\"\",\"reagentConsumableName\":\"Acetone\"},"
                + "{\"purchaseCatalogueId\":\"\",\"reagentConsumableName\":\"Flask\"}]"), "$.data.purchaseCatalogueId");
        // Committing again with the id replaces the lines. The read below expects two lines,
        // Acetone and "Flask 250ml", not three. Code 0 marks success.
        admin(post("/purchase_catalogue/commit"), "[{\"purchaseCatalogueId\":\"" + id + "\",\"reagentConsumableName\":\"Acetone\"},"
                + "{\"purchaseCatalogueId\":\"" + id + "\",\"reagentConsumableName\":\"Flask 250ml\"}]")
                .andExpect(jsonPath("$.code").value(0));
        // After commit the status is 1, and quantity counts the catalogue's lines.
        admin(get("/purchase_catalogue").param("purchaseCatalogueId", id), null)
                .andExpect(jsonPath("$.data.status").value(1)).andExpect(jsonPath("$.data.quantity").value(2))
                .andExpect(jsonPath("$.data.catalogueDetailsListList[*].reagentConsumableName",
                        containsInAnyOrder("Acetone", "Flask 250ml")));
        String audit = "{\"uuId\":\"" + id + "\",\"auditOpinion\":\"ok\",\"auditResult\":true}";
        // Each passed audit advances the status: the primary audit to 2, the secondary to 3.
        admin(put("/purchase_catalogue/primary/audit"), audit).andExpect(jsonPath("$.data.status").value(2));
        admin(put("/purchase_catalogue/secondary/audit"), audit).andExpect(jsonPath("$.data.status").value(3));
        admin(put("/purchase_catalogue/release/" + id), null);
        // The page endpoint returns a single catalogue rather than a list, and after the release
        // it is this one. Its lines now carry a reagent id.
        admin(get("/purchase_catalogue/page"), null).andExpect(jsonPath("$.data.purchaseCatalogueId").value(id))
                .andExpect(jsonPath("$.data.catalogueDetailsListList[0].reagentConsumableId").isString());
    }

    @Test
    void failedAuditAndDeletion() throws Exception {
        // The plain post saves the catalogue without committing it.
        String id = read(admin(post("/purchase_catalogue"), "[{\"reagentConsumableName\":\"A\",\"category\":\"c\",\"species\":\"s\"}]"),
                "$.data.purchaseCatalogueId");
        // A failed primary audit sets the status to -1.
        admin(put("/purchase_catalogue/primary/audit"), "{\"uuId\":\"" + id + "\",\"auditResult\":false}")
                .andExpect(jsonPath("$.data.status").value(-1));
        admin(delete("/purchase_catalogue/catalogue").param("purchaseCatalogueId", id), null);
        // After deletion the catalogue no longer appears among those with status -1.
        admin(get("/purchase_catalogue/pages").param("status", "-1").param("size", "1000"), null)
                .andExpect(jsonPath("$.data.records[?(@.purchaseCatalogueId=='" + id + "')]").isEmpty());
    }
}
