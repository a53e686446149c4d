/*
 * Stand-in for ML Kit's MlKitContext process-wide initialisation under the name the callers use:
 * lock guards it, instance is the initialised context (null until init), init initialises ML Kit
 * for the app (the executor is the one the callers hand in for ML Kit's work; the served library
 * picks its own).
 */
package sdkinit;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.concurrent.Executor;

public final class InstanceHolder {
    public static final Object lock = new Object();
    public static volatile MlKitContext instance;

    private InstanceHolder() {
    }

    public static void init(Context context, Executor executor) {
        synchronized (lock) {
            if (instance == null) {
                instance = MlKitContext.initializeIfNeeded(context);
            }
        }
    }
}
