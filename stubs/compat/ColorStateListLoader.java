// Stand-in for androidx.core's ContextCompat under the name the callers use: checkPermission is
// checkSelfPermission and getExecutor the main-thread executor of a context, both handed on to ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.concurrent.Executor;

public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static Executor getExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
