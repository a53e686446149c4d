/*
 * The file helpers under the names a second group of callers uses: sizes and dates as text, MIME
 * types and extensions, storage paths and their "loophole" form, listings, permission and intent
 * checks, and wiping (deleting) files. Each member hands on to the shared helpers of FileUtil2 and
 * FileActions.
 */
package compat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core.FileActions;
import app.core.FileUtil2;

import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class ByteWiper {

    /** The folders that hold system apps; a folder view shows the applications icon for them. */
    public static final String[] APP_FOLDER_PATHS = FileActions.systemAppDirs;

    /** The path separator pattern; callers only hold it. */
    public static final Pattern pattern = FileActions.slashPattern;

    public static final Pattern NAME_PATTERN = FileActions.slashPattern;

    public static final Pattern PATH_PATTERN = FileActions.slashPattern;

    // Colors of the sunburst arcs, by the coarse category of the file name.
    private static final int COLOR_FOLDER = 0xFF4FC3F7;
    private static final int COLOR_IMAGE = 0xFF81C784;
    private static final int COLOR_VIDEO = 0xFFE57373;
    private static final int COLOR_AUDIO = 0xFFFFB74D;
    private static final int COLOR_APK = 0xFFA1887F;
    private static final int COLOR_OTHER = 0xFF90A4AE;

    // ---- sizes, numbers and dates as text

    /** A byte count in readable units, as the size setting asks. */
    public static String formatSize(long size) {
        return FileActions.formatFileSize(size);
    }

    public static String formatBytes(long size) {
        return FileActions.formatFileSize(size);
    }

    public static String format(long size) {
        return FileActions.formatFileSize(size);
    }

    /** A plain count with grouping, e.g. 1234567 gives "1,234,567". */
    public static String formatNumber(long number) {
        return FileActions.formatSize(number);
    }

    /**
     * The time in milliseconds after the given pattern, in the default locale and time zone. Null
     * and Long.MIN_VALUE give "". The context is not needed for a pattern and may be null.
     */
    public static String formatDate(Context context, Long time, String pattern) {
        if (time == null || time == Long.MIN_VALUE) {
            return "";
        }
        if (TextUtils.isEmpty(pattern)) {
            return FileActions.formatDate(context, time);
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(Context context, Long time, String pattern) {
        return formatDate(context, time, pattern);
    }

    public static String toHex(byte[] bytes) {
        return FileActions.bytesToHex(bytes);
    }

    // ---- names, extensions and types

    public static String getExtension(File file) {
        return FileActions.getFileExtension(file);
    }

    public static String getExtension(String path) {
        return FileActions.getFileExtensionFromPath(path);
    }

    public static String getSuffix(String name) {
        return FileUtil2.getSuffix(name);
    }

    /**
     * The MIME type of the name; when fast is false, the coarse category ("audio", "video",
     * "image", "apk" or "") for files that are not source text.
     */
    public static String getMimeType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String getMIMEType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String mimeType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String guessMimeType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String getMediaCategory(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String getCategory(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    public static String getMediaType(String name, boolean fast) {
        return FileActions.getMimeType(name, fast);
    }

    /** The arc color for a path: folders and null in one color, files by their category. */
    public static int colorFor(String path) {
        if (path == null || new File(path).isDirectory()) {
            return COLOR_FOLDER;
        }
        String category = FileActions.getMimeType(FileActions.getFileName(path), false);
        if (category == null) {
            return COLOR_OTHER;
        }
        if (category.startsWith("image")) {
            return COLOR_IMAGE;
        }
        if (category.startsWith("video")) {
            return COLOR_VIDEO;
        }
        if (category.startsWith("audio")) {
            return COLOR_AUDIO;
        }
        if (category.startsWith("apk")) {
            return COLOR_APK;
        }
        return COLOR_OTHER;
    }

    // ---- checks of paths

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean exists(String path) {
        return FileActions.pathExists(path);
    }

    public static boolean fileExists(String path) {
        return FileActions.pathExists(path);
    }

    public static boolean isValidPath(String path) {
        return FileUtil2.isValidPath(path);
    }

    public static boolean isFilePath(String path) {
        return FileUtil2.isFilePath(path);
    }

    public static boolean isLocalFile(String path) {
        return FileUtil2.isLocalPath(path);
    }

    /** Whether the path exists, so an item can be made for it. */
    public static boolean isSafe(String path) {
        return FileActions.pathExists(path);
    }

    public static boolean isAccessible(String path) {
        return FileActions.pathExists(path);
    }

    /** Whether the path lies in shared storage, where the media scanner looks. */
    public static boolean isScannable(String path) {
        return FileActions.isSdcardPath(path);
    }

    public static boolean shouldRefreshParent(String path) {
        return FileActions.isSdcardPath(path);
    }

    public static boolean needsParentScan(String path) {
        return FileActions.isSdcardPath(path);
    }

    /** Whether the path lies in the app storage folder (Android, data or obb), reached specially. */
    public static boolean isSpecialPath(String path) {
        return FileActions.isUnderAndroidDir(vFISHv.getInstance(), path);
    }

    public static boolean isPathAllowed(Context context, String path) {
        return FileActions.isUnderAndroidDataDir(context, path);
    }

    public static boolean matchesFirstPane(Context context, String path) {
        return FileActions.isUnderAndroidDir(context, path);
    }

    public static boolean matchesSecondPane(Context context, String path) {
        return FileActions.isUnderAndroidDataDir(context, path);
    }

    public static boolean matchesThirdPane(Context context, String path) {
        return FileActions.isUnderAndroidObbDir(context, path);
    }

    /** Whether the shown path is a folder on disk, which gets the folder background. */
    public static boolean usesFolderBackground(String path) {
        return FileActions.isExistingDirectory(path);
    }

    // ---- storage paths

    public static String getStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getStorageRoot() {
        return getStoragePath();
    }

    public static String getStoragePrefix() {
        return getStoragePath();
    }

    public static String getExternalStorageDir() {
        return getStoragePath();
    }

    /** The external storage root when storage may be used, "/" otherwise. */
    public static String getRootPath() {
        return FileActions.getDefaultRootPath();
    }

    public static String getDefaultPath() {
        return FileActions.getDefaultRootPath();
    }

    public static String defaultPath() {
        return FileActions.getDefaultRootPath();
    }

    /** {total, available, used} bytes of the volume holding the path. */
    public static long[] getStorageStats(String path) {
        return FileActions.getStorageSpace(path);
    }

    public static long[] getSpaceInfo(String path) {
        return FileActions.getStorageSpace(path);
    }

    public static String describeStorage(vFISHv app, String path) {
        return FileActions.getVolumeDescription(app, path);
    }

    /** The folder named name below the external cache's temp folder, made when missing. */
    public static File getCacheDir(vFISHv app, String name) {
        return FileActions.getExternalTempDir(app, name);
    }

    /** The marked ("loophole") form of a path in Android/data, Android/obb or the storage root. */
    public static String getLooph0lePath(String path) {
        return FileActions.normalizeAndroidPath(path);
    }

    public static String toLoopholePath(String path) {
        return FileActions.normalizeAndroidPath(path);
    }

    public static String convert(String path) {
        return FileActions.normalizeAndroidPath(path);
    }

    public static String normalizePath(String path) {
        return FileActions.normalizeAndroidPath(path);
    }

    public static String toPath(File file) {
        return file == null ? null : FileActions.normalizeAndroidPath(file.getAbsolutePath());
    }

    public static File toFile(Uri uri) {
        return FileActions.uriToFile(uri);
    }

    public static IFileItem toFileItem(File file) {
        return FileActions.toFileItem(file);
    }

    // ---- listings

    public static File[] listFiles(File dir) {
        return FileUtil2.listFiles(dir.getAbsolutePath());
    }

    /** The listing with the entries that the folder can't list by itself ("/", /storage, …). */
    public static File[] supplementListing(Context context, String dir, File[] files) {
        return FileActions.mergeListedFiles(context, dir, files);
    }

    public static ArrayList listChildPaths(File dir) {
        return FileActions.listFilePaths(dir);
    }

    // ---- copying and wiping

    public static long copy(InputStream input, OutputStream output, ProgressListener listener) throws IOException {
        return FileActions.copyStream(input, output, listener == null ? null : listener::onProgress);
    }

    public static long copyStream(InputStream input, OutputStream output, ProgressListener listener) throws IOException {
        return copy(input, output, listener);
    }

    /** Deletes the file at the path; failures are ignored. */
    public static void wipe(String path) {
        FileActions.deleteQuietly(path);
    }

    public static void delete(String path) {
        FileActions.deleteQuietly(path);
    }

    // ---- permissions, intents and processes

    public static boolean hasPermission(Context context, String permission) {
        return FileActions.hasStoragePermission(context, permission);
    }

    /** Whether the permission is held; if not, asks for it and answers false. */
    public static boolean ensurePermission(Activity activity, String permission) {
        if (FileActions.hasStoragePermission(activity, permission)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, 0);
        return false;
    }

    public static boolean hasCameraPermission(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static void openPermissionSettings(Activity activity) {
        FileActions.openAppSettings(activity);
    }

    public static boolean canResolve(Context context, Intent intent) {
        return FileActions.canResolveIntent(context, intent);
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return FileActions.canResolveIntent(context, intent);
    }

    public static boolean isIntentAvailable(Context context, Intent intent) {
        return FileActions.canResolveIntent(context, intent);
    }

    public static String getProcessName(ContextWrapper wrapper) {
        return FileActions.getProcessName(wrapper);
    }

    /** Root access is turned on in the settings and the device has a su binary. */
    public static boolean isRootAvailable(Context context) {
        return app.support5.FileHolder.isRootAccess() && cn.talbetor.common.DeviceUtils.isRooted();
    }

    /** Whether the marked ("loophole") form of an Android/data or Android/obb path lists entries. */
    public static boolean hasLoopHole(String path) {
        return FileActions.isNonEmptyDirectory(path);
    }

    /** The path form that works around the Android/data and Android/obb bug: the marked form. */
    public static String findPathBug(String path) {
        return toLoopholePath(path);
    }

    public static java.util.HashSet<String> getStoragePaths(Context context) {
        return com.tellevo.file.base.BaseFileUtil.getStoragePaths(context);
    }

    public static String[] getVolumePaths(Context context) {
        return com.tellevo.file.base.BaseFileUtil.getVolumePaths(context);
    }

    /** Throws when a storage path is no readable folder. */
    public static void checkStoragePath(String path) throws IOException {
        File dir = new File(path);
        if (!dir.isDirectory() || !dir.canRead()) {
            throw new IOException("not a readable storage folder: " + path);
        }
    }
}
