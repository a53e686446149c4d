/*
 * Loads the static get(String) method of android.os.SystemProperties once, by reflection, when the
 * class initializes. It tries Class.forName first and falls back to the system class loader.
 * getSystemPropertyMethod holds the Method, or null when either the class or the method cannot be
 * found.
 */
package app.areaselector;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReader {
    public static final Method getSystemPropertyMethod;

    static {
        Class<?> systemPropertiesClass = null;
        try {
            systemPropertiesClass = Class.forName("android.os.SystemProperties");
        } catch (ClassNotFoundException unused) {
            try {
                systemPropertiesClass = ClassLoader.getSystemClassLoader().loadClass("android.os.SystemProperties");
            } catch (ClassNotFoundException ignored) {
            }
        }
        Method getMethod = null;
        if (systemPropertiesClass != null) {
            try {
                getMethod = systemPropertiesClass.getMethod("get", String.class);
            } catch (Exception unused) {
            }
        }
        // Assigned through a local so that the final field is written exactly once on every path.
        getSystemPropertyMethod = getMethod;
    }
}
