// Stand-in for EasyPermissions.requestPermissions(PermissionRequest) under the name the camera
// click uses: when every permission is held already, the host is told at once that they were
// granted (through EasyPermissions' result dispatch, as the library does); otherwise the helper
// asks, showing the rationale first where the system wants one.
package perms;

import android.content.pm.PackageManager;

import java.util.Arrays;

import pub.devrel.easypermissions.EasyPermissions;

import permissionrequest.PermissionRequest;

public final class PermissionLauncher {
    private PermissionLauncher() {
    }

    public static void launch(PermissionRequest request) {
        String[] perms = request.perms;
        if (EasyPermissions.hasPermissions(request.helper.getContext(), perms)) {
            int[] results = new int[perms.length];
            Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
            EasyPermissions.onRequestPermissionsResult(request.requestCode, perms, results, request.helper.getHost());
            return;
        }
        request.helper.requestPermissions(request.rationale, request.positiveButtonText,
                request.negativeButtonText, -1, request.requestCode, perms);
    }
}
