/*
 * Stand-in for androidx.tracing's API 29 trace helper under its short name: b ends an async trace
 * section, handing on to the platform's Trace.endAsyncSection.
 */
package u6;

import android.os.Trace;

public final class a_2 {
    private a_2() {
    }

    public static void b(int cookie, String methodName) {
        Trace.endAsyncSection(methodName, cookie);
    }
}
