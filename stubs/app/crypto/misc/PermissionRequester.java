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

    /** hasPermission and request under the short names some callers use. */
    public static boolean a(Context context, String... perms) {
        return EasyPermissions.hasPermissions(context, perms);
    }

    public static void c(Activity activity, String rationale, int requestCode, String... perms) {
        request(activity, rationale, requestCode, perms);
    }

    public static void d(ua0.c_2 request) {
        request(request);
    }

    public static void request(PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }

    public static void requestPermissions(PermissionRequest request) {
        EasyPermissions.requestPermissions(request);
    }

    // A request under the app's short name (ua0.c_2): granted permissions are reported to the
    // host at once, as EasyPermissions does; otherwise the helper asks, with the rationale first
    // when the host wants one.
    public static void request(ua0.c_2 request) {
        if (EasyPermissions.hasPermissions(request.helper.getContext(), request.perms)) {
            int[] grantResults = new int[request.perms.length];
            java.util.Arrays.fill(grantResults, android.content.pm.PackageManager.PERMISSION_GRANTED);
            EasyPermissions.onRequestPermissionsResult(request.requestCode, request.perms, grantResults,
                    request.helper.getHost());
            return;
        }
        request.helper.requestPermissions(request.rationale, request.positiveButtonText,
                request.negativeButtonText, -1, request.requestCode, request.perms);
    }

    public static void requestPermissions(ua0.c_2 request) {
        request(request);
    }

    // A request of the FTP screen (app.requests.PermissionRequest over an app.permissions.PermissionHelper):
    // the same flow on the library helper it wraps.
    public static void requestPermissions(app.requests.PermissionRequest request) {
        pub.devrel.easypermissions.helper.PermissionHelper<? extends Activity> helper =
                ((app.permissions.PermissionHelper) request.getHelper()).helper;
        String[] perms = request.getPerms();
        if (EasyPermissions.hasPermissions(helper.getContext(), perms)) {
            int[] grantResults = new int[perms.length];
            java.util.Arrays.fill(grantResults, android.content.pm.PackageManager.PERMISSION_GRANTED);
            EasyPermissions.onRequestPermissionsResult(request.getRequestCode(), perms, grantResults, helper.getHost());
            return;
        }
        helper.requestPermissions(request.getRationale(), request.getPositiveButtonText(),
                request.getNegativeButtonText(), -1, request.getRequestCode(), perms);
    }
}
