// Stand-in for androidx.window's ConsumerAdapter.Subscription under the name the callers use: the remove method,
// the object the listener was added to and the proxied listener; dispose removes that same listener.
package window;

import java.lang.reflect.Method;

public final class ListenerRegistration {
    public final Method removeMethod;
    public final Object receiver;
    public final Object listener;

    public ListenerRegistration(Method removeMethod, Object receiver, Object listener) {
        this.removeMethod = removeMethod;
        this.receiver = receiver;
        this.listener = listener;
    }

    public void dispose() throws ReflectiveOperationException {
        removeMethod.invoke(receiver, listener);
    }
}
