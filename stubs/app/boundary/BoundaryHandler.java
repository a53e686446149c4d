// Stand-in for androidx.webkit's BoundaryInterfaceReflectionUtil.createInvocationHandlerFor under the name the
// callers use: an invocation handler that hands each call on to the one the library makes for the delegate.
package app.boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryHandler implements InvocationHandler {
    public final InvocationHandler handler;

    public BoundaryHandler(Object delegate) {
        this.handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }
}
