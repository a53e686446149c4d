// Stand-in for Kotlin's @JvmOverloads (kotlin.jvm.JvmOverloads) under the name the callers use: marks a
// function whose default-argument overloads the Kotlin compiler generated; in Java it only documents.
package interop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface GeneratesOverloads {
}
