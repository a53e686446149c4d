package app.location;

import android.os.Binder;

/**
 * Binder that the location service calls back for one registered listener. pending holds the
 * notifier that forwards each call to the listener.
 */
public final class ListenerRegistration extends Binder {
    public final Object pending;

    public ListenerRegistration(Object pending) {
        this.pending = pending;
    }
}
