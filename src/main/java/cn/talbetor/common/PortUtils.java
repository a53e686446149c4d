/*
 * Image and storage checks of the file utilities: JPEG 2000 decoding (the native library) and
 * whether the app holds all-files access.
 */
package cn.talbetor.common;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

public final class PortUtils {

    private PortUtils() {
    }

    public static boolean supportsJp2() {
        return AppUtils2.supportsJpeg2000();
    }

    public static boolean supportsJpeg2000() {
        return AppUtils2.supportsJpeg2000();
    }

    /** All-files access is granted (Android 11 and later). */
    public static boolean usesAllFilesAccess(Context context) {
        return Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager();
    }
}
