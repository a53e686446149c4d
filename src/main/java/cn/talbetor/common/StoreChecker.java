/*
 * Tells whether the running app was installed by the Play Store (its installer package is
 * com.android.vending); the store's update check and the Play-only features depend on it.
 */
package cn.talbetor.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class StoreChecker {

    private StoreChecker() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isPlayStoreBuild(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String installer;
            if (Build.VERSION.SDK_INT >= 30) {
                installer = pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            } else {
                installer = pm.getInstallerPackageName(context.getPackageName());
            }
            return "com.android.vending".equals(installer);
        } catch (Exception e) {
            return false;
        }
    }
}
