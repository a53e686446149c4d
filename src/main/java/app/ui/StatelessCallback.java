package app.ui;

import android.util.Log;

import com.tellevo.file.HttpService;

/**
 * Small functions of the HTTP server screen's Rx chains, chosen by kind: 25 maps the screen to
 * whether the HTTP server runs; every other kind (24, 26, 27) is an error handler that logs the
 * Throwable.
 */
public final class StatelessCallback implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public StatelessCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 25) {
            return Boolean.valueOf(HttpService.isServerRunning());
        }
        Log.e("StatelessCallback", "kind " + this.kind, (Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
