/*
 * Error function of TrashActivity's bus subscriptions (kind 29): an error of the event stream is
 * logged and otherwise dropped, so the screen keeps running.
 */
package handlers;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Filter implements Function1<Object, Object> {
    public final int kind;

    public Filter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object error) {
        Log.e("TrashActivity", "event stream failed", (Throwable) error);
        return Unit.INSTANCE;
    }
}
