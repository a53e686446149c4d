/*
 * Proxy handler that ignores method and arguments; every call returns the shared rz.u_2.a value.
 */
package app.split;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class NoOpInvocationHandler implements InvocationHandler {
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        return rz.u_2.a;
    }
}
