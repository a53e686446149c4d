/*
 * Stand-in for Tink's Field25519 multiplication under the name the callers use: out = a * b in
 * GF(2^255 - 19), each value as ten reduced limbs. Field25519.mult is package-private in Tink, so
 * the call is handed on to it by reflection.
 */
package cn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FieldMath {
    private static final Method MULT;

    static {
        try {
            MULT = Class.forName("com.google.crypto.tink.internal.Field25519")
                    .getDeclaredMethod("mult", long[].class, long[].class, long[].class);
            MULT.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private FieldMath() {
    }

    public static void multiply(long[] out, long[] a, long[] b) {
        try {
            MULT.invoke(null, out, a, b);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
