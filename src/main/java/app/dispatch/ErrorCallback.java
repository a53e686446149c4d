/*
 * Error end of the text editor's read chain: the failure is printed. kind tells the chain it
 * serves.
 */
package app.dispatch;

import android.util.Log;

import kotlin.Unit;

public final class ErrorCallback {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    public Object invoke(Object value) {
        if (value instanceof Throwable) {
            Log.e("TextEditor", "read failed (" + kind + ")", (Throwable) value);
        }
        return Unit.INSTANCE;
    }
}
