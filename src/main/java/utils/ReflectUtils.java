/*
 * Finds a field by name on a class or one of its superclasses, for reading a value the platform
 * keeps private (such as FileDescriptor's descriptor number); null when there is none.
 */
package utils;

import java.lang.reflect.Field;

public final class ReflectUtils {
    private ReflectUtils() {
    }

    public static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }
}
