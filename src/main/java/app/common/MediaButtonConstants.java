/*
 * Opens the system's details page of an installed app.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class MediaButtonConstants {
    private MediaButtonConstants() {
    }

    public static void openAppInfo(Context context, String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null));
        context.startActivity(intent);
    }

    public static void showAppDetails(Context context, String packageName) {
        openAppInfo(context, packageName);
    }
}
