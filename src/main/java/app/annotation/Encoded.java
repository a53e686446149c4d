/*
 * Declares a runtime annotation with an encoding string defaulting to "binary" and an optional
 * value.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {
    String encoding() default "binary";

    String value() default "";
}
