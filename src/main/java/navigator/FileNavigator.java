/*
 * Path checks and lookups of the folder screens: the app storage folders (reached specially),
 * paths of a virtual file system (given as URLs: scheme://…), a native file's details and a
 * date as text.
 */
package navigator;

import android.content.Context;

import app.core.FileUtil2;
import com.tellevo.file.aidl.IFileItem;
import compat.ByteWiper;

public final class FileNavigator {
    private FileNavigator() {
    }

    public static boolean isSpecialPath(String path) {
        return ByteWiper.isSpecialPath(path);
    }

    public static boolean isVfsPath(String path) {
        return path != null && path.contains("://");
    }

    /** The details of the file at the native path bytes, or null when it cannot be read. */
    public static IFileItem getFileItem(byte[] abs) {
        return abs == null ? null : FileUtil2.findFileItem(abs);
    }

    public static String formatDate(Context context, long time, String pattern) {
        return ByteWiper.formatDate(context, time, pattern);
    }
}
