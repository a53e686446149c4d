/*
 * Stands in for EasyPermissions under the name the screens use; each call hands on to
 * pub.devrel.easypermissions.EasyPermissions (requestPermission is its single-permission form).
 */
package app.support5;

import android.app.Activity;
import android.content.Context;

import pub.devrel.easypermissions.EasyPermissions;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return EasyPermissions.hasPermissions(context, permission);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        return EasyPermissions.hasPermissions(context, permissions);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);
    }

    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        EasyPermissions.requestPermissions(activity, rationale, requestCode, permissions);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object... receivers) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receivers);
    }

    /** Asks for the prompt's permissions, with its rationale dialog (EasyPermissions.requestPermissions(request)). */
    public static void request(permissionprompt.PermissionPrompt prompt) {
        EasyPermissions.requestPermissions(prompt.toRequest());
    }
}
