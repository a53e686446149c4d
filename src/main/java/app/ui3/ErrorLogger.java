package app.ui3;

import android.util.Log;

/**
 * Error function of an Rx chain of the storage map screen: logs the Throwable under its kind.
 */
public final class ErrorLogger implements f00.l_2 {
    public final int kind;

    public ErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Log.e("VisualizationMap", "error " + this.kind, (Throwable) obj);
        return kotlin.Unit.INSTANCE;
    }
}
