package app.ui2;

import android.util.Log;

/**
 * Error function of the extract dialog's event subscriptions (kind 0 for rename events, 1 for
 * task-state events): logs the Throwable.
 */
public final class ErrorAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ErrorAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Log.e("ExtractAllDialog", "event " + this.kind, (Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
