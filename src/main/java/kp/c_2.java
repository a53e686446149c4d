/*
 * Gson's ReflectionHelper in the app's short-named copy: b describes a constructor for error
 * messages, and a is the record helper.
 */
package kp;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static yi.ha_2 a;

    private c_2() {}

    public static String b(Constructor<?> constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class<?>[] params = constructor.getParameterTypes();
        for (int i = 0; i < params.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(params[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
