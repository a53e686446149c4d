// Stand-in for androidx.core's ActivityCompat.requestPermissions and ContextCompat.getMainExecutor
// under the name the callers use.
package app.compat;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class ColorStateListLoader {
    private ColorStateListLoader() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static Executor getExecutor(Context context) {
        return ContextCompat.getMainExecutor(context);
    }
}
