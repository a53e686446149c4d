/*
 * Stand-in for the webkit boundary's BoundaryInterfaceReflectionUtil under the short name q1_2:
 * a(...) wraps a WebView provider object (seen through its InvocationHandler) as one of the
 * support library's boundary interfaces (castToSuppLibClass).
 */
package androidx.datastore.preferences.protobuf;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class q1_2 {

    private q1_2() {
    }

    /** A proxy of type clazz that hands its calls to handler; null when handler is null. */
    public static <T> T a(Class<T> clazz, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(clazz, handler);
    }
}
