// Stand-in for a runtime-permission library's granted-callback annotation (not served) under the name the
// callers use: marks the method to run once the permission request with the given request code is granted.
package permissionkit;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnPermissionGranted {
    int value();
}
