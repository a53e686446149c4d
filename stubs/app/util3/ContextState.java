// Stands in for Epoxy's context helper (isActivityDestroyed) under a renamed name, as the
// carousel code calls it: whether the context's activity is gone.
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ContextState {
    private ContextState() {
    }

    public static boolean isDestroyed(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return false;
    }
}
