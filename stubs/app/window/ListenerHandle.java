/*
 * Stands in for androidx.window's ConsumerAdapter.Subscription under the name the callers use: the
 * registered proxy consumer and the component's remove method; dispose removes the listener.
 */
package app.window;

import java.lang.reflect.Method;

public final class ListenerHandle {
    public final Method removeMethod;
    public final Object component;
    public final Object consumer;

    public ListenerHandle(Method removeMethod, Object component, Object consumer) {
        this.removeMethod = removeMethod;
        this.component = component;
        this.consumer = consumer;
    }

    public void dispose() {
        try {
            removeMethod.invoke(component, consumer);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
