package app.view;

import android.app.Activity;
import android.os.Build;

/**
 * Activity transitions: opening another activity without the open animation (API 34 and up,
 * where overridePendingTransition is replaced).
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void disableOpenTransition(Activity activity) {
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
        } else {
            activity.overridePendingTransition(0, 0);
        }
    }
}
