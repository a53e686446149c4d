// Stand-in for androidx.core's ActivityCompat.shouldShowRequestPermissionRationale under the name
// the callers use.
package app.compat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class EncodingException {
    private EncodingException() {
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
