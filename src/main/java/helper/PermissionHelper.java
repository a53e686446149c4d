/*
 * Asks the system for one runtime permission of an activity, under the storage request code (369)
 * that the file screens' onRequestPermissionsResult handles.
 */
package helper;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static void request(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 369);
    }
}
