// Stand-in for Retrofit's GET annotation under the name the callers use (Retrofit is not served):
// marks a service method as an HTTP GET of the given relative URL (empty: the URL comes from a @Url parameter).
package http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface GET {
    String value() default "";
}
