// Stand-in for androidx.window's ConsumerAdapter.ConsumerHandler (private in the served library) under the name the
// callers use: the handler behind a proxied java.util.function.Consumer; accept(value) hands the value, cast to the
// given type, on to the callback; equals, hashCode and toString answer for the proxy.
package window;

import app.layout.LayoutCallback;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ConsumerInvocationHandler implements InvocationHandler {
    private final KClass<?> type;
    private final LayoutCallback callback;

    public ConsumerInvocationHandler(KClass<?> type, LayoutCallback callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        int count = args == null ? 0 : args.length;
        String name = method.getName();
        if ("accept".equals(name) && count == 1) {
            callback.accept(JvmClassMappingKt.getJavaClass(type).cast(args[0]));
            return null;
        }
        if ("equals".equals(name) && count == 1) {
            return proxy == args[0];
        }
        if ("hashCode".equals(name) && count == 0) {
            return callback.hashCode();
        }
        if ("toString".equals(name) && count == 0) {
            return callback.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + name);
    }
}
