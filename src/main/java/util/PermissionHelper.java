/*
 * Permission helpers of the base screens: canAskPermission says whether a permission request may
 * be started from the activity now, which needs an activity that is neither finishing nor
 * destroyed.
 */
package util;

import android.app.Activity;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean canAskPermission(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }
}
