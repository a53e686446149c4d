// Stand-in for Retrofit's POST annotation under the name the callers use (Retrofit is not served):
// marks a service method as an HTTP POST of the given relative URL (empty: the URL comes from the method's @Url).
package http;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface POST {
    String value() default "";
}
