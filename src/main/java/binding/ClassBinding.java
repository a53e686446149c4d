/*
 * Marks a class with the class it stands for, read at run time by reflect.ClassResolver: iClass is
 * that class, and bindField, when not empty, names a public field whose value (as text) is the
 * registered type name to resolve instead.
 */
package binding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ClassBinding {
    Class iClass();

    String bindField() default "";
}
