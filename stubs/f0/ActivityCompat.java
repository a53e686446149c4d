/*
 * Stands in for androidx.core's ActivityCompat under the name the callers use: requestPermissions
 * hands on to it.
 */
package f0;

import android.app.Activity;

public final class ActivityCompat {
    private ActivityCompat() {
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
