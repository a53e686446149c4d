/*
 * Activity helpers: closeActivity finishes the given activity (the area selector's dialog
 * buttons close AlphaActivity through it).
 */
package app.util3;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }
}
