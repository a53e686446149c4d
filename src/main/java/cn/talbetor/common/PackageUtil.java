/*
 * Questions about installed packages (see AppUtils2): whether one is installed, and its version
 * code.
 */
package cn.talbetor.common;

import android.content.Context;

public final class PackageUtil {
    private PackageUtil() {
    }

    public static boolean isInstalled(Context context, String packageName) {
        return AppUtils2.isAppInstalled(context, packageName);
    }

    public static long getVersionCode(Context context, String packageName) {
        return AppUtils2.getVersionCode(context, packageName);
    }
}
