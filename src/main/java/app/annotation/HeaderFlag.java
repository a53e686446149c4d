/*
 * Declares a runtime annotation whose allowUnsafeNonAsciiValues flag is false unless set.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderFlag {
    boolean allowUnsafeNonAsciiValues() default false;
}
