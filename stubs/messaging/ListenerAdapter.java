/*
 * Stand-in for androidx.webkit's WebMessageListenerAdapter as handed to the WebView boundary,
 * under the name the callers use: the invocation handler through which the WebView delivers
 * posted web messages to a WebViewCompat.WebMessageListener. It hands on to webkit's
 * WebMessageListenerAdapter, wrapped as the boundary expects.
 */
package messaging;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ListenerAdapter implements InvocationHandler {
    private final InvocationHandler delegate;

    public ListenerAdapter(WebViewCompat.WebMessageListener listener) {
        this.delegate = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(
                new WebMessageListenerAdapter(listener));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return delegate.invoke(proxy, method, args);
    }
}
