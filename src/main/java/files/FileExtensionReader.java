/*
 * The file helpers of the file screens and operations under the name they call: BaseFileUtil's
 * statics (getExtension, getMimeType, formatNumber, hasPermission, deleteFile, isSymlink,
 * closeQuietly …) and the few other names they use for BaseFileUtil's path, listing, statfs and
 * MIME helpers.
 */
package files;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.tellevo.file.base.BaseFileUtil;

import java.io.File;
import java.util.Arrays;

public class FileExtensionReader extends BaseFileUtil {

    // ---- listing ----

    public static File[] listFiles(File dir) {
        return listFilesOfFile(dir);
    }

    public static File[] listFiles(File dir, boolean jni) {
        return listFilesOf(dir, jni);
    }

    public static File[] listChildren(File dir) {
        return listFilesOfFile(dir);
    }

    /** files plus the special folders (Android/data, obb, volume roots) that belong below path. */
    public static File[] addEmulatedFiles(Context context, String path, File[] files, boolean includeSystemDirs) {
        return getSpecialDirFiles(context, path, files, includeSystemDirs);
    }

    // ---- paths ----

    public static boolean exists(String path) {
        return fileExists(path);
    }

    public static boolean isReadable(String path) {
        return isReadablePath(path);
    }

    public static boolean isFilePath(String path) {
        return path != null && new File(path).isFile();
    }

    public static boolean isFolderPath(String path) {
        return isExistingDirectory(path);
    }

    public static boolean canWriteDirectly(String path) {
        return isWritablePath(path);
    }

    public static boolean isExternalStorage(String path) {
        return isExternalPath(path);
    }

    /** "/", the system roots and the bare mount points: writing there needs root. */
    public static boolean isRestrictedPath(String path) {
        return isSystemOrMountRoot(path);
    }

    /** A path outside the user's storage, which only root may delete. */
    public static boolean needsRoot(String path) {
        return isOutsideStorage(path);
    }

    public static boolean isInternalRoot(String path) {
        return isStorageRootPath(path);
    }

    /** Exactly the root of a removable SD card. */
    public static boolean isRemovableRoot(String path) {
        return path != null && Arrays.asList(EXTERNAL_SDCARD_PATHS).contains(path);
    }

    /** Inside an app's Android/data or Android/obb folder. */
    public static boolean isSpecialDir(String path) {
        return path != null && (path.contains(ANDROID_DATA) || path.contains(ANDROID_OBB));
    }

    /** The path with the storage prefixes shortened, for notifications. */
    public static String toDisplayPath(String path) {
        return shortenPath(path);
    }

    /** Where a link leads: its canonical path. */
    public static String getLinkTarget(File file) {
        return getCanonicalPath(file);
    }

    public static void checkPath(String path) {
        if (path == null) {
            throw new NullPointerException("path");
        }
    }

    // ---- types ----

    public static String readExtension(File file) {
        return getExtension(file);
    }

    /** The MIME type of file by its name's extension. */
    public static String getMimeType(File file) {
        return getMimeType(file.getName(), true);
    }

    /** The extension is one the MIME table knows. */
    public static boolean isSupported(String path) {
        return !TextUtils.isEmpty(getMimeType(path, false));
    }

    public static boolean isImage(String path) {
        String type = getMimeType(path, false);
        return type != null && type.startsWith("image");
    }

    public static boolean isImageFile(String path) {
        return isImage(path);
    }

    public static boolean isApk(String path) {
        return "apk".equalsIgnoreCase(getExtension(path));
    }

    public static boolean isArchive(String path) {
        String type = getMimeType(path, false);
        return Arrays.asList(MIME_ZIP, MIME_RAR, MIME_7Z, MIME_TAR, MIME_GZIP, MIME_GZIP_ALT, MIME_BZIP2,
                MIME_JAR, MIME_ZSTD, MIME_APPLICATION_COMPRESSED, MIME_ARCHIVE).contains(type);
    }

    // ---- storage ----

    /** Total, available and free bytes of the file system holding path (BaseFileUtil.getStatFsInfo). */
    public static long[] getStatfsValues(String path) {
        return getStatFsInfo(path);
    }

    public static long[] getStorageSizes(String path) {
        return getStatFsInfo(path);
    }

    public static long[] getStorageInfo(String path) {
        return getStatFsInfo(path);
    }

    /** The volume's description when path is a volume root, else null. */
    public static String getStorageName(Context context, String path) {
        return getVolumeDescription(context, path);
    }

    // ---- permissions ----

    /** Storage can be read. */
    public static boolean hasPermission(Context context) {
        return hasReadStoragePermission(context);
    }

    /** The media loaders may start: storage can be read. */
    public static boolean isReady(Context context) {
        return context != null && hasReadStoragePermission(context);
    }

    /** Storage access was refused for good: the app's settings page, where it can be granted. */
    public static void requestStoragePermission(Activity activity) {
        openAppSettings(activity);
    }

    // ---- text ----

    public static String formatTime(long time) {
        return formatDateTime(time);
    }

    public static String encode(byte[] bytes) {
        return toHexString(bytes);
    }

    public static void close(Cursor cursor) {
        closeCursor(cursor);
    }

    /**
     * The device's storage volumes, as the more screen's card stack shows them: each volume's
     * description and, from Android 11 on, the directory it is mounted at.
     */
    public static java.util.List<storage.TransferServer> getVolumes(Context context) {
        java.util.List<storage.TransferServer> volumes = new java.util.ArrayList<>();
        android.os.storage.StorageManager manager =
                (android.os.storage.StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (manager == null) {
            return volumes;
        }
        for (android.os.storage.StorageVolume volume : manager.getStorageVolumes()) {
            File dir = android.os.Build.VERSION.SDK_INT >= 30 ? volume.getDirectory() : null;
            volumes.add(new storage.TransferServer(volume.getDescription(context), dir != null ? dir.getPath() : null));
        }
        return volumes;
    }
}
