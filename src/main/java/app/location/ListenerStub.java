package app.location;

import android.os.Binder;

import app.tasks.ResultHolder;

/**
 * Binder handed to the location service for a single current-location request; the service's
 * answer completes result. The kind is kept as the caller gives it.
 */
public final class ListenerStub extends Binder {
    public final int kind;
    public final ResultHolder result;

    public ListenerStub(int kind, ResultHolder result) {
        this.kind = kind;
        this.result = result;
    }
}
