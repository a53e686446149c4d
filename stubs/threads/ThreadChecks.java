/*
 * Stand-in for the crash reporting SDK's worker thread checks (not served) under the name the
 * callers use: each notes in the log when it is called on the main thread; like the SDK's
 * checks without enforcement, it stops nothing.
 */
package threads;

import android.os.Looper;
import android.util.Log;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    private static void check(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Log.d("FirebaseCrashlytics", message + ", but was called on the main thread");
        }
    }

    public static void checkBackgroundThread() {
        check("Must be called on a background thread");
    }

    public static void checkBlockingThread() {
        check("Must be called on a blocking thread");
    }
}
