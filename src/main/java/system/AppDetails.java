/*
 * Opens the system's details page of an installed app; the page is opened by
 * app.util3.AppInfoHelper, the same helper under the name the other screens use.
 */
package system;

import android.app.Activity;

import app.util3.AppInfoHelper;

public final class AppDetails {
    private AppDetails() {
    }

    public static void openAppInfo(Activity activity, String packageName) {
        AppInfoHelper.openAppInfo(activity, packageName);
    }
}
