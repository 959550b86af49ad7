/*
 * Checks the blacklist endpoints. A row added by the admin caller must appear in the paged
 * listing, and requests without a token or with the reader token must be refused.
 */
package digital.laboratory.platform.reagent;

import org.junit.jupiter.api.Test;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

class BlacklistTest extends ApiTest {

    @Test
    void addedRowIsPagedForItsCreator() throws Exception {
        // The new id is taken from data.blacklistId so the page query can look for that exact row.
        String id = com.jayway.jsonpath.JsonPath.read(admin(post("/blacklist"),
                "{\"supplierId\":\"S-1\",\"reagentConsumableId\":\"R-1\",\"resultsOfComplianceCheck\":false}")
                .andReturn().getResponse().getContentAsString(), "$.data.blacklistId");
        // Size 100 widens the page so the new row is found among earlier ones. The first record
        // must show createBy "1", the creator recorded for admin-token calls.
        admin(get("/blacklist/page").param("size", "100"), null)
                .andExpect(jsonPath("$.data.records[*].blacklistId", hasItem(id)))
                .andExpect(jsonPath("$.data.records[0].createBy").value("1"));
    }

    @Test
    void refusedWithoutTokenOrPermission() throws Exception {
        call(get("/blacklist/page"), null, null).andExpect(status().isUnauthorized());
        // The reader token is accepted but lacks permission to add, so the expected status is 403
        // rather than 401.
        call(post("/blacklist"), "reader-token", "{\"supplierId\":\"S-2\"}").andExpect(status().isForbidden());
    }
}
