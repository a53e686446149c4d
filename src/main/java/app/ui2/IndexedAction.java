package app.ui2;

import android.util.Log;

import com.tellevo.file.HttpService;

/**
 * Small functions of the Rx chains of the transfer and server screens, chosen by kind: 24 maps
 * the settings fragment to whether the HTTP server runs; every other kind (7, 23, 25, 26) is an
 * error handler that logs the Throwable.
 */
public final class IndexedAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 24) {
            return Boolean.valueOf(HttpService.isServerRunning());
        }
        Log.e("IndexedAction", "kind " + this.kind, (Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
