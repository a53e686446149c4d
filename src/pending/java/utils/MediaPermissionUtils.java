/*
 * Whether the app must ask for the media permissions (READ_MEDIA_IMAGES, READ_MEDIA_AUDIO …)
 * rather than READ_EXTERNAL_STORAGE: an app that targets Android 13 (API 33) or later gets media
 * access only through them there.
 */
package utils;

import android.content.Context;
import android.os.Build;

public final class MediaPermissionUtils {
    private MediaPermissionUtils() {
    }

    public static boolean needsMediaPermission(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU;
    }
}
