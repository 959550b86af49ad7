/*
 * Stand-in for the platform framework's operation-log annotation (stubs/): it only names the
 * operation; the platform's log service is not part of this service.
 */
package digital.laboratory.platform.common.log.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface SysLog {

    String value() default "";
}
