/*
 * Shared base for the API tests. Each subclass boots the full application with MockMvc against a
 * test database, seeds rows directly through JdbcTemplate, and drives the HTTP endpoints through
 * call or admin. Rows are left in the database between runs, so helpers build ids from
 * System.nanoTime to keep runs apart.
 */
package digital.laboratory.platform.reagent;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/** Base of the tests: the whole program on the MariaDB test database, called as a signed-in user. */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/dlp_reagent_test")
@AutoConfigureMockMvc
public abstract class ApiTest {

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /** A reagent of the catalogue, as the purchase catalogue's audit leaves it. */
    protected String reagent(String name) {
        // The nanoTime suffix gives each call its own id, so rows from earlier runs on the same
        // database don't clash on the key.
        String id = "R-" + System.nanoTime();
        jdbc.update("INSERT INTO reagent_consumables (reagent_consumable_id, reagent_consumable_name) VALUES (?, ?)", id, name);
        return id;
    }

    /**
     * Sets the bearer header only for a non-null token, so a null token sends an anonymous
     * request. A null json sends neither a body nor a content type.
     */
    protected ResultActions call(MockHttpServletRequestBuilder request, String token, String json) throws Exception {
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json);
        }
        return mvc.perform(request);
    }

    /**
     * Sends the request as admin-token and fails the test unless the status is 200, so callers can
     * read the body without checking it again.
     */
    protected ResultActions admin(MockHttpServletRequestBuilder request, String json) throws Exception {
        return call(request, "admin-token", json).andExpect(status().isOk());
    }
}
