/*
 * Stand-in for a background-thread assertion under the name the callers use: verify fails with
 * an IllegalStateException when it is called on the main thread.
 */
package checks;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static void verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }
}
