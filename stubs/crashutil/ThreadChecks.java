/*
 * Stand-in for the crash reporting SDK's worker thread check (not served) under the name the
 * uncaught exception handler uses: notes in the log when it is called on the main thread; like the
 * SDK's check without enforcement, it stops nothing.
 */
package crashutil;

import android.os.Looper;
import android.util.Log;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("FirebaseCrashlytics", "Must not be called on the main thread");
        }
    }
}
