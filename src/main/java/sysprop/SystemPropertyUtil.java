/*
 * Reads an Android system property (ro.build.* and the ROM names the floating window checks),
 * through android.os.SystemProperties, which apps reach only by reflection; the default when it
 * can't be read.
 */
package sysprop;

import java.lang.reflect.Method;

public final class SystemPropertyUtil {
    private SystemPropertyUtil() {
    }

    public static String get(String name, String defaultValue) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, name, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
