/*
 * The file helpers under the name most callers use. Everything FileActions has is inherited; the
 * members below are the names callers use for the same work (the "loophole" form of a path is the
 * marked form normalizeAndroidPath gives), plus a few small checks of paths.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class FileUtil2 extends FileActions {

    public static String toLoopholePath(String path) {
        return normalizeAndroidPath(path);
    }

    public static String toAccessiblePath(String path) {
        return normalizeAndroidPath(path);
    }

    public static boolean canResolve(Context context, Intent intent) {
        return canResolveIntent(context, intent);
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return canResolveIntent(context, intent);
    }

    public static boolean canHandleIntent(Context context, Intent intent) {
        return canResolveIntent(context, intent);
    }

    /**
     * Adds the entries that a listing of dir can't show by itself (mount points, /data parts).
     */
    public static List addVirtualEntries(List items, String dir) {
        return mergeFileItems(items, dir);
    }

    public static String getExtension(String path) {
        return getFileExtensionFromPath(path);
    }

    public static String getSuffix(String name) {
        return getFileExtensionFromPath(name);
    }

    public static String getNameFromPath(String path) {
        return getFileName(path);
    }

    public static boolean isExistingFile(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isFilePath(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isDirectory(String path) {
        return path != null && new File(path).isDirectory();
    }

    public static boolean isAndroidDataPath(Context context, String path) {
        return isUnderAndroidDataDir(context, path);
    }

    public static boolean isAndroidObbPath(Context context, String path) {
        return isUnderAndroidObbDir(context, path);
    }

    public static String formatTime(Context context, Long time) {
        return formatDate(context, time);
    }

    public static String formatDateTime(Context context, Long time) {
        return formatDate(context, time);
    }

    public static String formatReadableSize(long size) {
        return formatFileSize(size);
    }

    public static File uniqueFile(File file) {
        return getUniqueFile(file);
    }

    /**
     * The path without any leading slashes ("//a/b" gives "a/b").
     */
    public static String trimLeadingSlashes(String path) {
        int i = 0;
        while (i < path.length() && path.charAt(i) == '/') {
            i++;
        }
        return path.substring(i);
    }

    /**
     * The target a symbolic link points to; the canonical path when the link can't be read.
     */
    public static String readSymlink(File file) {
        try {
            return java.nio.file.Files.readSymbolicLink(file.toPath()).toString();
        } catch (Exception e) {
            return getCanonicalPathSafe(file);
        }
    }

    public static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        if (canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }

    /**
     * The file with "." and ".." resolved, so it can be checked against a base directory.
     */
    public static File normalize(File file) {
        try {
            return file.getCanonicalFile();
        } catch (IOException e) {
            return new File(file.toURI().normalize());
        }
    }

    /**
     * Whether the path lies in Android/data or Android/obb and can't be read directly, so its
     * details have to come from the service.
     */
    public static boolean needsRemoteLookup(String path) {
        return path != null && isUnderAndroidDir(vFISHv.getInstance(), path) && !new File(path).canRead();
    }

    public static boolean isValidPath(String path) {
        return path != null && !path.isEmpty() && path.startsWith("/");
    }

    public static boolean isLocalPath(String path) {
        return path != null && path.startsWith("/");
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasCameraPermission(Context context) {
        return hasPermission(context, "android.permission.CAMERA");
    }

    public static boolean hasChild(String dir, String name) {
        return dir != null && new File(dir, name).exists();
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static IFileItem findFileItem(byte[] path) {
        return parseFileItem(path);
    }

    public static File[] listFiles(String path) {
        return listFiles(vFISHv.getInstance(), path);
    }

    /**
     * The items of the folder as the folder service lists them.
     */
    public static List listFiles(Context context, String path, boolean useJni) throws RemoteException {
        return listItemsFromService(context, path, useJni);
    }
}
