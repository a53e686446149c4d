/*
 * Error end of an editor load chain: the failure is printed, so a failed load leaves its trace
 * in the log. kind tells the chain it serves.
 */
package app.dispatch;

import android.util.Log;

import kotlin.Unit;

public final class ErrorHandler implements ServiceLambda {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof Throwable) {
            Log.e("TextEditor", "load failed (" + kind + ")", (Throwable) value);
        }
        return Unit.INSTANCE;
    }
}
