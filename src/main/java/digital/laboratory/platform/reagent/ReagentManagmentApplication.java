/*
 * Starts the reagent service as a Spring Boot application that registers with service discovery
 * and acts as an OAuth2 resource server. It also turns on the platform's Swagger and Feign client
 * setup.
 */
package digital.laboratory.platform.reagent;

import digital.laboratory.platform.common.feign.annotation.EnableDLPFeignClients;
import digital.laboratory.platform.common.security.annotation.EnableDLPResourceServer;
import digital.laboratory.platform.common.swagger.annotation.EnableDLPSwagger2;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.Configuration;

/**
 * bootstrap app
 *
 */
@Configuration
@EnableDLPSwagger2
@EnableDLPFeignClients
@EnableDiscoveryClient
@EnableDLPResourceServer
@SpringBootApplication(scanBasePackages = "digital.laboratory.platform")
public class ReagentManagmentApplication {

    /**
     * Component scanning starts at the shared digital.laboratory.platform root, so beans from
     * sibling platform packages are picked up as well as the reagent ones.
     */
    public static void main(String[] args) {
        SpringApplication.run(ReagentManagmentApplication.class, args);
    }

}
