/*
 * Stand-in for androidx.webkit's internal WebMessageListenerAdapter as the WebView provider receives it, under the
 * name the callers use: the invocation handler through which the provider delivers posted messages to the given
 * listener; it hands on to the served adapter.
 */
package webbridge;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebMessageListenerAdapter;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class MessageListenerBridge implements InvocationHandler {
    private final InvocationHandler delegate;

    public MessageListenerBridge(WebViewCompat.WebMessageListener listener) {
        this.delegate = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(new WebMessageListenerAdapter(listener));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return delegate.invoke(proxy, method, args);
    }
}
