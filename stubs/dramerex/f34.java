// Stands in for helpers of the mobile ads SDK (obfuscated, not served) under the short name f34: a(scope, context, block,
// defaults) is kotlinx.coroutines' launch (a null context takes the default) and hands on to it; a(failure, flag) and
// a(priority, message, throwable) write the SDK's log.
package dramerex;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class f34 {
    private static final String TAG = "Ads";

    private f34() {
    }

    @SuppressWarnings("unchecked")
    public static Job a(CoroutineScope scope, CoroutineContext context, Object block, int defaults) {
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (Function2) block);
    }

    /** Logs a failed result (as an error when severe). */
    public static void a(m21 failure, boolean severe) {
        if (severe) {
            Log.e(TAG, String.valueOf(failure), failure.cause());
        } else {
            Log.w(TAG, String.valueOf(failure), failure.cause());
        }
    }

    public static void a(int priority, String message, Throwable throwable) {
        Log.println(priority, TAG, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
    }
}
