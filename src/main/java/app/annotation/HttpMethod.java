/*
 * Declares a runtime annotation that requires a method string, with an optional path and a hasBody
 * flag that defaults to false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HttpMethod {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
