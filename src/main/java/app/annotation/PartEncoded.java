/*
 * Declares a runtime annotation with a boolean encoded flag, false unless set.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PartEncoded {
    boolean encoded() default false;
}
