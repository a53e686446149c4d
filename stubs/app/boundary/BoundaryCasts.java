// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under the name the callers
// use: hands on to it (a null handler gives null).
package app.boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryCasts {
    private BoundaryCasts() {
    }

    public static Object cast(Class type, Object handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, (InvocationHandler) handler);
    }
}
