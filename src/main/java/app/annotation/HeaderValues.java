/*
 * Declares a runtime annotation whose string array must be given at each use, plus an
 * allowUnsafeNonAsciiValues flag that defaults to false.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderValues {
    String[] value();

    boolean allowUnsafeNonAsciiValues() default false;
}
