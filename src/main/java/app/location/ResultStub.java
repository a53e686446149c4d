package app.location;

import android.os.Binder;

import app.tasks.ResultHolder;

/**
 * Binder the location service calls with the status of a request; it completes result, with
 * value as the value of a success.
 */
public final class ResultStub extends Binder {
    public final Object value;
    public final ResultHolder result;

    public ResultStub(Object value, ResultHolder result) {
        this.value = value;
        this.result = result;
    }
}
