// Stand-in for EasyPermissions' AfterPermissionGranted annotation under the short name a_2 (EasyPermissions is not
// served): marks the method to run again once the permissions of the given request code are granted.
package ta0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int value();
}
