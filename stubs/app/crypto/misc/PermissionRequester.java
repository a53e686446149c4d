// Stands in for EasyPermissions' entry class (pub.devrel.easypermissions.EasyPermissions) under the name and member names the callers use; each call is handed on.
package app.crypto.misc;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public final class PermissionRequester {
    private PermissionRequester() {
    }

    public static boolean hasPermission(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static boolean isGranted(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void request(Activity activity, String rationale, int requestCode, String... perms) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, perms);
    }

    public static void request(PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }

    public static void requestPermissions(PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }
}
