// Stand-in for EasyPermissions under the name the callers use: permission checks and rationale requests, handed on
// to the real library.
package support;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionChecker {
    private PermissionChecker() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);
    }

    public static void requestPermission(pub.devrel.easypermissions.PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }

    /** A request under the app's short name ua0.c_2: PermissionRequester's flow. */
    public static void requestPermission(ua0.c_2 request) {
        app.crypto.misc.PermissionRequester.request(request);
    }
}
