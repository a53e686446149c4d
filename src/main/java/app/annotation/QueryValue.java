/*
 * Declares a runtime annotation with an encoded flag defaulting to false and a required value.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface QueryValue {
    boolean encoded() default false;

    String value();
}
