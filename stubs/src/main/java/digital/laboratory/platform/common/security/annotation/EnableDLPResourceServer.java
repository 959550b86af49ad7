/*
 * Stand-in for the platform framework's resource-server switch (stubs/): turns on the plain
 * bearer-token sign-in and the pms permission bean of ResourceServerConfig.
 */
package digital.laboratory.platform.common.security.annotation;

import digital.laboratory.platform.common.security.component.ResourceServerConfig;
import org.springframework.context.annotation.Import;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(ResourceServerConfig.class)
public @interface EnableDLPResourceServer {
}
