/*
 * Delivers a call's outcome to its callback on the executor that runs it (the executor-callback call's
 * posted step): kind 15 hands on the response (onResponse), kind 16 the failure (onFailure). The call
 * passed on is the owner when the owner is a call, else null.
 */
package app.ui2;

import rest.RestCall;
import rest.RestCallback;
import rest.RestResponse;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final RestCallback callback;
    public final Object value;

    public CallbackRunnable(int kind, Object owner, RestCallback callback, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void run() {
        RestCall call = owner instanceof RestCall ? (RestCall) owner : null;
        if (kind == 15) {
            callback.onResponse(call, (RestResponse) value);
        } else {
            callback.onFailure(call, (Throwable) value);
        }
    }
}
