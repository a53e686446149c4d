// Stand-in for androidx.webkit's boundary invocation handler (what
// BoundaryInterfaceReflectionUtil.createInvocationHandlerFor makes) under the name the callers use:
// an InvocationHandler that hands the WebView provider's calls on to the delegate object.
package proxy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class BoundaryProxy implements InvocationHandler {
    private final InvocationHandler handler;

    public BoundaryProxy(Object delegate) {
        this.handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }
}
