/*
 * Asks the system to uninstall an app, as the app list and live wallpaper screens offer it: the
 * package name goes to the system's uninstall screen (see DeviceUtils.uninstallApp).
 */
package utils;

import android.content.Context;

import cn.talbetor.common.DeviceUtils;

public final class AppUninstaller {
    private AppUninstaller() {
    }

    public static void uninstall(Context context, String packageName) {
        DeviceUtils.uninstallApp(context, packageName);
    }
}
