/*
 * Whether Shizuku can be used: its manager app (the regular or the plus API package) is
 * installed.
 */
package misc;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ShizukuChecker {
    private static final String[] MANAGER_PACKAGES = {"moe.shizuku.privileged.api", "af.shizuku.plus.api"};

    private ShizukuChecker() {
    }

    public static boolean isAvailable(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : MANAGER_PACKAGES) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // Not installed; try the next one.
            }
        }
        return false;
    }
}
