// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil under its short name: a(type,
// handler) is castToSuppLibClass, a proxy of the boundary interface over the WebView's handler.
package p90;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class b {
    private b() {
    }

    public static <T> T a(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
