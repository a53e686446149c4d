/*
 * Stands in for androidx.window's ConsumerAdapter.ConsumerHandler (private there) under the name
 * the callers use: the invocation handler of the proxied java.util.function.Consumer, which hands
 * each accepted value to the callback; equals, hashCode and toString answer for the proxy itself.
 */
package app.window;

import app.callback.WindowCallback;
import app.layout.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ProxyHandler implements InvocationHandler {
    public final WindowCallback type;
    public final LayoutCallback consumer;

    public ProxyHandler(WindowCallback type, LayoutCallback consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if ("accept".equals(name) && count == 1) {
            consumer.accept(args[0]);
            return null;
        }
        if ("equals".equals(name) && count == 1) {
            return proxy == args[0];
        }
        if ("hashCode".equals(name) && count == 0) {
            return consumer.hashCode();
        }
        if ("toString".equals(name) && count == 0) {
            return consumer.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + method.getName());
    }
}
