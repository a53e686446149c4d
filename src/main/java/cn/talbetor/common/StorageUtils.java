/*
 * The shared storage is mounted and can be used; which storage permissions the app's target
 * level asks for; and a directory of the app's own on the shared storage.
 */
package cn.talbetor.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class StorageUtils {

    private StorageUtils() {
    }

    public static boolean isExternalStorageReady() {
        return AppUtils2.isExternalStorageMounted();
    }

    // From a target of API 30 (Android 11), files outside the app's own directories need
    // all-files access (MANAGE_EXTERNAL_STORAGE).
    public static boolean needsManageStorage(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= 30;
    }

    // From a target of API 33 (Android 13), media files are read with the per-type media
    // permissions (READ_MEDIA_VIDEO and the others).
    public static boolean requiresMediaPermission(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= 33;
    }

    // The directory of the given name at the top of the shared storage, made if missing; the
    // app's files directory when it can't be made.
    public static File getStorageDir(Context context, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        if (!dir.exists() && !dir.mkdirs()) {
            return context.getFilesDir();
        }
        return dir;
    }
}
