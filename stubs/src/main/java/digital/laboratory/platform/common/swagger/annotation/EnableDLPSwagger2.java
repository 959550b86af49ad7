/*
 * Stand-in for the platform framework's switch for Swagger documentation; no documentation UI is served by this service (stubs/).
 */
package digital.laboratory.platform.common.swagger.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EnableDLPSwagger2 {
}
