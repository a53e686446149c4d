// Stand-in for androidx.webkit's UI-thread check (internal in the library) under the name the callers use: the
// WebView start-up must be asked from the UI thread.
package common;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("WebView start-up must be called on the UI thread");
        }
    }
}
