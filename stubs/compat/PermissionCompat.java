// Stand-in for androidx.core's permission helpers under the name the callers use: checkPermission is
// ContextCompat.checkSelfPermission, shouldShowRationale ActivityCompat.shouldShowRequestPermissionRationale.
package compat;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
