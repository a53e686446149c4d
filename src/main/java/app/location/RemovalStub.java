package app.location;

import android.os.Binder;

import app.tasks.ResultHolder;

/**
 * Binder the location service calls when a listener registration ends; it completes result for
 * the registration it was made with.
 */
public final class RemovalStub extends Binder {
    public final ResultHolder result;
    public final ListenerRegistration registration;

    public RemovalStub(ResultHolder result, ListenerRegistration registration) {
        this.result = result;
        this.registration = registration;
    }
}
