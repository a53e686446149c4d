// Stand-in for Shizuku's API (rikka.shizuku.Shizuku, not served) under the name the callers use: the permission check
// hands on to the ShizukuApi stand-in (denied, as no Shizuku server binder arrives without the library), and
// isInstalled tells whether the Shizuku manager app is installed.
package shizuku;

import android.content.Context;
import android.content.pm.PackageManager;

import shizuku.service.ShizukuApi;

public final class ShizukuHelper {
    private static final String MANAGER_PACKAGE = "moe.shizuku.privileged.api";

    private ShizukuHelper() {
    }

    public static int checkPermission() {
        return ShizukuApi.checkPermission();
    }

    public static boolean isInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MANAGER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
