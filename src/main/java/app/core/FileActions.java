/*
 * Filesystem and storage helpers for Android file-listing code. They find storage volumes and
 * their sizes, and classify paths as system, sdcard or app-private. They also list directories and
 * build MIME types, dates, sizes and unique names. Listings come from one of three routes: NIO
 * directory streams in this process, Folderv, or a bound FoldervService whose binder is read from
 * the static foldervService field after a latch wait. listFiles tries the service without jni,
 * then with jni, then falls back to a direct listing. getStorageRoots joins StorageManager volumes
 * with candidate paths from getAllStoragePaths and getExternalStoragePaths and then fills sizes
 * from getStorageSpace. For roots that cannot be read, mergeListedFiles, mergeFileItems and
 * mergeMountFiles place synthetic entries ahead of the real listing.
 */
package app.core;

import dramerex.c3_2;
import dramerex.g_2;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.Environment;
import android.os.LocaleList;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.o0;

import app.syvaria.Log2;
import app.support5.IoUtils;
import app.util3.FormatUtils;

import chrono.IsoCalendar;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.Folderv;

import com.tellevo.file.FoldervService;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.aidl.IFoldervService;
import com.tellevo.file.vFISHv;

import compat.PermissionCompat;

import dateformat.DateFormatBuilder;
import dateformat.DateFormatter;
import dateformat.FormatElement;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import logging.LogUtils;

import temporal.DateTime;
import temporal.Moment;
import temporal.TimeZoneId;

import text.TextFormat;

@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class FileActions extends IoUtils {

    // Shared binder for FoldervService. Nothing in this class assigns it. listFilesFromService and
    // listItemsFromService read it only after their latch wait and treat null as "service not
    // available". Because it is static, concurrent listings all see the same value.
    public static IFoldervService foldervService;
    // Splits the primary storage path into segments for getExternalStoragePaths. For example,
    // "/storage/emulated/0" splits into "", "storage", "emulated", "0", and the last segment is
    // what gets tested for being numeric.
    public static final Pattern slashPattern = Pattern.compile("/");
    // Used two ways. isSystemPath treats these as string prefixes, so "/d" matches every path that
    // starts with those two characters, including "/data/..." and "/dev/...". When "/" cannot be
    // read, mergeListedFiles and mergeFileItems offer these paths as synthetic children of "/" and
    // keep only those that exist.
    public static final String[] systemDirs = new String[]{
            "/acct",
            "/apex",
            "/bin",
            "/cache",
            "/config",
            "/d",
            "/data",
            "/debug_ramdisk",
            "/dev",
            "/dsp",
            "/etc",
            "/init.environ.rc",
            "/lost+found",
            "/odm",
            "/odm_dlkm",
            "/oem",
            "/proc",
            "/product",
            "/res",
            "/root",
            "/sbin",
            "/second_stage_resources",
            "/sys",
            "/system",
            "/system_ext",
            "/vendor",
            "/vendor_dlkm",
    };
    // Aliases of primary shared storage. isSystemPath returns false on an exact match with one of
    // these, and isSdcardPath uses them as prefixes.
    public static final String[] sdcardDirs = new String[]{
            "/sdcard",
            "/storage/emulated/0",
            "/storage/self/primary",
            "/mnt/sdcard"
    };
    // Removable-storage mount points, used exactly like sdcardDirs. The "/data/sdext..." entries
    // still count as system in isSystemPath, because the "/data" prefix in systemDirs is tested
    // first.
    public static final String[] externalSdDirs = new String[]{
            "/storage/sdcard0",
            "/storage/sdcard1",
            "/storage/extsdcard",
            "/storage/sdcard0/external_sdcard",
            "/mnt/extsdcard",
            "/mnt/sdcard/external_sd",
            "/mnt/external_sd",
            "/mnt/media_rw/sdcard1",
            "/removable/microsd",
            "/mnt/emmc",
            "/storage/external_SD",
            "/storage/ext_sd",
            "/storage/removable/sdcard1",
            "/data/sdext",
            "/data/sdext2",
            "/data/sdext3",
            "/data/sdext4",
            "/sdcard1",
            "/sdcard2",
            "/storage/microsd"
    };
    public static final String[] systemAppDirs = new String[]{
            "/system/app",
            "/system/priv-app",
            "/product/app",
            "/product/priv-app",
            "/system_ext/app",
            "/system_ext/priv-app",
    };
    // The three unmarked prefixes drive toDisplayPath. normalizeAndroidPath inserts U+200E
    // (left-to-right mark) into the root and the Android dirs. emulatedRootMarked is the root
    // followed by that mark: it looks the same on screen but is a different string, which is why
    // both forms are checked before replacing.
    public static final String emulatedRoot;
    public static final String emulatedRootMarked;
    public static final String androidDataDir;
    public static final String androidObbDir;

    static {
        emulatedRoot = "/storage/emulated/0";
        emulatedRootMarked = "/storage/emulated/0\u200e";
        androidDataDir = "/storage/emulated/0/Android/data";
        androidObbDir = "/storage/emulated/0/Android/obb";
    }

    // Gathers candidate storage root paths from three sources into one raw HashSet of String. The
    // sources are the primary external storage directory if it exists, the reflected
    // StorageManager.getVolumePaths result, and StorageVolume directories. With a null context
    // only the first source applies. The set removes only exact duplicate strings, so two aliases
    // of the same volume both stay. Callers cast each entry back to String.
    public static HashSet getAllStoragePaths(Context context) {
        HashSet hashSet = new HashSet();
        File externalStorageDirectory = Environment.getExternalStorageDirectory();
        // An unmounted or missing primary directory is left out, so on such devices the set may
        // hold only reflected or volume paths, or be empty.
        if (externalStorageDirectory != null && externalStorageDirectory.exists()) {
            hashSet.add(externalStorageDirectory.getAbsolutePath());
        }
        hashSet.addAll(new HashSet());

        String[] paths = null;
        if (context != null) {
            StorageManager storageManager = context.getSystemService(StorageManager.class);
            if (storageManager != null) {
                try {
                    // hidden StorageManager API
                    Method method = storageManager.getClass().getMethod("getVolumePaths");
                    // The cast assumes the hidden method returns String[]. Any failure, including
                    // a ClassCastException, is printed and leaves paths null, so this source adds
                    // nothing.
                    paths = (String[]) method.invoke(storageManager);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (paths != null) {
            for (String path : paths) {
                hashSet.add(path);
            }
        }

        HashSet hashSet2 = new HashSet();
        // Volumes whose getDirectory() is null are skipped, so only volumes that report a
        // directory add a path here.
        if (DeviceUtils.supportsVolumeDirectory() && context != null) {
            StorageManager storageManager2 = context.getSystemService(StorageManager.class);
            List<StorageVolume> storageVolumes = null;
            if (storageManager2 != null) {
                storageVolumes = storageManager2.getStorageVolumes();
            }
            if (storageVolumes != null) {
                for (final StorageVolume storageVolume : storageVolumes) {
                    final boolean hasDirectory = storageVolume.getDirectory() != null;
                    String path2 = null;
                    if (hasDirectory) path2 = storageVolume.getDirectory().getAbsolutePath();
                    if (hasDirectory) {
                        hashSet2.add(path2);
                    }
                }
            }
        }

        hashSet.addAll(hashSet2);
        return hashSet;
    }

    // Returns {total, available, used} in bytes for the filesystem holding path, where used =
    // total − available. For example, total 68719476736 and available 21474836480 give used
    // 47244640256. Available excludes blocks reserved for the system, so those reserved blocks
    // count as used. StatFs throws on a path it cannot stat; getStorageRoots catches that.
    public static long[] getStorageSpace(String path) {
        long[] space = {0L, 0L, 0L};
        StatFs statFs = new StatFs(path);
        long blockCountLong = statFs.getBlockCountLong();
        long blockSizeLong = statFs.getBlockSizeLong();
        long availableBlocksLong = statFs.getAvailableBlocksLong();
        long freeBlocksLong = statFs.getFreeBlocksLong();
        long totalBytes = statFs.getTotalBytes();
        long availableBytes = statFs.getAvailableBytes();
        long freeBytes = statFs.getFreeBytes();

        space[0] = totalBytes;
        space[1] = availableBytes;
        space[2] = totalBytes - availableBytes;

        // Everything from here to the Log.i call only builds a diagnostic line, and the returned
        // array is already complete. The MB figures use integer division, so 1572864 bytes prints
        // as 1.
        StringBuilder builder = new StringBuilder();
        builder.append(path);
        builder.append("\tblockCount:");
        builder.append(blockCountLong);
        builder.append("\tblockSize:");
        builder.append(blockSizeLong);
        g_2.v(builder, "\tavailableBlocks:", availableBlocksLong, "\tfreeBlocks:");
        builder.append(freeBlocksLong);
        g_2.v(builder, "\tavailableBytes:", availableBytes, "\tfreeBytes:");
        builder.append(freeBytes);
        builder.append("\ttotalBytes:");
        builder.append(totalBytes);
        builder.append('\t');
        builder.append("总容量:");
        builder.append((totalBytes / 1024L) / 1024L);
        builder.append(" MB 剩余:");
        builder.append((availableBytes / 1024L) / 1024L);
        builder.append(" MB");

        Log.i("BaseFileUtil", "getStatFs: " + builder);
        return space;
    }

    // Produces storage roots by one of two routes, chosen by the EMULATED_STORAGE_TARGET
    // environment variable. Each entry of SECONDARY_STORAGE is added after either route. A HashSet
    // removes exact duplicates, and the array order is the set's iteration order, not the
    // discovery order.
    public static String[] getExternalStoragePaths(Context context) {
        HashSet hashSet = new HashSet();
        System.getenv("EXTERNAL_STORAGE");
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        String emulatedTarget = System.getenv("EMULATED_STORAGE_TARGET");
        if (TextUtils.isEmpty(emulatedTarget)) {
            File[] dirs = null;
            try {
                // The array may hold null entries for volumes that are not available, so each
                // element is null-checked below.
                dirs = context.getExternalFilesDirs((String) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (dirs != null) {
                for (File dir : dirs) {
                    if (dir != null) {
                        String absolutePath = dir.getAbsolutePath();
                        if (absolutePath.contains("Android/data")) {
                            // Cuts an app-specific dir back to its volume root and keeps the
                            // trailing slash. For example,
                            // "/storage/emulated/0/Android/data/pkg/files" becomes
                            // "/storage/emulated/0/". getStorageRoots passes each result through
                            // File.getAbsolutePath, which drops that slash.
                            hashSet.add(absolutePath.substring(0, absolutePath.indexOf("Android/data")));
                        } else if (!TextUtils.isEmpty(absolutePath)) {
                            hashSet.add(absolutePath);
                        }
                    }
                }
            }
        } else {
            String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Appends the last path segment only when it is numeric. With target "/x" and primary
            // path "/storage/emulated/0", the entry is "/x/0". A last segment such as "sdcard"
            // fails Integer.valueOf, is blanked, and leaves "/x" alone. The parsed value itself is
            // discarded.
            String[] parts = slashPattern.split(externalPath);
            String lastPart = parts[parts.length - 1];
            try {
                Integer.valueOf(lastPart);
            } catch (NumberFormatException e) {
                lastPart = "";
            }
            if (TextUtils.isEmpty(lastPart)) {
                hashSet.add(emulatedTarget);
            } else {
                hashSet.add(TextFormat.builderOf(emulatedTarget).append(File.separator).append(lastPart).toString());
            }
        }

        if (!TextUtils.isEmpty(secondaryStorage)) {
            // On Android File.pathSeparator is ":", so a value like "/a:/b" adds "/a" and "/b".
            Collections.addAll(hashSet, secondaryStorage.split(File.pathSeparator));
        }
        String[] result = new String[hashSet.size()];
        hashSet.toArray(result);
        return result;
    }

    /**
     * Returns the description of the storage volume mounted at the given path, or null.
     */
    public static String getVolumeDescription(vFISHv app, String absolutePath) {
        // Matches a volume only when its directory path equals absolutePath as a plain string. A
        // trailing slash, or an alias such as "/sdcard" for the emulated root, finds nothing.
        // Matching also needs supportsVolumeDirectory() to be true and a non-null absolutePath;
        // otherwise every volume is passed over and null comes back.
        StorageManager storageManager = app.getSystemService(StorageManager.class);
        List<StorageVolume> storageVolumes = null;
        if (storageManager != null) {
            storageVolumes = storageManager.getStorageVolumes();
        }
        if (storageVolumes != null)
            for (final StorageVolume storageVolume : storageVolumes) {
                String description = storageVolume.getDescription(app);
                if (DeviceUtils.supportsVolumeDirectory()) {
                    File directory = storageVolume.getDirectory();
                    if (directory != null) {
                        String absolutePath2 = directory.getAbsolutePath();
                        if (absolutePath != null) {
                            if (absolutePath.equals(absolutePath2)) {
                                return description;
                            }
                        }
                    }
                }
            }

        return null;
    }

    // Takes the lowercased text after the last dot in the name. For example, "Photo.JPG" gives
    // "jpg", "a.tar.gz" gives "gz", ".bashrc" gives "bashrc", and "name." gives "". A name without
    // a dot gives "".
    public static String getFileExtension(File file) {
        String fileName = file.getName();
        if (fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
        }
        return "";
    }

    // Searches the whole string for the last dot, not just the final segment. So "/dir.v2/readme"
    // gives "v2/readme", while "/dir/readme" gives "". A null or empty path gives "".
    public static String getFileExtensionFromPath(String path) {
        if (!TextUtils.isEmpty(path)) {
            if (path.contains(".")) {
                return path.substring(path.lastIndexOf(".") + 1).toLowerCase();
            }
        }
        return "";
    }

    // Canonicalizes the parent first, then the file rebuilt from that parent and its name. A
    // symlink as the last component is resolved too, so the result is the link target's path.
    // Returns null for a null file or on any failure. A bare name such as "x" has no parent and is
    // resolved against the working directory.
    public static String getCanonicalPathSafe(File file) {
        if (file != null) {
            try {
                if (file.getParent() != null) {
                    File canonicalParent = file.getParentFile().getCanonicalFile();
                    file = new File(canonicalParent, file.getName());
                }

                return file.getCanonicalFile().getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    // Only creates the cacheDir/temp directory; the returned file is not created. The extension is
    // appended as given, so it must include its dot: ".jpg" gives "temp_123456789.jpg", and null
    // becomes "". Names differ only through System.nanoTime().
    public static File createTempFile(Context context, String extension) {
        File file = new File(context.getCacheDir(), "temp");
        file.mkdirs();
        StringBuilder sb = new StringBuilder();
        sb.append("temp_");
        long nanoTime = System.nanoTime();
        if (extension == null) {
            extension = "";
        }
        sb.append(nanoTime).append(extension);
        return new File(file, sb.toString());
    }

    // Ensures externalCacheDir/temp exists before creating the named subdirectory. The
    // single-level mkdir call on the next step needs its parent to exist already. Both mkdir
    // results are ignored, so a failed creation still returns the File.
    public static File getExternalTempDir(vFISHv app, String name) {
        File file = new File(app.getExternalCacheDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }

        file = new File(file, g_2.l("", name));
        if (!file.exists()) {
            file.mkdir();
        }

        return file;
    }

    // Builds the storage-root list shown to the user in three passes. First, every volume that
    // reports a directory becomes an entry carrying its description and StorageVolume, and its
    // path goes into volumePaths. Second, extra candidate paths that are readable directories and
    // not already a volume path are added without description or volume. Third, sizes are filled
    // in. Volume entries come first, in StorageManager order; the extras follow in HashSet order.
    public static ArrayList getStorageRoots(vFISHv context) {
        ArrayList<StorageVolumeInfo> arrayList = new ArrayList<>();
        Set<String> volumePaths = new LinkedHashSet<>();
        StorageManager storageManager = context.getSystemService(StorageManager.class);
        List<StorageVolume> storageVolumes = null;
        if (storageManager != null) {
            storageVolumes = storageManager.getStorageVolumes();
        }
        if (storageVolumes != null) {
            for (final StorageVolume storageVolume : storageVolumes) {
                String description = storageVolume.getDescription(context);
                if (DeviceUtils.supportsVolumeDirectory() && storageVolume.getDirectory() != null) {
                    final String absolutePath = storageVolume.getDirectory().getAbsolutePath();
                    volumePaths.add(absolutePath);
                    arrayList.add(new StorageVolumeInfo(absolutePath, description, storageVolume));
                }
            }
        }

        HashSet allStoragePaths = getAllStoragePaths(context);
        String[] paths = getExternalStoragePaths(context);
        if (paths != null && paths.length > 0) {
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    // getAbsolutePath turns "/storage/emulated/0/" from getExternalStoragePaths
                    // into "/storage/emulated/0", so it matches the volume path and is not listed
                    // twice.
                    allStoragePaths.add(new File(path).getAbsolutePath());
                }
            }
        }

        for (Object entry : allStoragePaths) {
            File file = null;
            try {
                file = new File((String) entry);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (file == null || !file.canRead()) {
                    continue;
                }
                if (!file.isDirectory()) {
                    continue;
                }
            } catch (Exception ignored) {
                continue;
            }
            String absolutePath = file.getAbsolutePath();
            // Deduplication is by exact path only. A symlinked alias such as "/sdcard" of a volume
            // already listed can still appear as its own entry.
            if (!volumePaths.contains(absolutePath)) {
                arrayList.add(new StorageVolumeInfo(absolutePath, (String) null, null));
            }
        }

        for (StorageVolumeInfo storageVolumeInfo : arrayList) {
            // Starts as an empty array so that a failed stat is skipped by the length check below.
            // Entries whose stat fails or reports zero total bytes keep their default sizes.
            long[] space = new long[0];
            try {
                space = getStorageSpace(storageVolumeInfo.path);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (space.length > 0 && space[0] > 0L) {
                storageVolumeInfo.totalBytes = space[0];
                storageVolumeInfo.usedBytes = space[2];
            }
        }

        return arrayList;
    }

    // Returns true only when the directory lists more than 3 entries: 4 entries give true, while
    // 0–3 entries, an unreadable or missing directory, or a plain file give false. The path first
    // goes through normalizeAndroidPath, so "/storage/emulated/0/x" is probed in its U+200E-marked
    // form.
    public static boolean isNonEmptyDirectory(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            File dir = new File(normalizeAndroidPath(path));
            if (dir.exists() && dir.isDirectory()) {
                int count = 0;

                try {
                    if (dir.canRead() && dir.isDirectory()) {
                        String[] names = dir.list();
                        if (names != null) {
                            count = names.length;
                        }
                    }
                } catch (Exception ignored) {
                    count = 0;
                }

                if (count > 3) {
                    return true;
                }
            }
        }

        return false;
    }

    // Decides in a fixed order. An empty path is false and "/" is true. Any systemDirs prefix is
    // true, for example "/system/bin" or "/data/sdext". An exact sdcard or external-sd alias is
    // false. Exactly "/storage" or "/mnt" is true, and anything else is false. So "/storage" is
    // true but "/storage/emulated/0" and "/mnt/media_rw" are false.
    public static boolean isSystemPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if ("/".equals(path)) {
            return true;
        } else {
            boolean matched;
            for (String systemDir : systemDirs) {
                if (path.equals(systemDir)) {
                    matched = true;
                } else {
                    matched = path.startsWith(systemDir);
                }
                if (matched) {
                    return true;
                }
            }
            ArrayList knownDirs = new ArrayList();
            knownDirs.addAll(Arrays.asList(sdcardDirs));
            knownDirs.addAll(Arrays.asList(externalSdDirs));
            for (Object knownDir : knownDirs) {
                if (path.equals((String) knownDir)) return false;
            }
            if (path.equals("/storage") || path.equals("/mnt")) {
                return true;
            }

            return false;
        }
    }

    // True when the path starts with any alias in sdcardDirs or externalSdDirs, by plain string
    // prefix. For example, "/sdcard/Download" is true and "/storage/emulated/1" is false. Because
    // the test has no "/" boundary, "/sdcardX" also matches "/sdcard". Empty or "/" gives false.
    public static boolean isSdcardPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if ("/".equals(path)) {
            return false;
        } else {
            ArrayList knownDirs = new ArrayList();
            knownDirs.addAll(Arrays.asList(sdcardDirs));
            knownDirs.addAll(Arrays.asList(externalSdDirs));
            Iterator iterator = knownDirs.iterator();

            while (iterator.hasNext()) {
                String knownDir = (String) iterator.next();
                if (path.startsWith(knownDir)) {
                    return true;
                }
            }

            return false;
        }
    }

    // Null and zero-length input give null without touching Folderv; any other array goes to a new
    // Folderv's info method.
    public static IFileItem parseFileItem(byte[] data) {
        if (data == null) {
            return null;
        }
        if (data.length != 0) {
            return (new Folderv()).info(data);
        } else {
            return null;
        }
    }

    // Derives the Android directory from the app's own external cache dir by keeping everything up
    // to and including the first "/Android" (8 characters). For example,
    // "/storage/emulated/0/Android/data/pkg/cache" gives "/storage/emulated/0/Android". Only that
    // directory or paths below it match, so an Android directory on another volume returns false.
    // A null cache dir also returns false.
    public static boolean isUnderAndroidDir(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if (!path.contains("/Android")) {
            return false;
        } else {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null) {
                return false;
            } else {
                String absolutePath = externalCacheDir.getAbsolutePath();
                if (absolutePath != null && absolutePath.length() > 8 && absolutePath.contains("/Android")) {
                    String androidDir = absolutePath.substring(0, absolutePath.indexOf("/Android") + 8);
                    // Appending "/" gives a path-component boundary, so
                    // "/storage/emulated/0/AndroidX" does not count as lying under
                    // "/storage/emulated/0/Android".
                    return path.equals(androidDir) || path.startsWith(androidDir + "/");
                } else {
                    return false;
                }
            }
        }
    }

    // Same scheme as isUnderAndroidDir, but it keeps the prefix through "/Android/data" (13
    // characters). For example, the cache dir "/storage/emulated/0/Android/data/pkg/cache" gives
    // root "/storage/emulated/0/Android/data", and "/storage/emulated/0/Android/data/other"
    // matches. Only the volume holding the app's cache dir is recognised.
    public static boolean isUnderAndroidDataDir(Context context, String path) {
        if (!TextUtils.isEmpty(path) && path.contains("/Android/data")) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir == null) {
                return false;
            }
            String absolutePath = externalCacheDir.getAbsolutePath();
            if (absolutePath != null && absolutePath.length() > 13 && absolutePath.contains("/Android/data")) {
                String dataDir = absolutePath.substring(0, absolutePath.indexOf("/Android/data") + 13);
                return path.equals(dataDir) || path.startsWith(dataDir + "/");
            }
        }
        return false;
    }

    // Uses the app's obb dir and keeps the prefix through "/Android/obb" (12 characters). For
    // example, "/storage/emulated/0/Android/obb/pkg" gives root "/storage/emulated/0/Android/obb".
    // No length check is needed because the contains test guarantees the marker is present.
    public static boolean isUnderAndroidObbDir(Context context, String path) {
        if (!TextUtils.isEmpty(path) && path.contains("/Android/obb")) {
            File obbDir = context.getObbDir();
            if (obbDir == null) {
                return false;
            }
            String absolutePath = obbDir.getAbsolutePath();
            if (absolutePath != null && absolutePath.contains("/Android/obb")) {
                String obbRoot = absolutePath.substring(0, absolutePath.indexOf("/Android/obb") + 12);
                return path.equals(obbRoot) || path.startsWith(obbRoot + "/");
            }
        }
        return false;
    }

    // A null path makes the File constructor throw NullPointerException, which is caught, so the
    // method returns false instead of failing.
    public static boolean isFileReadable(String path) {
        File file = null;

        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file != null && file.exists() && file.canRead();
    }

    public static boolean isExistingDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            File file = null;

            try {
                file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return file != null && file.exists() && file.isDirectory();
        }
    }

    public static boolean isReadablePath(String path) {
        return isFileReadable(path);
    }

    public static boolean isPathAvailable(String path) {
        return pathExists(path);
    }

    // MATCH_DEFAULT_ONLY limits the query to activities declaring CATEGORY_DEFAULT, which are the
    // ones an implicit startActivity call can reach. Null arguments or no match give false.
    public static boolean canResolveIntent(Context context, Intent intent) {
        if (context != null && intent != null) {
            List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (activities != null && activities.size() > 0) {
                return true;
            }
        }

        return false;
    }

    // The default process of an app is named after its package, while extra processes get names
    // such as "pkg:remote". A null process name from getProcessName therefore gives false.
    public static boolean isMainProcess(vFISHv app) {
        String processName = getProcessName(app);
        String packageName = app.getPackageName();
        return packageName != null && packageName.equals(processName);
    }

    // Scans the running processes for the current pid and returns that entry's name, or null when
    // the list is null, empty or lacks the pid.
    public static String getProcessName(ContextWrapper wrapper) {
        int myPid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) wrapper.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes != null && !processes.isEmpty()) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == myPid) {
                    return info.processName;
                }
            }
        }

        return null;
    }

    // Canonicalizes the parent first so that symlinks in ancestor directories are ignored. It then
    // compares the canonical form of the rebuilt file with its absolute form. For "/a/link"
    // pointing to "/b/target", the canonical path "/b/target" differs from "/a/link", giving true.
    // A null file or any failure gives false.
    public static boolean isSymlink(File file) {
        boolean isLink = false;
        if (file == null) {
            return false;
        } else {
            try {
                File resolved = file;
                if (file.getParent() != null) {
                    File canonicalParent = file.getParentFile().getCanonicalFile();
                    resolved = new File(canonicalParent, file.getName());
                }

                isLink = !resolved.getCanonicalFile().equals(resolved.getAbsoluteFile());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return isLink;
        }
    }

    // Binds FoldervService, blocks until the latch is released, then reads the static
    // foldervService and calls list(path, useJni). It unbinds in every outcome and converts each
    // returned item's path into a File. It returns null when context is null, when the service
    // field is null, or when list returns null. Remote and other failures are rethrown after
    // unbinding, which is how listFiles knows to retry.
    public static File[] listFilesFromService(Context context, String path, boolean useJni) throws RemoteException {
        File[] files = null;
        if (context != null) {
            boolean serviceNull = true;
            final CountDownLatch latch = new CountDownLatch(1);
            BinderConnection connection = new BinderConnection(latch, 0);
            context.bindService(new Intent(context, FoldervService.class), connection, Context.BIND_AUTO_CREATE);

            try {
                // await() has no timeout, so the thread stays blocked until the latch reaches
                // zero. If the connection counts it down from its ServiceConnection callback, that
                // callback arrives on the main thread, so this method must run on a worker thread.
                // An interrupt ends the wait early, and the method goes on with whatever
                // foldervService holds at that moment.
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Copied to a local so that the null check and the list call use the same binder even
            // if the static field changes meanwhile.
            IFoldervService service = foldervService;
            if (service != null) {
                boolean failed = false;
                List<IFileItem> list;
                try {
                    // list has no initializer. This compiles because every catch rethrows, so list
                    // is definitely assigned once control passes the try statement.
                    list = service.list(path, useJni);
                } catch (DeadObjectException e) {
                    Log.e("BaseFileUtil", "foldervService list error DeadObjectException!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } catch (RemoteException e) {
                    Log.e("BaseFileUtil", "foldervService list error!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } catch (Exception e) {
                    Log.e("BaseFileUtil", "foldervService list error!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } finally {
                    // Re-reads the shared field rather than the local copy, so the log reflects
                    // the field's state when unbinding.
                    if (foldervService != null) {
                        serviceNull = false;
                    }

                    if (serviceNull) {
                        Log.e("BaseFileUtil", "foldervService is null? " + serviceNull);
                    }

                    // The service is unbound whether or not the call succeeded. On an exception
                    // the exception then propagates to the caller.
                    context.unbindService(connection);

                    if (failed) {
                        Log.e("BaseFileUtil", "listFileInOtherProcess ERROR " + path + ", jni : " + useJni);
                    }
                }

                // Only item.path is used, so a returned item "/sdcard/a.txt" becomes new
                // File("/sdcard/a.txt"). Names and other metadata from the service are dropped
                // here.
                if (list != null) {
                    files = new File[list.size()];
                    int index = 0;
                    for (IFileItem item : list) {
                        files[index] = new File(item.path);
                        ++index;
                    }
                } else {
                    Log.e("BaseFileUtil", "foldervService list return null");
                }
            } else {
                Log.e("BaseFileUtil", "foldervService is null");
                // Unbinds on the null-service path too, so every bindService call above has a
                // matching unbind.
                context.unbindService(connection);
            }
        }
        return files;
    }

    // Same bind, wait, call and unbind sequence as listFilesFromService, but it returns the
    // service's IFileItem list with its metadata. When there is no context, no service, or a null
    // result, it returns an empty list instead of null. Failures are rethrown after unbinding.
    public static List listItemsFromService(Context context, String path, boolean useJni) throws RemoteException {
        List<IFileItem> items = new ArrayList<IFileItem>();
        if (context != null) {
            boolean serviceNull = true;
            final CountDownLatch latch = new CountDownLatch(1);
            BinderConnection connection = new BinderConnection(latch, 1);

            context.bindService(new Intent(context, FoldervService.class), connection, Context.BIND_AUTO_CREATE);
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            IFoldervService service = foldervService;
            if (service != null) {
                boolean failed = false;
                List<IFileItem> result;
                try {
                    result = service.list(path, useJni);
                } catch (DeadObjectException e) {
                    Log.e("BaseFileUtil", "foldervService list error DeadObjectException!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } catch (RemoteException e) {
                    Log.e("BaseFileUtil", "foldervService list error!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } catch (Exception e) {
                    Log.e("BaseFileUtil", "foldervService list error!");
                    e.printStackTrace();
                    failed = true;
                    throw e;
                } finally {
                    if (foldervService != null) {
                        serviceNull = false;
                    }

                    if (serviceNull) {
                        Log.e("BaseFileUtil", "foldervService is null? " + serviceNull);
                    }

                    context.unbindService(connection);

                    if (failed) {
                        Log.e("BaseFileUtil", "listFileInOtherProcess ERROR " + path + ", jni : " + useJni);
                    }
                }

                if (result != null) {
                    items = result;
                } else {
                    Log.e("BaseFileUtil", "foldervService list return null");
                }
            } else {
                Log.e("BaseFileUtil", "foldervService is null");
                context.unbindService(connection);
            }
        }
        return items;
    }

    // dir must be non-null. With a context, mount points below dir from mergeMountFiles are placed
    // ahead of the filtered listing; without one, the filtered listing is returned as is.
    public static File[] listFilesWithMounts(Context context, File dir, boolean dirsOnly, boolean useJni) {
        File[] listFile = listFilesFiltered(dir, dirsOnly, useJni);
        if (context != null) {
            return mergeMountFiles(context, dir.getAbsolutePath(), listFile);
        }

        return listFile;
    }

    // Tries three routes in turn: the service without jni, the service with jni, then a direct NIO
    // listing in this process through listFilesFallback(dir, false). Only exceptions trigger the
    // next route. A null result from the first call, such as when the service field is null, is
    // not retried and becomes an empty array. The returned array is never null.
    public static File[] listFiles(Context context, String path) {
        File[] files = null;

        try {
            files = listFilesFromService(context, path, false);
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("BaseFileUtil", ">>>>>>>>> Try to list again <<<<<<<<<");
            try {
                files = listFilesFromService(context, path, true);
                Log.e("BaseFileUtil", "listFiles retry OK, jniFirst:false");
            } catch (Exception e) {
                e.printStackTrace();
                File dir = new File(path);
                files = listFilesFallback(dir, false);
                LogUtils.log("listFiles retry error :", path, "BaseFileUtil");
            }
        }

        if (files == null) {
            files = new File[0];
        }

        return files;
    }

    // With useJni the Files are built from each item's name joined to dir, not from any item path.
    // Without it, the call is a direct NIO listing whose errors yield a partial or empty array.
    public static File[] listFilesFallback(File dirFile, boolean useJni) {
        if (useJni) {
            String dir = dirFile.getAbsolutePath();
            Folderv folderv = new Folderv();
            folderv.list(dir, false);
            List<IFileItem> fileList = folderv.getFileList();
            File[] files = new File[fileList.size()];
            for (int i = 0; i < fileList.size(); i++) {
                String name = fileList.get(i).name;
                File file = new File(dir, name);
                files[i] = file;
            }
            fileList.clear();
            return files;
        } else {
            return listFilesDirect(dirFile);
        }
    }

    public static File[] listFilesFiltered(File dirFile, boolean dirsOnly, boolean useJni) {
        File[] files = null;
        int index;
        if (useJni) {
            String dir = dirFile.getAbsolutePath();
            Folderv folderv = new Folderv();
            folderv.list(dir, false);
            List<IFileItem> fileList = folderv.getFileList();
            if (dirsOnly) {
                // Walks backwards so that removing index i does not shift the items not yet
                // visited; a forward loop would skip the element after each removal.
                for (index = fileList.size() - 1; index >= 0; --index) {
                    if (!fileList.get(index).directory) {
                        fileList.remove(index);
                    }
                }
            }

            files = new File[fileList.size()];

            for (int i = 0; i < fileList.size(); ++i) {
                String name = fileList.get(i).name;
                File file = new File(dir, name);
                files[i] = file;
            }

            fileList.clear();
        } else {
            files = listFilesDirect(dirFile);

            // File.isDirectory follows symlinks, so in this branch a link to a directory survives
            // the dirsOnly filter.
            if (dirsOnly) {
                ArrayList<File> directories = new ArrayList<>();

                for (index = 0; index < files.length; ++index) {
                    if (files[index].isDirectory()) {
                        directories.add(files[index]);
                    }
                }

                files = directories.toArray(new File[0]);
            }
        }

        return files;
    }

    /**
     * Convert byte[] to hex string.
     *
     * @param src byte[] data
     * @return hex string
     */
    public static String bytesToHex(byte[] src) {
        // Returns null, not "", for a null or empty array.
        if (src == null || src.length < 1)
            return null;

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns the signed byte into 0–255. For example, (byte) -1 becomes
            // 255 and prints "ff"; unmasked, Integer.toHexString would give "ffffffff".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads single-digit values so that every byte takes two characters: 10 gives "a",
            // written as "0a".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

    // Paths.get runs before the try, so a null or invalid path string throws to the caller. Errors
    // inside the loop keep the entries read so far, and a missing directory gives an empty array.
    // The stream is closed in every case, and order follows the directory stream, which is
    // unspecified.
    public static File[] listDirectory(String dir) {
        DirectoryStream<Path> pathStream = null;
        Path path = Paths.get(dir);
        List<File> fileList = new ArrayList<>();
        try {
            pathStream = Files.newDirectoryStream(path);
            File file = null;
            for (Path p : pathStream) {
                file = p.toFile();
                if (file != null) fileList.add(file);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(pathStream);
        }

        File[] res = new File[fileList.size()];
        fileList.toArray(res);

        return res;
    }

    /**
     * Maps a path to a negative id derived from its hash code.
     */
    public static int hashPath(String path) {
        // Keeps the low 24 bits of the hash (0 to 16777215) and subtracts 16777216, so the result
        // always lies between −16777216 and −1. For example, "/" has hashCode 47 and maps to
        // −16777169. Different paths can share an id, since only 24 bits survive. A null path
        // gives 0.
        if (path != null) return (path.hashCode() & 0x00ffffff) - 0x01000000;//surely < 0

        return 0;
    }


    // Returns absolute path strings rather than Files. Access-denied and other failures are
    // handled alike: they are printed and the entries gathered so far are kept. dir must be
    // non-null, because getAbsolutePath is called before the try.
    public static ArrayList listFilePaths(File dir) {
        DirectoryStream<Path> pathStream = null;

        ArrayList<String> paths = new ArrayList<>();
        Path target = Paths.get(dir.getAbsolutePath());
        try {
            pathStream = Files.newDirectoryStream(target);
            for (Path p : pathStream) {
                File file = p.toFile();
                if (file != null) paths.add(file.getAbsolutePath());
            }
        } catch (AccessDeniedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(pathStream);
        }

        return paths;
    }

    /**
     * Copy data stream
     *
     * @param inputStream  輸入流
     * @param outputStream 輸出流
     * @param progress     is null can not get progress
     * @return number of bytes copied
     */
    public static long copyStream(InputStream inputStream, OutputStream outputStream, ByteCountListener progress) throws IOException {
        int bytes;
        // Copies in 4096-byte chunks until read returns -1. Neither stream is closed here; the
        // caller owns both.
        byte[] buffer = new byte[4096];
        long lastTimeMillis = System.currentTimeMillis();
        long total = 0;

        while (true) {
            if (-1 == (bytes = inputStream.read(buffer))) {
                break;
            } else {
                outputStream.write(buffer, 0, bytes);
                // total is a long, so copies larger than 2 GiB count correctly.
                total += bytes;
                if (progress != null) {
                    // Progress fires only after a chunk is written and at most once per 500 ms.
                    // There is no final callback, so a copy that finishes within 500 ms never
                    // reports; the return value carries the final count.
                    if (System.currentTimeMillis() - lastTimeMillis > 500) {
                        progress.onProgress(total);
                        lastTimeMillis = System.currentTimeMillis();
                    }
                }
            }
        }
        return total;
    }

    public static String formatDate(Context context, Long time) {
        // Null and Long.MIN_VALUE act as "no time" and yield an empty string.
        if (time == null || time == Long.MIN_VALUE) return "";

        DateFormatter dateFormatter;
        // With a context, the formatter is built from FormatElement(1) with ISO chronology and the
        // first configured locale. Without one, it uses the pattern "yyyy-MM-dd HH:mm:ss" in the
        // default locale.
        if (context != null) {
            DateFormatter defaultFormatter = DateFormatter.DEFAULT;
            DateFormatBuilder builder = new DateFormatBuilder();
            builder.append(new FormatElement(1));
            DateFormatter built = builder.toFormatter();
            IsoCalendar isoCalendar = IsoCalendar.INSTANCE;
            DateFormatter formatter = built.withIsoChronology();
            Configuration configuration = context.getResources().getConfiguration();
            LocaleList locales = configuration.getLocales();
            // Falls back first to the deprecated configuration.locale, then to
            // Locale.getDefault(), so a locale is always set before the comparison below.
            Locale locale = !locales.isEmpty() ? locales.get(0) : null;

            if (locale == null) {
                Locale configLocale = configuration.locale;
                if (configLocale == null) {
                    locale = Locale.getDefault();
                } else {
                    locale = configLocale;
                }
            }

            // A new formatter is built only when the locale differs; it copies printer, symbols
            // and resolve settings and replaces only the locale.
            if (!formatter.locale.equals(locale)) {
                formatter = new DateFormatter(formatter.printer, locale, formatter.symbols, formatter.resolveStyle, formatter.resolveFields);
            }

            dateFormatter = formatter;

        } else {
            Locale locale = Locale.getDefault();
            DateFormatter defaultFormatter = DateFormatter.DEFAULT;
            DateFormatBuilder builder = new DateFormatBuilder();
            builder.appendPattern("yyyy-MM-dd HH:mm:ss");
            dateFormatter = builder.toFormatter(locale);

        }
        String formatted = "";
        DateTime dateTime = toDateTime(time);
        if (dateTime != null) formatted = dateFormatter.format(dateTime);

        // Covers the time 0 case, where toDateTime returns null. The SimpleDateFormat fallback
        // then prints the epoch in the default zone, for example "1970-01-01 00:00:00" under UTC.
        if (TextUtils.isEmpty(formatted)) {
            Date date = new Date();
            date.setTime(time.longValue());
            Locale locale = Locale.getDefault();
            formatted = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).format(date);
        }

        return formatted;
    }

    // Swallows every exception, including the NullPointerException from a null name, and ignores
    // whether deletion succeeded.
    public static void deleteQuietly(String name) {
        try {
            File file = new File(name);
            deleteFile(file);
        } catch (Exception ignored) {
        }

    }

    // Zero means "no time" and gives null. Other values are read as epoch milliseconds in the
    // device's default time zone, and any conversion failure also gives null.
    public static DateTime toDateTime(long time) {
        if (time == 0L) {
            return null;
        } else {
            try {
                return DateTime.ofMoment(Moment.ofEpochMilli(time), TimeZoneId.of(TimeZone.getDefault().getID()));
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    // File.delete removes only files and empty directories; a non-empty directory, a missing file
    // or any exception gives false.
    public static boolean deleteFile(File file) {
        try {
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    // size and lastModified each have their own guard, so a failure in one still returns an item
    // with the other fields set. A null file fails at getAbsolutePath and the outer catch returns
    // null.
    public static IFileItem toFileItem(File file) {
        try {
            IFileItem item = new IFileItem();
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            item.directory = file.isDirectory();

            try {
                item.size = file.length();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                item.lastModified = file.lastModified();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return item;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean pathExists(String path) {
        File file = null;

        if (path == null) {
            return false;
        } else {
            try {
                file = new File(path);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return file != null && file.exists();
        }
    }

    // True only for a single-level absolute path. "/" becomes "" and gives true, "/sdcard" gives
    // true, while "/sdcard/" and "sdcard" give false.
    public static boolean isRootChild(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        } else if (!path.startsWith("/")) {
            return false;
        } else {
            path = path.substring(1);
            return !path.contains("/");
        }
    }

    // Null for either part returns false before any File is built.
    public static boolean fileExists(String parent, String child) {
        if (parent != null && child != null) {
            File file = null;

            try {
                file = new File(parent, child);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return file != null && file.exists();
        } else {
            return false;
        }
    }

    // Shortens known prefixes for display. "/storage/emulated/0/Android/data/pkg" becomes
    // "#DATA/pkg", ".../Android/obb/pkg" becomes "#OBB/pkg", and "/storage/emulated/0/DCIM"
    // becomes "~/DCIM". The data and obb checks must come before the root check, or the root rule
    // would produce "~/Android/data/...". replaceFirst reads its first argument as a regex; these
    // prefixes contain no regex metacharacters.
    public static String toDisplayPath(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            if (path.startsWith(androidDataDir)) return path.replaceFirst(androidDataDir, "#DATA");
            if (path.startsWith(androidObbDir)) return path.replaceFirst(androidObbDir, "#OBB");
            if (path.startsWith(emulatedRoot)) path = path.replaceFirst(emulatedRoot, "~");
        }

        return path;
    }

    // The NIO check runs first. When it says false or throws, for example on a null or invalid
    // path, the java.io check decides instead.
    public static boolean isDirectoryPath(String path) {
        boolean isDirectory = false;

        try {
            isDirectory = Files.isDirectory(Paths.get(path));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!isDirectory) {
            isDirectory = isExistingDirectory(path);
        }

        return isDirectory;
    }

    // Opens the system details screen for this package via a "package:<name>" URI. If no activity
    // resolves the intent, nothing happens and no error is raised.
    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        StringBuilder sb = new StringBuilder();
        sb.append("package:");
        sb.append(activity.getPackageName());
        intent.setData(Uri.parse(sb.toString()));
        if (canResolveIntent(activity, intent)) {
            activity.startActivity(intent);
        }
    }


    /**
     * Adds the first path level of app storage directories lying below {@code dir} to the listing.
     */
    public static File[] mergeMountFiles(Context context, String dir, File[] files) {
        // Collects every app and system storage directory from getStorageDirs and keeps those
        // lying strictly below dir. Each one is cut to the first path level under dir. For
        // example, with normalized dir "/storage/emulated/0", the path
        // "/storage/emulated/0/Android/data/pkg/cache" yields "/storage/emulated/0/Android". dir
        // must be non-empty and absolute; otherwise files come back untouched.
        String[] mountPaths = null;
        if (context != null && !TextUtils.isEmpty(dir) && dir.startsWith("/")) {
            List<File> storageDirs = null;
            try {
                storageDirs = getStorageDirs(context);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (storageDirs != null && !storageDirs.isEmpty()) {
                HashSet<String> storagePaths = new HashSet<String>(storageDirs.size());
                for (File f : storageDirs) {
                    if (f != null) {
                        String path = f.getAbsolutePath();
                        if (!TextUtils.isEmpty(path)) storagePaths.add(path);
                    }
                }
                storageDirs.clear();

                HashSet<String> children = new HashSet<String>();
                String normalizedDir = normalizePath(dir);

                if (!dir.equals(normalizedDir)) {
                    dir = normalizedDir;
                }

                for (String storagePath : storagePaths) {
                    if (!TextUtils.isEmpty(storagePath)) {
                        String normalizedPath = normalizePath(storagePath);
                        // A storage path equal to dir itself is skipped, so the directory never
                        // lists itself as its own child.
                        if (dir == null || !dir.equals(normalizedPath)) {
                            if (normalizedPath.startsWith(dir + "/")) {
                                String rest = normalizedPath.substring(dir.length());
                                // A remainder with only its leading slash, such as "/emulated"
                                // under "/storage", is appended as is. A deeper one, such as
                                // "/emulated/0", is cut to its first segment and gives
                                // "/storage/emulated". The HashSet folds several storage paths
                                // sharing that first level into one entry.
                                if (rest.lastIndexOf("/") == 0) {
                                    children.add(dir.concat(rest));
                                } else {
                                    rest = stripLeadingSlash(rest);
                                    if (rest.contains("/")) {
                                        rest = rest.substring(0, rest.indexOf("/"));
                                    }
                                    children.add(dir + "/" + rest);
                                }
                            }
                        }
                    }
                }

                storagePaths.clear();
                if (!children.isEmpty()) {
                    mountPaths = new String[children.size()];
                    children.toArray(mountPaths);
                }
            }
        }

        List<File> mountFiles = new ArrayList<>();
        if (mountPaths != null) {
            for (String mountPath : mountPaths) {
                mountFiles.add(new File(mountPath));
            }
        }

        // The merged array lists mount entries first, followed by listed files not already among
        // them; File equality compares path strings. With no mount entries the input array is
        // returned as is, including null.
        if (!mountFiles.isEmpty()) {
            File[] merged;
            if (files != null && files.length > 0) {
                HashSet<File> known = new HashSet<File>(files.length);
                known.addAll(mountFiles);

                for (File file : files) {
                    if (!known.contains(file)) {
                        mountFiles.add(file);
                    }
                }

                known.clear();
                merged = new File[mountFiles.size()];

                for (int i = 0; i < mountFiles.size(); ++i) {
                    merged[i] = mountFiles.get(i);
                }

                return merged;
            }

            merged = new File[mountFiles.size()];

            for (int i = 0; i < mountFiles.size(); ++i) {
                merged[i] = mountFiles.get(i);
            }

            return merged;
        }

        return files;
    }

    // Formats with grouping separators from the default locale: 1234567 gives "1,234,567" under
    // English and "1.234.567" under German. No unit is added.
    public static String formatSize(long size) {
        DecimalFormat df = new DecimalFormat("#,###");
        String fileSizeString = df.format(size);
        return fileSizeString;
    }

    // IFileItem counterpart of mergeListedFiles for "/", "/data", "/storage" and
    // "/storage/emulated", without a "/data/local" case. Synthetic items come first, and the
    // original items follow unless their path is already present. When no synthetic item is
    // produced, the same items list is returned. items must be non-null whenever dir is one of
    // those four.
    public static List mergeFileItems(List items, String dir) {
        ArrayList list = new ArrayList();
        if ("/".equals(dir) && !new File("/").canRead()) {
            for (String systemDir : systemDirs) {
                list.add(createFileItem1(new File(systemDir)));
            }

            list.add(createFileItem1(new File("/persist")));
            list.add(createFileItem1(new File("/vfishv")));
            list.add(createFileItem1(new File("/sdcard")));
            list.add(createFileItem1(new File("/storage")));
            list.add(createFileItem1(new File("/mnt")));

            // createFileItem1 leaves path null for a missing file, so pathExists(null) is false
            // and such placeholders are removed here, backwards so removal does not skip entries.
            for (int k = list.size() - 1; k >= 0; --k) {
                IFileItem item = (IFileItem) list.get(k);
                if (!pathExists(item.path)) {
                    list.remove(k);
                }
            }

        } else if ("/data".equals(dir) || "/data/".equals(dir)) {
            // These four entries are added without an existence check; for a missing one,
            // createFileItem1 yields an item whose path stays null.
            list.add(createFileItem1(new File("/data/app")));
            list.add(createFileItem1(new File("/data/data")));
            list.add(createFileItem1(new File("/data/local")));
            list.add(createFileItem1(new File("/data/cache")));
        } else if ("/storage".equals(dir) || "/storage/".equals(dir)) {
            list.add(createFileItem1(new File("/storage/emulated")));
            list.add(createFileItem1(new File("/storage/self")));
            int state = ContextProvider.state;
            for (Object entry : getAllStoragePaths(MainApplication.getApplication())) {
                String path = (String) entry;
                // Keeps only direct children of "/storage": "/storage/1234-ABCD" gives "/storage"
                // before its last slash and is kept, while "/storage/emulated/0" gives
                // "/storage/emulated" and is not.
                if (path != null && path.startsWith("/storage/") && "/storage".equals(path.substring(0, path.lastIndexOf("/")))) {
                    list.add(createFileItem1(new File(path)));
                }
            }
        } else if ("/storage/emulated".equals(dir) || "/storage/emulated/".equals(dir)) {
            int state = ContextProvider.state;
            for (Object entry : getAllStoragePaths(MainApplication.getApplication())) {
                File file = new File((String) entry);
                // Keeps existing storage paths whose parent is "/storage/emulated", such as
                // "/storage/emulated/0".
                if (file.exists() && ("/storage/emulated/".equals(file.getParent()) || "/storage/emulated".equals(file.getParent()))) {
                    list.add(createFileItem1(file));
                }
            }
        }

        if (!list.isEmpty()) {
            // The set receives only synthetic paths; an original item whose path matches one is
            // dropped so that entry is not shown twice.
            if (items.size() > 0) {
                HashSet paths = new HashSet(items.size());
                for (Object entry : list) {
                    paths.add(((IFileItem) entry).path);
                }

                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    IFileItem item = (IFileItem) iterator.next();
                    if (!paths.contains(item.path)) {
                        list.add(item);
                    }
                }

                paths.clear();
            }
            return list;
        }
        return items;
    }

    // Null and empty input are returned as they are. Otherwise the g_2.l result is passed to
    // c3_2.h(1, 0, ...) repeatedly for as long as it ends with "/". mergeMountFiles compares these
    // results and builds child prefixes by appending "/" to them.
    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        } else {
            String normalized = g_2.l("", path);
            if (!TextUtils.isEmpty(normalized)) {
                while (normalized.endsWith("/")) {
                    normalized = c3_2.h(1, 0, normalized);
                }
            }

            return normalized;
        }
    }

    // Adds synthetic children for roots that may be unreadable. For "/", it uses systemDirs plus
    // five extra paths, keeping those that exist. For "/data" and "/data/local", it adds fixed
    // entries. For "/storage" and "/storage/emulated", it adds storage paths one level below, from
    // getAllStoragePaths. Synthetic entries come first, then listed files whose absolute path is
    // new; with no synthetic entries, files is returned unchanged, including null.
    public static File[] mergeListedFiles(Context context, String dir, File[] files) {
        List<File> list = new ArrayList<>();
        if ("/".equals(dir) && !(new File("/")).canRead()) {
            for (String systemDir : systemDirs) {
                list.add(new File(systemDir));
            }
            list.add(new File("/persist"));
            list.add(new File("/vfishv"));
            list.add(new File("/sdcard"));
            list.add(new File("/storage"));
            list.add(new File("/mnt"));

            for (int i = list.size() - 1; i >= 0; --i) {
                if (!list.get(i).exists()) {
                    list.remove(i);
                }
            }
        } else if ("/data".equals(dir) || "/data/".equals(dir)) {
            list.add(new File("/data/app"));
            list.add(new File("/data/data"));
            list.add(new File("/data/local"));
            list.add(new File("/data/cache"));
        } else if ("/data/local".equals(dir) || "/data/local/".equals(dir)) {
            list.add(new File("/data/local/tmp"));
        } else if ("/storage".equals(dir) || "/storage/".equals(dir)) {
            list.add(new File("/storage/emulated"));
            list.add(new File("/storage/self"));
            if (context == null) {
                int state = ContextProvider.state;
                context = null;
            }
            // A null context is replaced by the application; only when that is also null are
            // storage paths skipped for "/storage".
            if (context == null) {
                context = MainApplication.getApplication();
            }

            if (context != null) {
                for (Object entry : getAllStoragePaths(context)) {
                    String path = (String) entry;
                    if (path != null && path.startsWith("/storage/") && "/storage".equals(path.substring(0, path.lastIndexOf("/")))) {
                        list.add(new File(path));
                    }
                }
            }
        } else if ("/storage/emulated".equals(dir) || "/storage/emulated/".equals(dir)) {
            if (context == null) {
                int state = ContextProvider.state;
                context = null;
            }
            if (context == null) {
                context = MainApplication.getApplication();
            }

            if (context != null) {
                for (Object entry : getAllStoragePaths(context)) {
                    File file = new File((String) entry);
                    if (file.exists()) {
                        if ("/storage/emulated/".equals(file.getParent()) || "/storage/emulated".equals(file.getParent())) {
                            list.add(file);
                        }
                    }
                }
            } else {
                // With no context at all, the primary root is added as the only child of
                // "/storage/emulated".
                list.add(new File("/storage/emulated/0"));
            }
        }

        if (!list.isEmpty()) {
            if (files != null && files.length > 0) {
                HashSet<String> paths = new HashSet<>(files.length);
                for (File file : list) {
                    paths.add(file.getAbsolutePath());
                }

                for (File file : files) {
                    if (!paths.contains(file.getAbsolutePath())) {
                        list.add(file);
                    }
                }

                paths.clear();
            }
            File[] merged = new File[list.size()];
            list.toArray(merged);
            return merged;
        }
        return files;
    }

    // The empty loop body is intentional: the update clause removes one leading slash per pass, so
    // "///a/b" becomes "a/b" and "/" becomes "". Null and empty input are returned unchanged.
    public static String stripLeadingSlash(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        } else {
            for (path = g_2.l("", path); path.startsWith("/"); path = path.substring(1)) {
            }
            return path;
        }
    }

    // Fills path, name, directory and hidden only for an existing file, and never sets size or
    // time. For a missing file, path stays null, and mergeFileItems relies on that to filter
    // placeholders.
    public static IFileItem createFileItem1(File file) {
        IFileItem item = new IFileItem();
        if (file.exists()) {
            item.path = file.getAbsolutePath();
            item.name = file.getName();
            item.directory = file.isDirectory();
            item.hidden = file.isHidden();
        }
        return item;
    }

    // An int preference "key_size_setting" equal to 1 passes true to FormatUtils.formatFileSize;
    // any other value, including the default 0, passes false. MainApplication.getApplication()
    // must be non-null here.
    public static String formatFileSize(long length) {
        SharedPreferences prefs = MainApplication.getApplication().getSharedPreferences("DolphinAndroidCommon", 0);
        return FormatUtils.formatFileSize(1, length, prefs.getInt("key_size_setting", 0) == 1);
    }

    // Builds the directory list that mergeMountFiles turns into mount entries. The primary storage
    // directory is included only when storage permission is granted. Then come system-level
    // directories, then the app's cache, data, files and obb dirs, and external media dirs only
    // when supportsVolumeDirectory() is false. The list can hold nulls from the multi-volume
    // getters and duplicates such as the external cache dir; mergeMountFiles skips nulls and folds
    // duplicates.
    public static ArrayList getStorageDirs(Context context) {
        ArrayList dirs = new ArrayList();

        try {
            if (hasStoragePermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                dirs.add(Environment.getExternalStorageDirectory());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            if (DeviceUtils.supportsVolumeDirectory()) {
                dirs.add(Environment.getStorageDirectory());
            }
            dirs.add(Environment.getRootDirectory());
            dirs.add(Environment.getDataDirectory());
            dirs.add(Environment.getDownloadCacheDirectory());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            dirs.add(externalCacheDir);
        }

        dirs.addAll(Arrays.asList(context.getExternalCacheDirs()));
        dirs.add(context.getCodeCacheDir());
        dirs.add(context.getNoBackupFilesDir());
        dirs.add(context.getCacheDir());
        dirs.add(context.getDataDir());
        dirs.add(context.getFilesDir());

        File obbDir = context.getObbDir();
        if (obbDir != null) {
            dirs.add(obbDir);
        }

        dirs.addAll(Arrays.asList(context.getObbDirs()));
        if (!DeviceUtils.supportsVolumeDirectory()) {
            dirs.addAll(Arrays.asList(context.getExternalMediaDirs()));
        }

        return dirs;
    }

    // Returns "/" unless AppUtils2.hasStorageAccess() is true and the primary storage directory
    // exists.
    public static String getDefaultRootPath() {
        if (AppUtils2.hasStorageAccess()) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null && externalStorageDirectory.exists()) {
                return externalStorageDirectory.getAbsolutePath();
            }
        }

        return "/";
    }

    public static File uriToFile(Uri uri) {
        File file = null;
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path) && pathExists(path)) {
                return new File(path);
            }
        }
        try {
            file = new File(new URI(uri.toString()));
            file.exists();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return file;
    }


    /**
     * Inserts a U+200E mark into the Android/data, Android/obb or storage-root part of the path.
     */
    public static String normalizeAndroidPath(String path) {
        // Leaves a path unchanged when it already holds a data or obb mark. Otherwise it marks the
        // first "/Android/data" (mark after "d") or "/Android/obb" (mark after "o"), or appends
        // the mark after the emulated root or the current external storage path. Only the first
        // matching rule applies, so "/storage/emulated/0/Android/data/pkg" gets one mark, inside
        // "data". Null returns null.
        if (path == null) {
            return path;
        } else {
            if (path.contains("/Android/d\u200eata") || path.contains("/Android/o\u200ebb")) {
                return path;
            } else if (path.contains("/Android/data")) {
                return path.replaceFirst("/Android/data", "/Android/d\u200eata");
            } else if (path.contains("/Android/obb")) {
                return path.replaceFirst("/Android/obb", "/Android/o\u200ebb");
            } else {
                String replaced;
                // The startsWith(emulatedRootMarked) guard keeps a root that is already marked
                // from getting a second mark.
                if (path.startsWith(emulatedRoot) && !path.startsWith(emulatedRootMarked)) {
                    replaced = path.replaceFirst(emulatedRoot, emulatedRootMarked);
                    return replaced;
                } else {
                    try {
                        String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath();
                        String markedPath = externalPath + "\u200e";
                        if (path.startsWith(externalPath) && !path.startsWith(markedPath)) {
                            replaced = path.replaceFirst(externalPath, markedPath);
                            return replaced;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    return path;
                }
            }
        }
    }

    /**
     * Returns the MIME type of the file name; when {@code fast} is false, returns a coarse
     * category ("audio", "video", "image", "apk" or "") for non-source files instead.
     */
    public static String getMimeType(String filename, boolean fast) {
        if (TextUtils.isEmpty(filename)) {
            if (!fast) {
                return "";
            }
        } else {
            // Without a dot, lastIndexOf gives −1, so the whole lowercased name becomes the
            // extension; "Makefile" is looked up as "makefile".
            String extension = filename.substring(filename.lastIndexOf(".") + 1).toLowerCase();
            String sourceType;
            switch (extension) {
                case "c":
                    sourceType = "text/x-c";
                    break;
                case "h":
                    sourceType = "text/x-chdr";
                    break;
                case "js":
                    sourceType = "application/javascript";
                    break;
                case "py":
                    sourceType = "text/x-python";
                    break;
                case "cpp":
                    sourceType = "text/x-c++";
                    break;
                case "hpp":
                    sourceType = "text/x-c++hdr";
                    break;
                case "php":
                    sourceType = "text/x-php";
                    break;
                case "sql":
                    sourceType = "text/x-sql";
                    break;
                case "xml":
                    sourceType = "text/xml";
                    break;
                case "java":
                    sourceType = "text/x-java";
                    break;
                default:
                    sourceType = null;
                    break;
            }
            if (!TextUtils.isEmpty(sourceType)) {
                return sourceType;
            }
            if (!fast) {
                if (!extension.equals("m4a") && !extension.equals("mp3") && !extension.equals("mid") && !extension.equals("xmf")
                        && !extension.equals("ogg") && !extension.equals("wav") && !extension.equals("ape")) {
                    if (!extension.equals("3gp") && !extension.equals("mp4")) {
                        // heic, jp2, j2k and dng count as images only when their device or app
                        // support check passes. Otherwise, for example, "dng" falls through and
                        // gives "". "mkv" and "mov" also give "" in coarse mode.
                        if (!extension.equals("jpg") && !extension.equals("gif") && !extension.equals("png") && !extension.equals("jpeg")
                                && !extension.equals("bmp") && !extension.equals("tga") && !extension.equals("tiff") && !extension.equals("tif")
                                && !extension.equals("webp") && !extension.equals("svg") && !extension.equals("ico")
                                && (!DeviceUtils.supportsHeic() || !extension.equals("heic"))
                                && (!AppUtils2.supportsJpeg2000() || !extension.equals("jp2") && !extension.equals("j2k"))
                                && !extension.equals("avif") && !extension.equals("avifs")
                                && (!DeviceUtils.supportsDng() || !extension.equals("dng"))) {
                            if (extension.equals("apk")) {
                                return "apk";
                            }
                            return "";
                        }
                        return "image";
                    }
                    return "video";
                }
                return "audio";
            }
            // From here each extension maps to a concrete MIME type; the first matching test wins.
            if ("apk".equals(extension)) {
                return "application/vnd.android.package-archive";
            }
            if ("zip".equals(extension)) {
                return "application/zip";
            }
            if ("7z".equals(extension)) {
                return "application/x-7z-compressed";
            }
            if ("rar".equals(extension)) {
                return "application/x-rar-compressed";
            }
            if ("jar".equals(extension)) {
                return "application/java-archive";
            }
            if ("ttf".equals(extension) || "otf".equals(extension) || "ttc".equals(extension)) {
                return "application/font-sfnt";
            }
            if ("tar".equals(extension)) {
                return "application/x-tar";
            }
            if ("gz".equals(extension)) {
                return "application/x-gzip";
            }
            if ("dmg".equals(extension)) {
                return "application/octet-stream";
            }
            if ("tgz".equals(extension)) {
                return "application/x-compressed";
            }
            if ("bz2".equals(extension) || "tbz2".equals(extension)) {
                return "application/x-bzip2";
            }
            if ("pdf".equals(extension)) {
                return "application/pdf";
            }
            if ("rmvb".equals(extension)) {
                return "application/vnd.rn-realmedia-vbr";
            }
            if ("mkv".equals(extension)) {
                return "video/x-matroska";
            }
            if ("mov".equals(extension)) {
                return "video/quicktime";
            }
            if ("mp4".equals(extension)) {
                return "video/mp4";
            }
            if ("doc".equals(extension)) {
                return "application/msword";
            }
            if ("webm".equals(extension)) {
                return "video/webm";
            }
            if ("flv".equals(extension)) {
                return "video/x-flv";
            }
            if ("ape".equals(extension)) {
                return "audio/x-monkeys-audio";
            }
            if ("qte".equals(extension)) {
                return "application/qte";
            }
            if ("docx".equals(extension)) {
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            }
            if ("htm".equals(extension) || "html".equals(extension)) {
                return "text/html";
            }
            if ("svg".equals(extension)) {
                return "image/svg+xml";
            }
            if ("ppt".equals(extension) || "pot".equals(extension) || "pps".equals(extension)) {
                return "application/vnd.ms-powerpoint";
            }
            if ("pptx".equals(extension)) {
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            }
            if ("xls".equals(extension) || "xlm".equals(extension) || "xlt".equals(extension) || "xlw".equals(extension)) {
                return "application/vnd.ms-excel";
            }
            if ("xlsx".equals(extension)) {
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            }
            if ("txt".equals(extension) || "log".equals(extension)) {
                return "text/plain";
            }
            if ("md".equals(extension)) {
                return "text/markdown";
            }
            if (extension.equals("m4a") || extension.equals("mp3") || extension.equals("mid") || extension.equals("xmf")
                    || extension.equals("ogg") || extension.equals("wav")) {
                return "audio/*";
            }
            if (extension.equals("3gp") || extension.equals("mp4")) {
                return "video/*";
            }
            if ("jpg".equals(extension) || "jpeg".equals(extension)) {
                return "image/jpeg";
            }
            if ("png".equals(extension)) {
                return "image/png";
            }
            if ("gif".equals(extension)) {
                return "image/gif";
            }
            if ("bmp".equals(extension)) {
                return "image/bmp";
            }
            if ("tga".equals(extension)) {
                return "image/x-targa";
            }
            if ("tiff".equals(extension) || "tif".equals(extension)) {
                return "image/tiff";
            }
            if ("webp".equals(extension)) {
                return "image/webp";
            }
            if ("ico".equals(extension)) {
                return "image/vnd.microsoft.icon";
            }
            if ("heic".equals(extension)) {
                return "image/heif";
            }
            if ("avif".equals(extension)) {
                return "image/avif";
            }
            if ("avifs".equals(extension)) {
                return "image/avif-sequence";
            }
            if ("dng".equals(extension)) {
                return "image/x-adobe-dng";
            }
            if ("jp2".equals(extension)) {
                return "image/jp2";
            }
            if ("j2k".equals(extension)) {
                return "image/jp2";
            }
        }
        return "*/*";
    }

    // Returns the text after the last "/": "/a/b.txt" gives "b.txt", "/a/b/" gives "", and a path
    // without a slash is returned whole. Null gives "".
    public static String getFileName(String path) {
        if (path != null) {
            return path.contains("/") ? path.substring(path.lastIndexOf("/") + 1) : path;
        }
        return "";
    }

    /**
     * Returns the file itself or, if it exists, the first free sibling named "name(n).ext".
     */
    public static File getUniqueFile(File file) {
        // Each candidate name is derived from the original name, not from the previous candidate.
        // If "a.txt" exists, the method tries "a(1).txt", "a(2).txt" and so on. "a.tar.gz" becomes
        // "a.tar(1).gz", "notes" becomes "notes(1)", and an empty name becomes "NewFile(1)". The
        // file is only checked, not created.
        String name = file.getName();
        File parentFile = file.getParentFile();
        long index = 1L;
        while (file.exists()) {
            long next = index + 1L;
            file = new File(parentFile,
                    TextUtils.isEmpty(name) ? "NewFile(" + index + ")"
                            : name.contains(".")
                            ? name.substring(0, name.lastIndexOf(".")) + "(" + index + ")" + name.substring(name.lastIndexOf("."))
                            : name + "(" + index + ")");
            index = next;
        }
        return file;
    }

    // A null context logs and returns false; otherwise the result is whether CAMERA is currently
    // granted.
    public static boolean hasCameraPermission(o0 context) {
        boolean result = false;
        if (context != null) {
            if (PermissionCompat.checkPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                result = true;
                return result;
            }
        } else {
            Log2.debug("context null!");
        }
        return result;
    }

    // A null context falls back to the application. When supportsAllFilesAccess() is true and a
    // context is present, the result is Environment.isExternalStorageManager() and the permission
    // argument is not consulted. Otherwise the named runtime permission is checked.
    public static boolean hasStoragePermission(Context context, String permission) {
        if (context == null) {
            context = MainApplication.getApplication();
        }

        if (context == null) {
            int state = ContextProvider.state;
            context = null;
        }

        if (context == null) {
            Log2.debug("context null!");
        }
        if (DeviceUtils.supportsAllFilesAccess() && context != null) {
            Point displaySize = AppUtils2.displaySize;
            return Environment.isExternalStorageManager();
        }
        return PermissionCompat.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    // With useJni, Folderv's list is returned directly, or an empty list if it is null. Otherwise
    // items are built from a direct listing with path, name, directory and hidden, but without
    // size or time.
    public static List listFileItems(File dir, boolean useJni) {
        if (useJni) {
            String dirPath = dir.getAbsolutePath();
            Folderv folderv = new Folderv();
            folderv.list(dirPath, false);
            List fileList = folderv.getFileList();
            return fileList != null ? fileList : new ArrayList(0);
        } else {
            File[] files = listFilesDirect(dir);
            ArrayList items = new ArrayList();

            for (int i = 0; i < files.length; ++i) {
                File file = files[i];
                IFileItem item = new IFileItem();
                item.path = file.getAbsolutePath();
                item.name = file.getName();
                item.directory = file.isDirectory();
                item.hidden = file.isHidden();
                items.add(item);
            }

            return items;
        }
    }

    // Uses the same NIO approach as listDirectory but takes a File. dir must be non-null. The
    // result is never null: errors keep the entries read so far, and the stream is always closed.
    public static File[] listFilesDirect(File dir) {
        DirectoryStream<Path> pathStream = null;
        Path path = Paths.get(dir.getAbsolutePath());
        List<File> fileList = new ArrayList<>();

        try {
            pathStream = Files.newDirectoryStream(path);
            for (Path p : pathStream) {
                File file = p.toFile();
                if (file != null) {
                    fileList.add(file);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(pathStream);
        }

        File[] files = new File[fileList.size()];
        fileList.toArray(files);
        return files;
    }

}
