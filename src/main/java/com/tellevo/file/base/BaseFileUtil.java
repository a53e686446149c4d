/*
 * Static helpers for an Android file browser: they classify paths against fixed tables of system,
 * sdcard and volume paths, list directories, check permissions, place temp files, format dates,
 * sizes and MIME types, and discover storage volumes. listItems and listFilesSafe list in three
 * stages. First they bind FoldervService and list through the IFoldervService binder, then they
 * retry once with the jni flag flipped, and last they list in-process through Folderv (jni true)
 * or java.nio/java.io. The static foldervService field is the state those binder calls share: the
 * connection callbacks write it, and the caller reads it once the latch opens. getSpecialDirItems,
 * getSpecialDirFiles and mergeFiles complete listings of /, /data and /storage by putting known
 * child paths ahead of what was found.
 */
package com.tellevo.file.base;

import strings.StringUtils2;

import substrings.SubstringUtils;

import logutils.LogUtils;

import joiners.ExtensionAppender;

import pathbuilders.PathBuilderUtils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.DeadObjectException;
import android.os.Environment;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import cn.talbetor.common.ConditionLogger;
import cn.talbetor.common.Folderv;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.PortUtils;

import com.tellevo.file.FoldervService;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.aidl.IFoldervService;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.AccessDeniedException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;

import builders.BuilderUtils;

import appcore.AlertDialogBuilder;
import appcore.StoragePathConfig;
import appcore.StorageInfo;

import closing.CloseUtils;

import logging.LogHelper;

import datetime.ZoneUtils;
import datetime.DateTimeValue;
import datetime.TimeUtils;

import dateformat.DateFormatter;
import dateformat.FormatStyle;

import formatters.FormatterUtils;

import pathfs.PathFile;

/**
 * Every field and method here is static; the constructors only pass 0 to the CloseUtils
 * constructor, whose closeQuietly and closeCursor are used unqualified below.
 */
public class BaseFileUtil extends CloseUtils {

    public static final long HOUR_MILLIS = 3600000L;
    public static final String TAG = "BaseFileUtil";
    /**
     * Binary size units, each step multiplying by 1024: MEGABYTE = 1024 × 1024 = 1048576, GIGABYTE
     * = 1024^3, and EXABYTE = 1024^6 = 2^60, which still fits in a long.
     */
    public static final long KILOBYTE = 1024L;
    public static final long MEGABYTE = 1048576L;
    public static final long GIGABYTE = 1073741824L;
    public static final long PETABYTE = 1125899906842624L;
    public static final long TERABYTE = 1099511627776L;
    public static final long EXABYTE = 1152921504606846976L;
    public static final long MINUTE_MILLIS = 60000L;
    /**
     * Fixed-length units: a day is 24 × 3600000 = 86400000 ms and a week is seven of those;
     * daylight-saving shifts are not taken into account.
     */
    public static final long DAY_MILLIS = 86400000L;
    public static final long WEEK_MILLIS = 604800000L;
    /**
     * Thirty days: 30 × 86400000 = 2592000000, beyond the int range, so this must stay a long.
     */
    public static final long MONTH_MILLIS = 2592000000L;
    public static final String NO_MEDIA = ".nomedia";
    /**
     * 365 days: 365 × 86400000 = 31536000000; leap days are not counted.
     */
    public static final long YEAR_MILLIS = 31536000000L;
    public static final String MIME_TEXT = "text/plain";
    public static final String MIME_TEXT_XML = "text/xml";
    public static final String MIME_TEXT_HTML = "text/html";
    public static final String MIME_TEXT_YAML = "text/yaml";
    public static final String MIME_TEXT_MARKDOWN = "text/markdown";
    public static final String MIME_QTE = "application/qte";
    public static final String MIME_SOURCE_CODE = "text/source-code";
    public static final String MIME_TEXT_CSS = "text/css";
    /**
     * MIME_BINARY, MIME_DMG and MIME_MODEL_OCTET_STREAM hold this same string, so comparing a type
     * against any of them cannot tell those kinds apart.
     */
    public static final String MIME_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_BINARY = "application/octet-stream";
    public static final String MIME_APP_ANDROID = "application/vnd.android";
    public static final String MIME_APK = "application/vnd.android.package-archive";
    public static final String MIME_APK_ALT = "application/apk";
    public static final String MIME_ZIP = "application/zip";
    public static final String MIME_AAB = "application/aab";
    public static final String MIME_ZSTD = "application/zstd";
    public static final String MIME_XHTML = "application/xhtml+xml";
    public static final String MIME_RAR = "application/x-rar-compressed";
    public static final String MIME_DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
    public static final String MIME_7Z = "application/x-7z-compressed";
    public static final String MIME_JAR = "application/java-archive";
    public static final String MIME_DOC = "application/msword";
    public static final String MIME_PPT = "application/vnd.ms-powerpoint";
    public static final String MIME_PPT_ALT = "application/mspowerpoint";
    public static final String MIME_XLS = "application/vnd.ms-excel";
    public static final String MIME_PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
    public static final String MIME_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
    public static final String MIME_PDF = "application/pdf";
    public static final String MIME_DMG = "application/octet-stream";
    public static final String MIME_GZIP = "application/x-gzip";
    public static final String MIME_TAR = "application/x-tar";
    public static final String MIME_GZIP_ALT = "application/gzip";
    public static final String MIME_ISO = "application/x-iso9660-image";
    public static final String MIME_BZIP2 = "application/x-bzip2";
    public static final String MIME_KEYNOTE = "application/vnd.apple.keynote";
    public static final String MIME_NUMBERS = "application/vnd.apple.numbers";
    public static final String MIME_PAGES = "application/vnd.apple.pages";
    public static final String MIME_JAVASCRIPT = "application/javascript";
    public static final String MIME_JSON = "application/json";
    public static final String MIME_PEM = "application/x-pem-file";
    public static final String MIME_AUDIO_MKA = "audio/x-matroska";
    public static final String MIME_AUDIO_APE = "audio/x-monkeys-audio";
    public static final String MIME_AUDIO_MPEG = "audio/mpeg";
    public static final String MIME_AUDIO_WAV = "audio/vnd.wave";
    public static final String MIME_AUDIO_MIDI = "audio/mid";
    public static final String MIME_AUDIO_WAVPACK = "audio/x-wavpack";
    public static final String MIME_AUDIO_WAVPACK_CORRECTION = "audio/x-wavpack-correction";
    public static final String MIME_FONT_OTF = "font/otf";
    public static final String MIME_IMAGE_WBMP = "image/wbmp";
    public static final String MIME_VIDEO_OGM = "video/x-ogm";
    public static final String MIME_VIDEO_OGV = "video/ogv";
    public static final String MIME_VIDEO_3GPP = "video/3gpp";
    public static final String MIME_VIDEO_3GPP2 = "video/3gpp2";
    public static final String MIME_VIDEO_MP2T = "video/mp2t";
    public static final String MIME_VIDEO_MK3D = "video/x-matroska-3d";
    public static final String MIME_VIDEO_SGI_MOVIE = "video/x-sgi-movie";
    public static final String MIME_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_IMAGE_PNG = "image/png";
    public static final String MIME_IMAGE_GIF = "image/gif";
    public static final String MIME_IMAGE_WEBP = "image/webp";
    public static final String MIME_IMAGE_AVIF_SEQUENCE = "image/avif-sequence";
    public static final String MIME_IMAGE_TIFF = "image/tiff";
    public static final String MIME_IMAGE_SVG = "image/svg+xml";
    public static final String MIME_IMAGE_HEIF = "image/heif";
    public static final String MIME_IMAGE_HDR = "image/vnd.radiance";
    public static final String MIME_IMAGE_JXL = "image/jxl";
    public static final String MIME_IMAGE_TARGA = "image/x-targa";
    public static final String MIME_IMAGE_EXR = "image/x-exr";
    public static final String MIME_IMAGE_MS_ICON = "image/vnd.microsoft.icon";
    public static final String MIME_IMAGE_DNG = "image/x-adobe-dng";
    public static final String MIME_IMAGE_X_ICON = "image/x-icon";
    public static final String MIME_IMAGE_APNG = "image/apng";
    public static final String MIME_IMAGE_ANY = "image/*";
    public static final String MIME_IMAGE_ICNS = "image/x-icns";
    public static final String MIME_TORRENT = "application/x-bittorrent";
    public static final String MIME_TEXT_ANY = "text/*";
    public static final String MIME_IMAGE_JP2 = "image/jp2";
    public static final String MIME_VIDEO_ANY = "video/*";
    public static final String MIME_AUDIO_ANY = "audio/*";
    public static final String MIME_ARCHIVE = "application/archive";
    public static final String MIME_IMAGE_BMP = "image/bmp";
    /**
     * getMimeType returns this wildcard when appendDefaultMIME is true and the input is empty or
     * its extension is unknown.
     */
    public static final String MIME_ANY = "*/*";
    public static final String MIME_FONT_OPENTYPE = "font/opentype";
    public static final String MIME_MODEL_GLTF = "model/gltf+json";
    public static final String MIME_TEXT_PYTHON = "text/x-python";
    public static final String MIME_TEXT_CPP = "text/x-c++";
    public static final String MIME_FONT_WOFF = "font/woff";
    public static final String MIME_TEXT_CPP_HDR = "text/x-c++hdr";
    public static final String MIME_TEXT_C = "text/x-c";
    public static final String MIME_TEXT_VCARD = "text/vcard";
    public static final String MIME_TEXT_SQL = "text/x-sql";
    public static final String MIME_FONT_SFNT = "application/font-sfnt";
    public static final String MIME_BLENDER = "application/x-blender";
    public static final String MIME_MODEL_STL = "model/stl";
    public static final String MIME_MODEL_OCTET_STREAM = "application/octet-stream";
    public static final String MIME_IMAGE_AVIF = "image/avif";
    public static final String MIME_MODEL_GLB = "model/gltf-binary";
    public static final String MIME_TEXT_PHP = "text/x-php";
    /**
     * Path segments that escapeAndroidDataPath searches for with contains, so they match under any
     * volume, not only the emulated root.
     */
    public static final String ANDROID_DATA = "/Android/data";
    public static final String ANDROID_OBB = "/Android/obb";
    public static final String MIME_VIDEO_WMV = "video/x-ms-wmv";
    // Left-to-right mark, inserted into restricted paths
    public static final char LRM_CHAR = '\u200e';
    /**
     * Same text as ANDROID_DATA but with U+200E after the d. escapeAndroidDataPath returns a path
     * unchanged once it holds this or ANDROID_OBB_LRM, so repeated calls add no further marks.
     */
    public static final String ANDROID_DATA_LRM = "/Android/d\u200eata";
    public static final String MIME_TEXT_CHDR = "text/x-chdr";
    public static final String ANDROID_OBB_LRM = "/Android/o\u200ebb";
    public static final String MIME_FONT_WOFF2 = "font/woff2";
    public static final String MIME_TEXT_JAVA = "text/x-java";
    public static final String TEMP_DIR_NAME = "temp";
    /**
     * Binder proxy shared by the out-of-process listing methods. Their ServiceConnection callbacks
     * set it through setFoldervService on connect and clear it on disconnect, and the caller reads
     * it after the latch opens. Because it is one static field, every concurrent listing reads and
     * writes the same value.
     */
    public static IFoldervService foldervService;
    /**
     * Default buffer for the listener-taking copyStream overloads; the two-argument copyStream
     * allocates its own 1024-byte buffer instead.
     */
    public static final int BUFFER_SIZE = 4096;
    public static final String MIME_APPLICATION_COMPRESSED = "application/x-compressed";
    public static final String MIME_AUDIO_OPUS = "audio/opus";
    public static final String MIME_AUDIO_AMR = "audio/amr";
    public static final String MIME_AUDIO_AAC = "audio/aac";
    public static final String MIME_AUDIO_OGG = "audio/ogg";
    public static final String MIME_AUDIO_SILK = "audio/SILK";
    public static final String MIME_AUDIO_3GPP = "audio/3gpp";
    public static final String MIME_APPLICATION_OGG = "application/ogg";
    public static final String MIME_VIDEO_AVI = "video/x-msvideo";
    public static final String MIME_VIDEO_FLV = "video/x-flv";
    public static final String MIME_VIDEO_MP4 = "video/mp4";
    public static final String MIME_VIDEO_WEBM = "video/webm";
    public static final String MIME_MODEL_OBJ = "model/obj";
    public static final String MIME_AUDIO_WEBM = "audio/webm";
    public static final String MIME_REALMEDIA = "application/vnd.rn-realmedia-vbr";
    public static final String MIME_VIDEO_MKV = "video/x-matroska";
    public static final String MIME_VIDEO_MOV = "video/quicktime";
    public static final String MIME_AUDIO_FLAC = "audio/flac";
    public static final String MIME_VIDEO_MPEG = "video/mpeg";
    public static final String MIME_AUDIO_AIFF = "audio/x-aiff";
    public static final int RESULT_ERROR = -1;
    /**
     * Used by getExternalStorageDirs to split the primary storage path into its segments.
     */
    public static final Pattern SLASH_PATTERN = Pattern.compile("/");
    /**
     * Exact-match table for isSystemDirectory; a sub-path such as /etc/hosts does not match.
     */
    public static final String[] SYSTEM_ROOT_DIRS = {"/bin", "/etc", "/mnt", "/proc", "/sys"};
    /**
     * Top-level entries offered by getSpecialDirItems and getSpecialDirFiles for an unreadable /,
     * and prefixes for isSystemOrMountRoot. An entry need not exist on a given device; the /
     * listing drops the ones that do not.
     */
    public static final String[] ROOT_DIRS = {"/acct", "/apex", "/bin", "/cache", "/config", "/d", "/data",
            "/debug_ramdisk", "/dev", "/dsp", "/etc", "/init.environ.rc", "/lost+found", "/odm", "/odm_dlkm", "/oem",
            "/proc", "/product", "/res", "/root", "/sbin", "/second_stage_resources", "/sys", "/system", "/system_ext",
            "/vendor", "/vendor_dlkm"};
    /**
     * Spellings of the primary shared storage root. Together with EXTERNAL_SDCARD_PATHS they form
     * the list scanned by isExternalPath, isStorageRootPath, isOutsideStorage and
     * isSystemOrMountRoot.
     */
    public static final String[] SDCARD_PATHS = {"/sdcard", "/storage/emulated/0", "/storage/self/primary", "/mnt/sdcard"};
    /**
     * Removable-card mount points. getExternalStorageDirs returns this whole list when
     * FeatureFlags.hasRuntimePermissions() is false and EXTERNAL_STORAGE is unset.
     */
    public static final String[] EXTERNAL_SDCARD_PATHS = {"/storage/sdcard0", "/storage/sdcard1", "/storage/extsdcard",
            "/storage/sdcard0/external_sdcard", "/mnt/extsdcard", "/mnt/sdcard/external_sd", "/mnt/external_sd",
            "/mnt/media_rw/sdcard1", "/removable/microsd", "/mnt/emmc", "/storage/external_SD", "/storage/ext_sd",
            "/storage/removable/sdcard1", "/data/sdext", "/data/sdext2", "/data/sdext3", "/data/sdext4", "/sdcard1",
            "/sdcard2", "/storage/microsd"};

    /**
     * Exact-match table for isSystemAppDir; /system/app/Foo does not match.
     */
    public static final String[] SYSTEM_APP_DIRS = {
            "/system/app",
            "/system/priv-app",
            "/product/app",
            "/product/priv-app",
            "/system_ext/app",
            "/system_ext/priv-app",
    };

    /**
     * Not final. ANDROID_DATA_PATH and ANDROID_OBB_PATH are computed from this value once, at
     * class initialization, so assigning a new root later leaves them unchanged.
     */
    public static String EMULATED_STORAGE_ROOT = "/storage/emulated/0";
    /**
     * The emulated root with U+200E appended. escapeAndroidDataPath swaps it in for
     * EMULATED_STORAGE_ROOT, and it also checks for it, so the mark is added at most once.
     */
    public static String EMULATED_STORAGE_ROOT_ZW = "/storage/emulated/0\u200e";
    /**
     * Full prefixes that shortenPath replaces with #DATA and #OBB.
     */
    public static String ANDROID_DATA_PATH = EMULATED_STORAGE_ROOT + "/Android/data";
    public static String ANDROID_OBB_PATH = EMULATED_STORAGE_ROOT + "/Android/obb";

    public BaseFileUtil() {
        super(0);
    }

    /**
     * The argument is not used; like the no-argument constructor, this passes 0 to CloseUtils.
     */
    public BaseFileUtil(int i) {
        super(0);
    }

    /**
     * True for /, for any path that starts with a ROOT_DIRS entry, and for exactly /storage or
     * /mnt. The sdcard lists only matter for paths that reach that point, where an exact match
     * returns false. The prefix test is plain startsWith, so /system/app and /dev/block are true,
     * and through the /d entry so is any path beginning with /d. /storage/emulated/0 matches no
     * entry and is neither /storage nor /mnt, so it gives false.
     */
    public static boolean isSystemOrMountRoot(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if ("/".equals(path)) {
            return true;
        }
        for (String root : BaseFileUtil.ROOT_DIRS) {
            if (path.equals(root)
                    || path.startsWith(root)) {
                return true;
            }
        }

        List<String> externalPaths = new ArrayList<>();
        externalPaths.addAll(Arrays.asList(BaseFileUtil.SDCARD_PATHS));
        externalPaths.addAll(Arrays.asList(BaseFileUtil.EXTERNAL_SDCARD_PATHS));
        for (String p : externalPaths) {
            if (path.equals(p)) {
                return false;
            }
        }

        return path.equals("/storage")
                || path.equals("/mnt");
    }

    /**
     * Prefix match against both sdcard lists. /sdcard/Download and /storage/emulated/0/DCIM are
     * true, and because the test is plain startsWith, /sdcard1x is true through the /sdcard entry
     * as well. Empty input and / give false.
     */
    public static boolean isExternalPath(String path) {
        if (TextUtils.isEmpty(path)
                || "/".equals(path)) {
            return false;
        }

        List<String> externalPaths = new ArrayList<>();
        externalPaths.addAll(Arrays.asList(BaseFileUtil.SDCARD_PATHS));
        externalPaths.addAll(Arrays.asList(BaseFileUtil.EXTERNAL_SDCARD_PATHS));
        for (String p : externalPaths) {
            if (path.startsWith(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null maps to 0, a value mixHash never produces (its range is -16777216 to -1), so a null
     * path stays distinct from every real one.
     */
    public static int hashPath(String path) {
        return hashPathOrDefault(path, 0);
    }

    public static int hashPathOrDefault(String path, int defaultValue) {
        if (path != null) {
            return mixHash(path.hashCode());
        }
        return defaultValue;
    }

    /**
     * Checks the permission for the calling process or this app; a null context gives false.
     */
    public static boolean hasBootPermission(Context context) {
        if (context == null) {
            return false;
        }
        if (context.checkCallingOrSelfPermission("android.permission.RECEIVE_BOOT_COMPLETED") != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Resolves the parent canonically first, so links higher up the path do not count. It then
     * compares the canonical and absolute forms of the file inside that parent; they differ when
     * the last name itself resolves elsewhere. For example, if /sdcard links to
     * /storage/emulated/0, /sdcard/a.txt gives false and /sdcard gives true. Any error, I/O or
     * otherwise, yields false.
     */
    public static boolean isSymlink(File file) {
        if (file == null) {
            return false;
        }
        try {
            File fileInCanonicalDir = null;
            // A file with no parent, such as / or a bare relative name, is compared as given.
            if (file.getParent() == null) {
                fileInCanonicalDir = file;
            } else {
                File canonicalDir = file.getParentFile().getCanonicalFile();
                fileInCanonicalDir = new File(canonicalDir, file.getName());
            }

            if (fileInCanonicalDir.getCanonicalFile().equals(fileInCanonicalDir.getAbsoluteFile())) {
                return false;
            } else {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void openAppSettings(Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + activity.getPackageName());
            intent.setData(uri);
            // The intent is started only when some activity resolves it, which avoids the
            // ActivityNotFoundException that startActivity would throw.
            if (BaseFileUtil.canHandleIntent(activity, intent)) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * The path arrives as raw bytes and goes to Folderv.chmod unchanged. Null or empty bytes
     * return -1 without creating a Folderv.
     */
    public static int chmodFile(byte[] path, int mode) {
        int code = -1;
        if (path == null
                || path.length == 0) {
            return code;
        }
        Folderv folderv = new Folderv();
        return folderv.chmod(path, mode);
    }

    /**
     * Same byte-path contract as chmodFile: null or empty input returns null, and any other input
     * goes to Folderv.info.
     */
    public static IFileItem parseFileItem(byte[] path) {
        IFileItem iFileItem = null;
        if (path == null
                || path.length == 0) {
            return iFileItem;
        }
        Folderv folderv = new Folderv();
        return folderv.info(path);
    }

    /**
     * Two lowercase hex digits per byte. Masking with 0xff turns a negative byte such as -1 into
     * 255 ("ff"), and values below 16 get a leading zero, so {0x0A, -1} gives "0aff". Null or
     * empty input returns null, not an empty string.
     */
    public static String toHexString(byte[] bytes) {
        if (bytes != null && bytes.length >= 1) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                String hex = Integer.toHexString(bytes[i] & 0xff);
                if (hex.length() < 2) {
                    builder.append('0');
                }
                builder.append(hex);
            }
            return builder.toString();
        }
        return null;
    }

    public static void logError(Throwable e, String message) {
        LogHelper.logThrowable(e, message);
    }

    /**
     * The java.nio result is used only when it is positive. A false result, or an exception such
     * as an invalid path in Paths.get, falls through to the java.io check in fileExists, so the
     * method is true if either check sees the path.
     */
    public static boolean pathExistsViaNio(String path) {
        boolean exist = false;
        if (FeatureFlags.hasNioFiles()) {
            try {
                exist = Files.exists(Paths.get(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (exist) {
            return exist;
        } else {
            return BaseFileUtil.fileExists(path);
        }
    }

    /**
     * Same two-stage check for directories: java.nio first, then isExistingDirectory whenever nio
     * says no or fails.
     */
    public static boolean isDirectoryViaNio(String path) {
        boolean isDirectory = false;
        if (FeatureFlags.hasNioFiles()) {
            try {
                isDirectory = Files.isDirectory(Paths.get(path));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (isDirectory) {
            return isDirectory;
        } else {
            return BaseFileUtil.isExistingDirectory(path);
        }
    }

    /**
     * Exact match against SYSTEM_ROOT_DIRS only: /proc gives true, /proc/self gives false. A null
     * path gives false because equals(null) is false.
     */
    public static boolean isSystemDirectory(String path) {
        String[] systemDirectories = SYSTEM_ROOT_DIRS;
        boolean isSysDir = false;
        for (String dir : systemDirectories) {
            if (dir.equals(path)) {
                isSysDir = true;
                break;
            }
        }
        return isSysDir;
    }

    /**
     * Exact match only, as in isSystemDirectory; null gives false.
     */
    public static boolean isSystemAppDir(String path) {
        String[] appDirectories = SYSTEM_APP_DIRS;
        for (String dir : appDirectories) {
            if (dir.equals(path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Anything under /storage, /mnt or /system counts as inside. Any other path is outside unless
     * it equals one of the sdcard or removable-card paths exactly. So /data gives true and /sdcard
     * gives false; empty input and / give false.
     */
    public static boolean isOutsideStorage(String path) {
        if (TextUtils.isEmpty(path)
                || "/".equals(path)) {
            return false;
        }
        if (path.equals("/storage")
                || path.equals("/mnt")
                || path.startsWith("/storage")
                || path.startsWith("/mnt")) {
            return false;
        }

        boolean isExternalPath = false;

        if (path.startsWith("/system")) {
            return false;
        }

        List<String> externalPaths = new ArrayList<>();
        externalPaths.addAll(Arrays.asList(BaseFileUtil.SDCARD_PATHS));
        externalPaths.addAll(Arrays.asList(BaseFileUtil.EXTERNAL_SDCARD_PATHS));
        for (String p : externalPaths) {
            if (path.equals(p)) {
                isExternalPath = true;
                break;
            }
        }
        return !isExternalPath;
    }

    /**
     * True when the path has exactly one leading slash and no other slash. /data is true;
     * /data/app and the relative name data are false. / itself is true because nothing follows its
     * slash.
     */
    public static boolean isTopLevelPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (!path.startsWith("/")) {
            return false;
        }
        return !path.substring(1).contains("/");
    }

    /**
     * Exact match against both sdcard lists: /sdcard is a storage root, but /sdcard/DCIM is not.
     */
    public static boolean isStorageRootPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if ("/".equals(path)) {
            return false;
        }
        List<String> externalPaths = new ArrayList<>();
        externalPaths.addAll(Arrays.asList(BaseFileUtil.SDCARD_PATHS));
        externalPaths.addAll(Arrays.asList(BaseFileUtil.EXTERNAL_SDCARD_PATHS));
        for (String p : externalPaths) {
            if (path.equals(p)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds FoldervService, blocks until a connection callback releases the latch, lists through
     * the binder, then unbinds. ServiceConnection callbacks arrive on the main thread and await
     * has no timeout, so this must run on a background thread. Returns null when context is null
     * or the service returns a null list. Binder failures are logged and rethrown after unbinding,
     * so listFilesSafe can retry.
     */
    public static File[] listFilesInOtherProcess(Context context, String path, boolean jni) throws Exception {
        File[] files = null;
        if (context != null) {
            CountDownLatch counter = new CountDownLatch(1);
            // Either callback opens the latch. On connect the proxy goes into the shared static
            // field; on disconnect the field is cleared, so the waiting thread then finds null and
            // takes the foldervService is null branch.
            ServiceConnection serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    BaseFileUtil.setFoldervService(IFoldervService.Stub.asInterface(service));
                    // The latch starts at 1; the count check keeps later callbacks, such as one
                    // from a reconnect, from acting on it again.
                    if (counter.getCount() > 0 ) {
                        counter.countDown();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    BaseFileUtil.setFoldervService(null);
                    if (counter.getCount() > 0 ) {
                        counter.countDown();
                    }
                }
            };
            Intent bindIntent = new Intent(context, FoldervService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            try {
                // An interrupt is only logged. The method then goes on with whatever
                // foldervService holds, which can be null or a proxy left by an earlier binding.
                counter.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Read once into a local, so a callback cannot swap the proxy between the null check
            // and the call.
            IFoldervService service = BaseFileUtil.foldervService;
            if (service != null) {
                boolean retry = false;
                List<IFileItem> fileList;
                try {
                    fileList = service.list(path, jni);
                } catch (DeadObjectException e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error DeadObjectException!");
                    e.printStackTrace();
                    throw e;
                } catch (RemoteException e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error!");
                    e.printStackTrace();
                    throw e;
                } catch (Exception e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error!");
                    e.printStackTrace();
                    throw e;
                } finally {
                    // Runs on success and on failure; the null check only logs and does not change
                    // the outcome.
                    boolean serviceIsNull = BaseFileUtil.foldervService == null;
                    if (serviceIsNull) {
                        ConditionLogger.log("foldervService is null? ", serviceIsNull, TAG);
                    }

                    // The binding is released whether or not the call succeeded. On failure the
                    // exception then propagates to the caller.
                    context.unbindService(serviceConnection);

                    if (retry) {
                        Log.e(TAG, "listFileInOtherProcess ERROR " + path + ", jni : " + jni);
                    }
                }
                // Each remote item becomes a File built from its path alone; the names, sizes and
                // flags carried by IFileItem are dropped.
                if (fileList != null) {
                    files = new File[fileList.size()];
                    int index = 0;
                    for (IFileItem item : fileList) {
                        files[index] = new File(item.path);
                        index++;
                    }
                } else {
                    Log.e(TAG, "foldervService list return null");
                }
            } else {
                // Reached when the disconnect callback cleared the field, or no connection ever
                // set it. The binding is released here as well.
                Log.e(TAG, "foldervService is null");
                context.unbindService(serviceConnection);
            }
        }
        return files;
    }

    /**
     * Same bind, wait, list, unbind sequence as listFilesInOtherProcess, but it returns the
     * IFileItem list itself. Here a null context or a null remote list gives an empty list rather
     * than null.
     */
    public static List<IFileItem> listItemsInOtherProcess(Context context, String path, boolean jni) throws Exception {
        List<IFileItem> files = new ArrayList<>();
        if (context != null) {
            CountDownLatch counter = new CountDownLatch(1);
            ServiceConnection serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    BaseFileUtil.setFoldervService(IFoldervService.Stub.asInterface(service));
                    if (counter.getCount() > 0 ) {
                        counter.countDown();
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    BaseFileUtil.setFoldervService(null);
                    if (counter.getCount() > 0 ) {
                        counter.countDown();
                    }
                }
            };
            Intent bindIntent = new Intent(context, FoldervService.class);
            context.bindService(bindIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            try {
                counter.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

            IFoldervService service = BaseFileUtil.foldervService;
            if (service != null) {
                boolean retry = false;
                List<IFileItem> fileList;
                try {
                    fileList = service.list(path, jni);
                } catch (DeadObjectException e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error DeadObjectException!");
                    e.printStackTrace();
                    throw e;
                } catch (RemoteException e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error!");
                    e.printStackTrace();
                    throw e;
                } catch (Exception e) {
                    retry = true;
                    Log.e(TAG, "foldervService list error!");
                    e.printStackTrace();
                    throw e;
                } finally {
                    boolean serviceIsNull = BaseFileUtil.foldervService == null;
                    if (serviceIsNull) {
                        ConditionLogger.log("foldervService is null? ", serviceIsNull, TAG);
                    }

                    context.unbindService(serviceConnection);

                    if (retry) {
                        Log.e(TAG, "listFileInOtherProcess ERROR " + path + ", jni : " + jni);
                    }
                }
                if (fileList != null) {
                    files = fileList;
                } else {
                    Log.e(TAG, "foldervService list return null");
                }
            } else {
                Log.e(TAG, "foldervService is null");
                context.unbindService(serviceConnection);
            }
        }
        return files;
    }

    /**
     * A null context counts as the main process. Otherwise the name from getProcessNameByPid must
     * equal the package name, so a secondary process such as package:remote, or a failed lookup
     * returning null, gives false.
     */
    public static boolean isMainProcess(Context context) {
        boolean isMainProcess = true;
        if (context != null) {
            String currentProcessName = getProcessNameByPid(context);
            String packageName = context.getPackageName();
            if (packageName != null && packageName.equals(currentProcessName)) {
                isMainProcess = true;
            } else {
                isMainProcess = false;
            }
        }
        return isMainProcess;
    }

    /**
     * Matches this pid against ActivityManager.getRunningAppProcesses(). Returns null when that
     * list is null or empty, or holds no entry for this pid.
     */
    public static String getProcessNameByPid(Context context) {
        if (context != null) {
            int pid = android.os.Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> processes =
                    ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Uses Application.getProcessName when FeatureFlags.hasProcessNameApi() is true; any failure
     * of the reflective fallback returns null.
     */
    public static String getCurrentProcessName() {
        if (FeatureFlags.hasProcessNameApi()) {
            return Application.getProcessName();
        }
        try {
            // Older releases only expose the name through ActivityThread
            return (String) Class.forName("android.app.ActivityThread").getDeclaredMethod("currentProcessName")
                    .invoke(null);
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Accepts a nine-character string of r, w, x and -, such as rwxr-xr-x. It also accepts a
     * ten-character one whose first character is in the second set (the ls -l type characters plus
     * ?), such as drwxr-xr-x or lrwxrwxrwx. Each character is checked only against its set, not
     * its position, so rrrrrrrrr is accepted too.
     */
    public static boolean isValidPermissionString(String permission) {
        if (TextUtils.isEmpty(permission)) {
            return false;
        }
        Set set = new HashSet<>();
        set.add('r');
        set.add('w');
        set.add('x');
        set.add('-');
        if (permission.length() == 9) {
            for (int i=0;i<permission.length();i++) {
                if (!set.contains(permission.charAt(i))) {
                    return false;
                }
            }
            return true;
        } else if (permission.length() == 10) {

            Set set2 = new HashSet();
            set2.add('-');
            set2.add('c');
            set2.add('b');
            set2.add('d');
            set2.add('p');
            set2.add('l');
            set2.add('s');
            set2.add('?');

            if (!set2.contains(permission.charAt(0))) {
                return false;
            }

            for (int i=1;i<permission.length();i++) {
                if (!set.contains(permission.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Only the end of the path is handled. The loop repeats until the string no longer ends with
     * '/', relying on SubstringUtils.dropChars(…, 1, 0) to shorten it each pass. Leading and inner
     * slashes are not examined, and null or empty input is returned as given.
     */
    public static String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        String newPath = StringUtils2.concat("", path);

        if (!TextUtils.isEmpty(newPath)) {
            while (newPath.endsWith("/")) {
                newPath = SubstringUtils.dropChars(newPath, 1, 0);
            }
        }

        return newPath;
    }

    /**
     * Removes every leading slash: ///a/b becomes a/b and / becomes an empty string. Trailing
     * slashes stay.
     */
    public static String trimLeadingSlash(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        String newPath = StringUtils2.concat("", path);

        if (!TextUtils.isEmpty(newPath)) {
            while (newPath.startsWith("/")) {
                newPath = newPath.substring(1);
            }
        }

        return newPath;
    }

    /**
     * For every entry that lies strictly below path, adds the direct child of path on the way to
     * it, so each result is path plus one name. With path /storage, the entry /storage/emulated/0
     * leaves /emulated/0 after the prefix. Its last slash is not at index 0, so only emulated is
     * kept, giving /storage/emulated. The entry /storage/1A2B-3C4D leaves /1A2B-3C4D, which is
     * kept whole. The HashSet drops duplicates.
     */
    public static Set<String> childPathsOf(@NonNull Set<String> paths, @NonNull String path) {
        Set<String> childPaths = new HashSet<>();

        path = normalizePath(path);
        for (String p : paths) {
            if (!TextUtils.isEmpty(p)) {
                p = normalizePath(p);
                if (!path.equals(p)
                        && p.startsWith(path + "/")) {
                    String childPath = p.substring(path.length());
                    if (childPath.lastIndexOf("/") == 0) {
                        childPaths.add(path.concat(childPath));
                    } else {
                        String mountPath = trimLeadingSlash(childPath);
                        if (mountPath.contains("/")) {
                            mountPath = mountPath.substring(0, mountPath.indexOf("/"));
                        }
                        childPaths.add(path + "/" + mountPath);
                    }
                }
            }
        }

        return childPaths;
    }

    /**
     * Single-path form of childPathsOf. A direct child of parentPath is returned as itself, and a
     * deeper path yields its first-level ancestor below parentPath. Null comes back when either
     * argument is empty or path is not strictly below parentPath. For (/storage/emulated/0/DCIM,
     * /storage) the first-level name is emulated, which ExtensionAppender.concat joins to /storage
     * with a slash.
     */
    public static String getDirectChildPath(@NonNull String path, @NonNull String parentPath) {
        if (!TextUtils.isEmpty(parentPath) && !TextUtils.isEmpty(path)) {
            String normalizedParent = normalizePath(parentPath);
            if (!parentPath.equals(normalizedParent)) {
                parentPath = normalizedParent;
            }
            String normalizedPath = normalizePath(path);
            if (!TextUtils.isEmpty(parentPath) && !parentPath.equals(normalizedPath)
                    && normalizedPath.startsWith(parentPath.concat("/"))) {
                String childPath = normalizedPath.substring(parentPath.length());
                if (childPath.lastIndexOf("/") == 0) {
                    return parentPath.concat(childPath);
                }
                String mountPath = trimLeadingSlash(childPath);
                return ExtensionAppender.concat(parentPath, "/",
                        mountPath.contains("/") ? mountPath.substring(0, mountPath.indexOf("/")) : mountPath);
            }
        }
        return null;
    }

    /**
     * StorageManager.getVolumePaths is looked up by name through reflection and its String[] is
     * returned as is. A null context, a missing service or any reflection failure yields null, so
     * callers must handle null.
     */
    @Nullable
    public static String[] getVolumePaths(Context context) {
        if (context != null) {
            StorageManager sm = ContextCompat.getSystemService(context, StorageManager.class);
            if (sm != null) {
                try {
                    Class<?> clz = sm.getClass();
                    Method getVolumePathsMethod = clz.getMethod("getVolumePaths");
                    return (String[]) getVolumePathsMethod.invoke(sm);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                    return null;
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                    return null;
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * False for a missing path. new File(null) throws NullPointerException, which the catch
     * absorbs, so null also gives false.
     */
    public static boolean isReadablePath(String path) {
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists()) {
            return file.canRead();
        }
        return false;
    }

    /**
     * Null or empty input is rejected before a File is built; otherwise the path must exist and be
     * a directory.
     */
    public static boolean isExistingDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists() && file.isDirectory()) {
            return true;
        }
        return false;
    }

    /**
     * On Android, as on other Unix systems, File.isHidden is true for a name starting with a dot,
     * so an existing /sdcard/.thumbnails gives true.
     */
    public static boolean isHiddenPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists() && file.isHidden()) {
            return true;
        }
        return false;
    }

    /**
     * Union of three sources, with the HashSet dropping duplicates: the primary external storage
     * directory if it exists, the reflective getVolumePaths result, and the StorageVolume
     * directories from getVolumeDirectories. Order is not kept, and entries are not checked for
     * readability here.
     */
    public static HashSet<String> getStoragePaths(Context context) {
        HashSet<String> storagePaths = new HashSet<>();
        File volumeDir = android.os.Environment.getExternalStorageDirectory();
        if (volumeDir != null
                && volumeDir.exists()) {
            storagePaths.add(volumeDir.getAbsolutePath());
        }

        Set<String> extPaths = new HashSet<>();

        storagePaths.addAll(extPaths);

        String[] svpaths = getVolumePaths(context);
        if (svpaths != null) {
            for (String p : svpaths) {
                storagePaths.add(p);
            }
        }

        storagePaths.addAll(getVolumeDirectories(context));
        return storagePaths;
    }

    /**
     * Only runs when FeatureFlags.hasStorageVolumeDirectory() is true. Volumes whose
     * getDirectory() is null, such as ones not mounted, are skipped.
     */
    public static HashSet<String> getVolumeDirectories(Context context) {
        HashSet<String> directories = new HashSet<>();
        if (FeatureFlags.hasStorageVolumeDirectory()) {
            StorageManager sm = ContextCompat.getSystemService(context, StorageManager.class);
            List<StorageVolume> volumes;
            if (sm != null) {
                volumes = sm.getStorageVolumes();
            } else {
                volumes = null;
            }
            if (volumes != null) {
                for (StorageVolume volume : volumes) {
                    boolean hasDirectory = volume.getDirectory() != null;
                    String volumePath = hasDirectory ? volume.getDirectory().getAbsolutePath() : null;
                    if (hasDirectory) {
                        directories.add(volumePath);
                    }
                }
            }
        }
        return directories;
    }

    /**
     * Returns the user-visible description of the volume whose directory equals path exactly, so
     * /storage/emulated/0/DCIM finds nothing. Both FeatureFlags checks must pass, otherwise the
     * result is null.
     */
    public static String getVolumeDescription(Context context, String path) {
        if (FeatureFlags.hasDataDir()) {
            StorageManager sm = ContextCompat.getSystemService(context, StorageManager.class);
            List<StorageVolume> volumes;
            if (sm != null) {
                volumes = sm.getStorageVolumes();
            } else {
                volumes = null;
            }
            if (volumes != null) {
                for (StorageVolume volume : volumes) {
                    String desc = volume.getDescription(context);
                    if (FeatureFlags.hasStorageVolumeDirectory()) {
                        File directory = volume.getDirectory();
                        if (directory != null) {
                            String volumePath = directory.getAbsolutePath();
                            if (path != null && path.equals(volumePath)) {
                                return desc;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static void setFoldervService(IFoldervService service) {
        foldervService = service;
    }

    /**
     * Reads FLAG_DEBUGGABLE from the app's ApplicationInfo; ctx must not be null.
     */
    public static boolean isDebuggable(Context ctx) {
        return (0 != (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    /**
     * Returns true without checking when FeatureFlags.hasRuntimePermissions() is false. A null
     * context is logged and gives false.
     */
    public static boolean hasCameraPermission(Context context) {
        if (!FeatureFlags.hasRuntimePermissions()) {
            return true;
        }
        boolean permission = false;
        if (context == null) {
            LogHelper.logError("context null!");
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ) {
                permission = true;
            }
        }
        return permission;
    }

    /**
     * Same pattern as hasCameraPermission, for READ_PHONE_STATE.
     */
    public static boolean hasPhoneStatePermission(Context context) {
        if (!FeatureFlags.hasRuntimePermissions()) {
            return true;
        }
        boolean permission = false;
        if (context == null) {
            LogHelper.logError("context null!");
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED ) {
                permission = true;
            }
        }
        return permission;
    }

    public static boolean hasReadStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasWriteStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Looks for a context in this order: the argument, StoragePathConfig.getApplication(), then
     * AlertDialogBuilder.getContext(). The answer is Environment.isExternalStorageManager()
     * whatever permission was asked for when FeatureFlags.hasManageExternalStorage() holds and
     * PortUtils.usesAllFilesAccess reports all-files access. Otherwise it is the ordinary granted
     * check for the given permission.
     */
    public static boolean hasPermission(Context context, @NonNull String permission) {
        if (!FeatureFlags.hasRuntimePermissions()) {
            return true;
        }
        if (context == null) {
            context = StoragePathConfig.getApplication();
        }
        if (context == null) {
            context = AlertDialogBuilder.getContext();
        }
        if (context == null) {
            LogHelper.logError("context null!");
        }

        if (FeatureFlags.hasManageExternalStorage() && context != null && PortUtils.usesAllFilesAccess(context)) {
            return Environment.isExternalStorageManager();
        }

        return FeatureFlags.hasRuntimePermissions()
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when hasPermission does not grant write access and the direct check reports
     * PERMISSION_DENIED. When all-files access is granted, the first check already makes this
     * false.
     */
    public static boolean needsWriteStoragePermission(Context context) {
        if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false;
        }

        return FeatureFlags.hasRuntimePermissions()
                && ContextCompat.checkSelfPermission(
                context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * bufferSize must be greater than 0: reading into an empty array returns 0, never -1, so the
     * copy loop would not end.
     */
    public static long copyStream(InputStream input, OutputStream output,int bufferSize, OnCopyListener listener) throws IOException {
        byte[] buffer = new byte[bufferSize];
        return copyStream(input, output, buffer, listener);
    }

    public static long copyStream(InputStream input, OutputStream output, OnCopyListener listener) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        return copyStream(input, output, buffer, listener);
    }

    /**
     * copyStream under the name the document view model uses: the byte count as a long.
     */
    public static long copyStreamLong(InputStream input, OutputStream output, OnCopyListener listener) throws IOException {
        return copyStream(input, output, listener);
    }

    /**
     * Narrows the byte count to int, returning -1 once it exceeds Integer.MAX_VALUE (2147483647),
     * as with a 3 GB stream. The copy itself still completes first.
     */
    public static int copyStreamToInt(InputStream input, OutputStream output, OnCopyListener listener) throws IOException {
        long count = copyStream(input, output, listener);
        if (count > Integer.MAX_VALUE) {
            return -1;
        } else {
            return (int) count;
        }
    }

    /**
     * Plain copy with a 1 KB buffer and no progress reports or count. Neither stream is closed
     * here; the caller owns both.
     */
    public static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }
    }

    /**
     * Copies the entries directly inside asset folder path into toFolderPath. That folder must
     * already exist, because FileOutputStream does not create directories. There is no recursion:
     * each listed name is opened as a file stream, and any entry that fails to open or copy is
     * logged and skipped. A null path is replaced by the empty string, which lists the asset root.
     */
    public static void copyAssetDir(Context context, String path, String toFolderPath) {
        if (context == null) {
            LogHelper.logError("context null!");
            return;
        }
        if (TextUtils.isEmpty(toFolderPath)) {
            LogHelper.logError("toFolderPath isEmpty!");
            return;
        }
        if (path == null) {
            LogHelper.logError("path null!");
            path = "";
        }

        AssetManager assetManager = context.getAssets();

        String[] files = null;
        try {
            files = assetManager.list(path);
        } catch (IOException e) {
            Log.e(TAG, "Failed to get asset file list.", e);
        } catch (Throwable e) {
            Log.e(TAG, "Failed to get asset file list.", e);
        }

        if (files == null) {
            LogHelper.logError("files is null");
            return;
        }
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(path.isEmpty() ? filename : path + "/" + filename);
                File outFile = new File(toFolderPath, filename);
                out = new FileOutputStream(outFile);
                copyStream(in, out);
            } catch(IOException e) {
                Log.e(TAG, "Failed to copy asset file: " + filename, e);
            } catch (Throwable e) {
                Log.e(TAG, "Failed to copy asset file: " + filename, e);
            } finally {
                // Both streams are closed for each entry whether or not its copy succeeded, so a
                // failed entry leaves no handle open.
                closeQuietly(in);
                closeQuietly(out);
            }
        }
    }

    /**
     * Puts the volume directories that are direct children of path, from getVolumePathsForPath,
     * ahead of the listed files, then appends each found file not already among them. With path
     * /storage, a volume at /storage/emulated/0 and a listing holding only /storage/self, the
     * result is /storage/emulated followed by /storage/self. With no volume children, foundFiles
     * is returned unchanged, possibly null.
     */
    public static File[] mergeFiles(Context context, String path, File[] foundFiles) {
        String[] volumePaths = getVolumePathsForPath(context, path);

        List<File> paths = new ArrayList<>();
        if (volumePaths != null) {
            for (String p : volumePaths) {
                paths.add(new File(p));
            }
        }
        if (paths.isEmpty()) {
            return foundFiles;
        }

        if (foundFiles != null && foundFiles.length > 0) {
            // Duplicates are found with File.equals, which compares path strings, so /sdcard and
            // /storage/emulated/0 both survive even when they name the same place.
            Set<File> mounts = new HashSet<>(foundFiles.length);
            mounts.addAll(paths);
            for (File mountFile : foundFiles) {
                if (!mounts.contains(mountFile)) {
                    paths.add(mountFile);
                }
            }

            mounts.clear();
        }

        File[] mergedFiles = new File[paths.size()];
        for (int i=0;i<paths.size();i++) {
            mergedFiles[i] = paths.get(i);
        }

        return mergedFiles;
    }

    /**
     * Collects storage-related directories from getStorageDirectories, drops null and empty
     * entries, and keeps only the first-level children of path that lead to them (childPathsOf). A
     * null context, an empty or relative path, or finding no such child all return null; callers
     * treat null as nothing to add.
     */
    public static String[] getVolumePathsForPath(Context context, String path) {
        if (context == null) {
            return null;
        }
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        if (!path.startsWith("/")) {
            return null;
        }

        List<File> externalDirs = null;
        try {
            externalDirs = getStorageDirectories(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (externalDirs == null
                || externalDirs.isEmpty()) {
            return null;
        }

        Set<String> volumePaths = new HashSet<>(externalDirs.size());
        for (File externalDir : externalDirs) {
            if (externalDir != null) {
                String dir = externalDir.getAbsolutePath();
                if (!TextUtils.isEmpty(dir)) {
                    volumePaths.add(dir);
                }
            }
        }
        externalDirs.clear();

        Set<String> childPaths = childPathsOf(volumePaths, path);
        volumePaths.clear();
        if (!childPaths.isEmpty()) {
            String[] cpaths = new String[childPaths.size()];
            childPaths.toArray(cpaths);
            return cpaths;
        }
        return null;
    }

    /**
     * Unions the found files with the direct children of path derived from paths. Results pass
     * through a HashSet, so duplicate path strings collapse and the order is unspecified.
     * foundFiles may be null; the result is never null.
     */
    public static File[] mergeFilesWithSet(@NonNull Set<String> paths, @NonNull String path, File[] foundFiles) {
        Set<File> files = new HashSet<>();
        if (foundFiles != null) {
            for (File foundFile : foundFiles) {
                files.add(foundFile);
            }
        }

        Set<String> childPaths = childPathsOf(paths, path);

        if (!childPaths.isEmpty()) {
            for (String p : childPaths) {
                try {
                    files.add(new File(p));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }

        File[] mergedFiles = new File[files.size()];
        files.toArray(mergedFiles);
        return mergedFiles;
    }

    /**
     * Fills path, name, directory and hidden only for an existing file. For a missing or null
     * file, none of these fields is set here, so the path stays null.
     */
    public static IFileItem toFileItem(File file) {
        IFileItem fileItem = new IFileItem();
        if (file != null && file.exists()) {
            fileItem.path = file.getAbsolutePath();
            fileItem.name = file.getName();
            fileItem.directory = file.isDirectory();

            fileItem.hidden = file.isHidden();
        }
        return fileItem;
    }

    /**
     * Also sets size and lastModified but not hidden, and does not check existence; java.io
     * reports 0 for both on a missing file. A null file throws inside the try, and the method
     * returns null.
     */
    public static IFileItem toDetailedFileItem(File file) {
        try {
            IFileItem fileItem = new IFileItem();
            fileItem.path = file.getAbsolutePath();
            fileItem.name = file.getName();
            fileItem.directory = file.isDirectory();
            try {
                fileItem.size = file.length();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fileItem.lastModified = file.lastModified();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fileItem;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * IFileItem counterpart of mergeFiles: the volume children of path come first, then found
     * items whose path is not already present, compared by path string. With no volume children,
     * foundFiles comes back as is; with an empty or null foundFiles, only the volume items are
     * returned.
     */
    public static List<IFileItem> mergeRootItems(Context context, String path, List<IFileItem> foundFiles) {
        String[] volumePaths = getVolumePathsForPath(context, path);

        List<IFileItem> paths = new ArrayList<>();
        if (volumePaths != null
                && volumePaths.length > 0) {
            for (String p : volumePaths) {
                paths.add(toFileItem(new File(p)));
            }
        } else {
            return foundFiles;
        }

        if (paths.isEmpty()) {
            return foundFiles;
        }

        if (foundFiles != null && foundFiles.size() > 0) {
            Set<String> mounts = new HashSet<>(foundFiles.size());
            for (IFileItem pathItem : paths) {
                mounts.add(pathItem.path);
            }
            for (IFileItem mountFile : foundFiles) {
                if (!mounts.contains(mountFile.path)) {
                    paths.add(mountFile);
                }
            }

            mounts.clear();
        } else {
            return paths;
        }

        return paths;
    }

    /**
     * Supplies entries the app may not be able to list itself for four locations: /, /data,
     * /storage and /storage/emulated, each with or without a trailing slash. Synthesised items
     * come first, and found items follow unless their path is already present. If nothing was
     * synthesised, foundItems is returned unchanged. includeSystemDirs adds the ROOT_DIRS entries
     * plus /persist and /sampledir to the / case.
     */
    public static List<IFileItem> getSpecialDirItems(Context context, String path, List<IFileItem> foundItems,
                                                     boolean includeSystemDirs) {
        List<IFileItem> items = new ArrayList<>();
        // canRead on / decides whether the / entries are synthesised at all; a readable root is
        // left to the normal listing.
        if ("/".equals(path) && !new File("/").canRead()) {
            if (includeSystemDirs) {
                for (String dir : ROOT_DIRS) {
                    items.add(toFileItem(new File(dir)));
                }
                items.add(toFileItem(new File("/persist")));
                items.add(toFileItem(new File("/sampledir")));
            }
            items.add(toFileItem(new File("/sdcard")));
            items.add(toFileItem(new File("/storage")));
            items.add(toFileItem(new File("/mnt")));
            // Walking backwards keeps the remaining indices valid during removal. toFileItem left
            // the path null for anything missing, so fileExists(null) is false and such entries
            // are removed.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (!fileExists(items.get(i).path)) {
                    items.remove(i);
                }
            }
        } else if ("/data".equals(path) || "/data/".equals(path)) {
            // These four are added without an existence check.
            items.add(toFileItem(new File("/data/app")));
            items.add(toFileItem(new File("/data/data")));
            items.add(toFileItem(new File("/data/local")));
            items.add(toFileItem(new File("/data/cache")));
        } else if ("/storage".equals(path) || "/storage/".equals(path)) {
            items.add(toFileItem(new File("/storage/emulated")));
            items.add(toFileItem(new File("/storage/self")));
            if (context == null) {
                context = AlertDialogBuilder.getContext();
            }
            // Keeps only volumes whose parent is exactly /storage. For /storage/1A2B-3C4D the text
            // before the last slash is /storage, so it is added; /storage/emulated/0 gives
            // /storage/emulated and is skipped. StoragePathConfig.getApplication() stands in when
            // no context was found.
            for (String p : getStoragePaths(context == null ? StoragePathConfig.getApplication() : context)) {
                if (p != null && p.startsWith("/storage/")
                        && "/storage".equals(p.substring(0, p.lastIndexOf("/")))) {
                    items.add(toFileItem(new File(p)));
                }
            }
        } else if ("/storage/emulated".equals(path) || "/storage/emulated/".equals(path)) {
            if (context == null) {
                context = AlertDialogBuilder.getContext();
            }
            // Adds each existing storage path whose File parent is /storage/emulated, such as
            // /storage/emulated/0.
            for (String p : getStoragePaths(context == null ? StoragePathConfig.getApplication() : context)) {
                File file = new File(p);
                if (file.exists() && ("/storage/emulated/".equals(file.getParent())
                        || "/storage/emulated".equals(file.getParent()))) {
                    items.add(toFileItem(file));
                }
            }
        }
        if (!items.isEmpty()) {
            if (foundItems != null && foundItems.size() > 0) {
                Set<String> mounts = new HashSet<>(foundItems.size());
                for (IFileItem item : items) {
                    mounts.add(item.path);
                }
                for (IFileItem item : foundItems) {
                    if (!mounts.contains(item.path)) {
                        items.add(item);
                    }
                }
                mounts.clear();
            }
            return items;
        }
        return foundItems;
    }

    /**
     * File-array version of getSpecialDirItems with the same cases and merge order, plus
     * /data/local, which offers /data/local/tmp. The context falls back to
     * AlertDialogBuilder.getContext(), then StoragePathConfig.getApplication(). Only if both are
     * null does /storage list no volumes and /storage/emulated offer /storage/emulated/0 by
     * default.
     */
    public static File[] getSpecialDirFiles(Context context, String path, File[] foundFiles, boolean includeSystemDirs) {
        List<File> files = new ArrayList<>();
        if ("/".equals(path) && !new File("/").canRead()) {
            if (includeSystemDirs) {
                for (String dir : ROOT_DIRS) {
                    files.add(new File(dir));
                }
                files.add(new File("/persist"));
                files.add(new File("/sampledir"));
            }
            files.add(new File("/sdcard"));
            files.add(new File("/storage"));
            files.add(new File("/mnt"));
            // In this method existence is checked on each File directly; the /data and /data/local
            // cases below are added unchecked.
            for (int i = files.size() - 1; i >= 0; i--) {
                if (!files.get(i).exists()) {
                    files.remove(i);
                }
            }
        } else if ("/data".equals(path) || "/data/".equals(path)) {
            files.add(new File("/data/app"));
            files.add(new File("/data/data"));
            files.add(new File("/data/local"));
            files.add(new File("/data/cache"));
        } else if ("/data/local".equals(path) || "/data/local/".equals(path)) {
            files.add(new File("/data/local/tmp"));
        } else if ("/storage".equals(path) || "/storage/".equals(path)) {
            files.add(new File("/storage/emulated"));
            files.add(new File("/storage/self"));
            if (context == null) {
                context = AlertDialogBuilder.getContext();
            }
            if (context == null) {
                context = StoragePathConfig.getApplication();
            }
            if (context != null) {
                for (String p : getStoragePaths(context)) {
                    if (p != null && p.startsWith("/storage/")
                            && "/storage".equals(p.substring(0, p.lastIndexOf("/")))) {
                        files.add(new File(p));
                    }
                }
            }
        } else if ("/storage/emulated".equals(path) || "/storage/emulated/".equals(path)) {
            if (context == null) {
                context = AlertDialogBuilder.getContext();
            }
            if (context == null) {
                context = StoragePathConfig.getApplication();
            }
            if (context != null) {
                for (String p : getStoragePaths(context)) {
                    File file = new File(p);
                    if (file.exists() && ("/storage/emulated/".equals(file.getParent())
                            || "/storage/emulated".equals(file.getParent()))) {
                        files.add(file);
                    }
                }
            } else {
                files.add(new File("/storage/emulated/0"));
            }
        }
        if (!files.isEmpty()) {
            if (foundFiles != null && foundFiles.length > 0) {
                // Found files are compared with the synthesised ones by absolute path before being
                // appended.
                Set<String> mounts = new HashSet<>(foundFiles.length);
                for (File file : files) {
                    mounts.add(file.getAbsolutePath());
                }
                for (File file : foundFiles) {
                    if (!mounts.contains(file.getAbsolutePath())) {
                        files.add(file);
                    }
                }
                mounts.clear();
            }
            File[] mergedFiles = new File[files.size()];
            files.toArray(mergedFiles);
            return mergedFiles;
        }
        return foundFiles;
    }

    /**
     * Progress callback for copyStream. progress is the number of bytes written so far; total is
     * always -1 from these copy methods, which do not know the stream length.
     */
    public interface OnCopyListener {
        void copying(long progress, long total);
    }

    /**
     * Returns the total number of bytes copied; neither stream is flushed or closed. The listener
     * fires only right after a write, once more than 500 ms have passed since the start or the
     * last report. A copy that finishes within 500 ms triggers no callback, and the final count
     * may go unreported, so callers should rely on the return value.
     */
    public static long copyStream(InputStream input, OutputStream output, byte[] buffer, OnCopyListener listener) throws IOException {
        long count = 0;
        int len;
        long a = System.currentTimeMillis();

        for (;;) {
            len = input.read(buffer);
            if ( -1 == len) {
                break;
            }
            output.write(buffer, 0, len);
            count += len;
            // Report progress at most every 500 ms
            if(listener != null && System.currentTimeMillis() - a > 500){
                listener.copying(count, -1);
                a = System.currentTimeMillis();
            }
        }
        return count;
    }

    /**
     * Any exception from the access checks, such as a SecurityException, gives false.
     */
    public static boolean isReadWritableDir(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.canRead() && file.canWrite() && file.isDirectory()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Same as isReadWritableDir without the write check.
     */
    public static boolean isReadableDir(File file) {
        if (file == null) {
            return false;
        }
        try {
            if (file.canRead() && file.isDirectory()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * True only for a readable directory with at least one entry; an unreadable directory gives
     * false even if it has children.
     */
    public static boolean hasChildren(File file) {
        return countChildren(file) > 0;
    }

    /**
     * Counts the names from File.list, hidden ones included. Returns 0 for null, a non-directory,
     * an unreadable directory, a null list and any exception.
     */
    public static int countChildren(File file) {
        if (file == null) {
            return 0;
        }
        try {
            if (file.canRead() && file.isDirectory()) {
                String[] children = file.list();
                if (children != null) {
                    return children.length;
                }
            }
        } catch (Exception e) {
        }

        return 0;
    }

    /**
     * Needs more than three entries: 4 gives true, 3 gives false. The path first goes through
     * escapeAndroidDataPath, so a path into Android/data or Android/obb, or under the storage
     * root, is checked with U+200E inserted.
     */
    public static boolean hasManyChildren(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            File file = new File(escapeAndroidDataPath(path));
            if (file.exists() && file.isDirectory() && countChildren(file) > 3) {
                return true;
            }
        }
        return false;
    }

    @Deprecated
    public static boolean fileExistsLegacy(String path) {
        return BaseFileUtil.fileExists(path);
    }

    /**
     * A failing File constructor gives false; otherwise the result is java.io's exists().
     */
    public static boolean fileExists(String path) {
        if (path == null) {
            return false;
        }

        File file = null;
        try {
            file = new File(path);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return file != null && file.exists();
    }

    /**
     * Same check through PathFile; a null path or a failing PathFile constructor gives false.
     */
    public static boolean pathFileExists(String path) {
        if (path == null) {
            return false;
        }

        PathFile file = null;
        try {
            file = new PathFile(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file != null && file.exists();
    }

    /**
     * Both parts must be non-null; childName is resolved against dir.
     */
    public static boolean childExists(String dir, String childName) {
        if (dir == null) {
            return false;
        }
        if (childName == null) {
            return false;
        }

        File file = null;
        try {
            file = new File(dir, childName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file != null && file.exists();
    }

    /**
     * Has no null checks of its own. A null parent makes java.io resolve fileName alone, relative
     * to the working directory. A null fileName throws NullPointerException, which the catch turns
     * into false.
     */
    public static boolean childFileExists(String parent, String fileName) {
        File file = null;
        try {
            file = new File(parent, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file != null && file.exists();
    }

    /**
     * Returns 0 for null, for a missing file and for paths the constructor rejects. java.io also
     * reports 0 when the length cannot be read, so 0 does not prove a file is empty; for
     * directories the value is unspecified.
     */
    public static long fileLength(String path) {
        if (path == null) {
            return 0L;
        }
        File file = null;
        try {
            file = new File(path);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return file != null ? file.length() : 0L;
    }

    /**
     * A null path throws in new File and comes back as false. java.io deletes a directory only
     * when it is empty.
     */
    public static boolean deletePath(String path) {
        try {
            return deleteFile(new File(path));
        } catch (Exception e) {
        }
        return false;
    }

    public static boolean deleteFile(File file) {
        if (file != null) {
            try {
                return file.delete();
            } catch (Exception e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Only builds a name under cacheDir/temp, creating that folder if missing; the file itself is
     * not created. The name is temp_ followed by System.nanoTime() and the suffix, so the suffix
     * .txt gives something like temp_123456789.txt.
     */
    public static File createTempFile(Context context, String suffixName) {
        File tempDir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        tempDir.mkdirs();
        return new File(
                tempDir,
                "temp_" + System.nanoTime()
                        + (suffixName == null ? "" : suffixName)
        );
    }

    public static File getTempDir(Context context) {
        return new File(context.getCacheDir(), TEMP_DIR_NAME);
    }

    /**
     * Lists cacheDir/temp through listFilesSafe, which tries FoldervService first and so must run
     * off the main thread, then deletes each entry with deleteFile. Subfolders are removed only if
     * already empty, because deleteFile does not recurse.
     */
    public static void clearTempDir(Context context) {
        File tempDir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        if (tempDir.exists()) {
            File[] children = listFilesSafe(context, tempDir.getAbsolutePath(), false);
            for (File child : children) {
                deleteFile(child);
            }
        }
    }

    public static File getTempFile(Context context, String name) {
        File tempDir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        tempDir.mkdirs();
        return new File(tempDir, name);
    }

    /**
     * Creates cacheDir/temp with mkdirs, then the named subfolder with a single mkdir, and returns
     * the subfolder either way. An existing folder is reused as it is, contents included.
     */
    public static File getTempSubDir(Context context, String name) {
        File tempDir = new File(context.getCacheDir(), TEMP_DIR_NAME);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File subDir = new File(tempDir, StringUtils2.concat("", name));
        if (!subDir.exists()) {
            subDir.mkdir();
        }
        return subDir;
    }

    /**
     * A fresh random UUID name gives a new, empty folder under cacheDir/temp on each call.
     */
    public static File createRandomTempSubDir(Context context) {
        return getTempSubDir(context, UUID.randomUUID().toString());
    }

    /**
     * getExternalCacheDir() returns null when shared storage is unavailable. java.io then treats
     * the parent as absent, and the folder becomes the relative path temp under the process
     * working directory.
     */
    public static File getExternalTempSubDir(Context context, String name) {
        File tempDir = new File(context.getExternalCacheDir(), TEMP_DIR_NAME);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File subDir = new File(tempDir, StringUtils2.concat("", name));
        if (!subDir.exists()) {
            subDir.mkdir();
        }
        return subDir;
    }

    public static File getExternalTempDir(Context context) {
        return new File(context.getExternalCacheDir(), TEMP_DIR_NAME);
    }

    /**
     * Same null-parent behaviour as getExternalTempSubDir when external storage is unavailable.
     */
    public static File getExternalTempFile(Context context, String name) {
        File tempDir = new File(context.getExternalCacheDir(), TEMP_DIR_NAME);
        tempDir.mkdirs();
        return new File(tempDir, name);
    }

    /**
     * Formats as yyyy-MM-dd HH:mm:ss in the default time zone through DateTimeValue. It falls back
     * to SimpleDateFormat when toDateTime gives null or the text comes out empty. Since
     * toDateTime(0) returns null, ts = 0 is formatted by the fallback rather than dropped; null
     * and Long.MIN_VALUE return an empty string.
     */
    @Deprecated
    public static String formatDateTime(Long ts) {
        if (ts == null) {
            return "";
        }
        if (ts == Long.MIN_VALUE) {
            return "";
        }
        String ft = "";
        {
            DateTimeValue dateTime = toDateTime(ts);
            DateFormatter sdf2 = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            if (dateTime != null) {
                ft = dateTime.format(sdf2);
            }
        }

        if (TextUtils.isEmpty(ft)) {
            Date sourceDate = new Date();
            sourceDate.setTime(ts);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            ft = sdf.format(sourceDate);
        }
        return ft;
    }

    public static String formatDateTime(Context context, Long ts) {
        return formatDateTime(context, ts, "yyyy-MM-dd HH:mm:ss");
    }

    /** Same as formatDateTime(context, ts), under the name the file list adapter uses. */
    public static String formatDate(Context context, Long ts) {
        return formatDateTime(context, ts);
    }

    public static String formatDate(Context context, Long ts, String pattern) {
        return formatDateTime(context, ts, pattern);
    }

    /**
     * With a context, pattern is ignored and the text uses the device's localized medium date-time
     * style from FormatterUtils. The pattern applies only without a context and in the
     * SimpleDateFormat fallback, which handles ts = 0 and any empty result. null and
     * Long.MIN_VALUE give an empty string.
     */
    public static String formatDateTime(Context context, Long ts, String pattern) {
        if (ts == null) {
            return "";
        }
        if (ts == Long.MIN_VALUE) {
            return "";
        }
        String ft = "";
        DateFormatter formatter = context != null ? FormatterUtils.localizedDateTime(context, FormatStyle.MEDIUM)
                : DateFormatter.ofPattern(pattern, Locale.getDefault());
        DateTimeValue dateTime = toDateTime(ts);
        if (dateTime != null) {
            ft = dateTime.format(formatter);
        }

        if (TextUtils.isEmpty(ft)) {
            Date sourceDate = new Date();
            sourceDate.setTime(ts);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.format(sourceDate);
        }
        return ft;
    }

    /**
     * Fixed pattern yyyyMMdd_HHmmss in the default locale and zone: eight date digits, an
     * underscore and six time digits, with no separators. null and Long.MIN_VALUE give an empty
     * string, and 0 goes to the fallback as in the other formatters.
     */
    public static String formatDateTimeCompact(Context context, Long ts) {
        if (ts == null) {
            return "";
        }
        if (ts == Long.MIN_VALUE) {
            return "";
        }

        String ft = "";
        String pattern = "yyyyMMdd_HHmmss";
        DateFormatter sdf2 = DateFormatter.ofPattern(pattern, Locale.getDefault());
        DateTimeValue dateTime = toDateTime(ts);
        if (dateTime != null) {
            ft = dateTime.format(sdf2);
        }

        if (TextUtils.isEmpty(ft)) {
            Date sourceDate = new Date();
            sourceDate.setTime(ts);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            ft = sdf.format(sourceDate);
        }
        return ft;
    }

    /**
     * Builds the time from seconds plus a nanosecond adjustment. Unlike toDateTime(long), zero is
     * accepted; a conversion failure gives an empty string.
     */
    public static String formatEpochSeconds(long seconds, long nanoAdjustment) {
        DateTimeValue dateTime = toDateTime(seconds, nanoAdjustment);
        DateFormatter formatter = DateFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        if (dateTime == null) {
            return "";
        }
        return dateTime.format(formatter);
    }

    /**
     * 0 is treated as no timestamp and returns null. Other values are placed in the default time
     * zone, looked up by its ID through ZoneUtils; any conversion failure returns null.
     */
    public static DateTimeValue toDateTime(long millis) {
        if (millis == 0L) {
            return null;
        }
        try {
            return DateTimeValue.ofInstant(TimeUtils.ofEpochMilli(millis), ZoneUtils.of(TimeZone.getDefault().getID()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static DateTimeValue toDateTime(long seconds, long nanoAdjustment) {
        try {
            return DateTimeValue.ofInstant(TimeUtils.ofEpochSecond(seconds, nanoAdjustment),
                    ZoneUtils.of(TimeZone.getDefault().getID()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Groups thousands, so 1234567 becomes 1,234,567 in a locale that groups with commas;
     * DecimalFormat uses the default locale's grouping character.
     */
    public static String formatNumber(long number) {
        return new DecimalFormat("#,###").format(number);
    }

    /**
     * Finds the volume's Android folder from the app's external cache directory; 8 is the length
     * of /Android, so /storage/emulated/0/Android/data/pkg/cache gives
     * /storage/emulated/0/Android. path is true when it equals that folder or is a leading
     * substring of it, such as /storage/emulated/0 or /storage. Paths inside the Android folder
     * give false here, unlike isInAppCacheAndroidDir.
     */
    public static boolean isInAppCacheAndroidPath(String path, Context appContext) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        File externalCacheDir = appContext.getExternalCacheDir();
        if (externalCacheDir == null) {
            return false;
        }
        String extCachePath = externalCacheDir.getAbsolutePath();
        if (extCachePath != null
                && extCachePath.length() > 8) {
            boolean isAndroid = extCachePath.contains("/Android");
            if (isAndroid) {
                String androidDataPath = extCachePath.substring(0, extCachePath.indexOf("/Android") + 8);
                return path.equals(androidDataPath)
                        || androidDataPath.startsWith(path);
            }
        }
        return false;
    }

    /**
     * Derives the volume's Android/data folder from the app's external cache directory and tests
     * path against it. With cache /storage/emulated/0/Android/data/pkg/cache, both
     * /storage/emulated/0/Android/data and /storage/emulated/0/Android/data/other are true.
     * /storage/emulated/0/Android/database is false, because a match must be the folder itself or
     * continue with a slash. Only the volume holding the app's cache is recognised.
     */
    public static boolean isInAndroidDataDir(String path, Context appContext) {
        String dataPath = "/Android/data";
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (!path.contains(dataPath)) {
            return false;
        }

        File externalCacheDir = appContext.getExternalCacheDir();
        if (externalCacheDir == null) {
            return false;
        }
        String extCachePath = externalCacheDir.getAbsolutePath();
        if (extCachePath != null
                && extCachePath.length() > dataPath.length()) {
            boolean isAndroid = extCachePath.contains(dataPath);
            if (isAndroid) {
                String androidDataPath = extCachePath.substring(0, extCachePath.indexOf(dataPath) + dataPath.length());
                return path.equals(androidDataPath)
                        || path.startsWith(androidDataPath + "/");
            }
        }
        return false;
    }

    /**
     * Same test for the volume's Android/obb folder, derived from getObbDir(). With obb dir
     * /storage/emulated/0/Android/obb/pkg, any path equal to or under
     * /storage/emulated/0/Android/obb is true.
     */
    public static boolean isInAndroidObbDir(String path, Context appContext) {
        String obbPath = "/Android/obb";
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (!path.contains(obbPath)) {
            return false;
        }

        File obbDir = appContext.getObbDir();
        if (obbDir == null) {
            return false;
        }
        String appObbPath = obbDir.getAbsolutePath();
        if (appObbPath != null) {
            boolean isAndroid = appObbPath.contains(obbPath);
            if (isAndroid) {
                String androidObbPath = appObbPath.substring(0, appObbPath.indexOf(obbPath) + obbPath.length());
                return path.equals(androidObbPath)
                        || path.startsWith(androidObbPath + "/");
            }
        }
        return false;
    }

    /**
     * Gathers the directories the app knows of: primary shared storage (only if hasPermission
     * grants write access); the system storage, root, data and download-cache directories; then
     * the app's own cache, code cache, no-backup, data, files, OBB and external cache dirs. The
     * list can hold duplicates and nulls, because getExternalCacheDirs and getObbDirs return null
     * for unavailable volumes; getVolumePathsForPath filters those out. context must not be null.
     */
    public static List<File> getStorageDirectories(Context context) {
        List<File> rv = new ArrayList<>();
        try {
            if (hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                rv.add(Environment.getExternalStorageDirectory());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // One try covers all four Environment calls, so a failure in one skips the rest of this
        // group but not the app directories that follow.
        try {
            if (FeatureFlags.hasStorageVolumeDirectory()) {
                rv.add(Environment.getStorageDirectory());
            }
            rv.add(Environment.getRootDirectory());
            rv.add(Environment.getDataDirectory());
            rv.add(Environment.getDownloadCacheDirectory());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        File extCacheDir = context.getExternalCacheDir();
        if (extCacheDir != null) {
            rv.add(extCacheDir);
        }
        rv.addAll(Arrays.asList(context.getExternalCacheDirs()));

        rv.add(context.getCodeCacheDir());

        rv.add(context.getNoBackupFilesDir());

        rv.add(context.getCacheDir());

        if (FeatureFlags.hasDataDir()) {
            rv.add(context.getDataDir());
        }

        rv.add(context.getFilesDir());

        File obbDir = context.getObbDir();
        if (obbDir != null) {
            rv.add(obbDir);
        }
        rv.addAll(Arrays.asList(context.getObbDirs()));

        // External media dirs are added only when hasStorageVolumeDirectory() is false.
        if (!FeatureFlags.hasStorageVolumeDirectory()) {
            rv.addAll(Arrays.asList(context.getExternalMediaDirs()));
        }

        return rv;
    }

    /**
     * Missing paths give false, and so does a null path, through the caught NullPointerException.
     */
    public static boolean isWritablePath(String path) {
        File file = null;
        try {
            file = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file != null && file.exists()) {
            return file.canWrite();
        }
        return false;
    }

    /**
     * Lists file with listFilesWithFilter and, given a context, adds the volume directories below
     * it through mergeFiles; file must not be null. The result is never null: listFilesWithFilter
     * returns at worst an empty array, and mergeFiles passes it through when it has nothing to
     * add.
     */
    public static File[] listFilesFiltered(Context context, File file, boolean nativeApi, boolean folderOnly, boolean includeHidden) {
        File[] files = listFilesWithFilter(file, nativeApi, folderOnly, includeHidden);
        if (context != null ) {
            File[] mergedFiles = mergeFiles(context, file.getAbsolutePath(), files);
            return mergedFiles;
        }
        return files;
    }

    /**
     * With jni, listFilesFilteredNative does the filtering. Otherwise listFilesOfFile lists
     * everything and folderOnly keeps only directories, while includeHidden has no effect and
     * hidden entries stay. Never returns null.
     */
    public static File[] listFilesWithFilter(File file, boolean jni, boolean folderOnly, boolean includeHidden) {
        {
            File[] files = null;
            {
                if (jni) {
                    files = listFilesFilteredNative(file.getAbsolutePath(), folderOnly, includeHidden);
                } else {
                    files = listFilesOfFile(file);

                    if (folderOnly && files != null) {
                        List<File> folderFiles = new ArrayList<>();
                        for (File childFile : files) {
                            if (childFile.isDirectory()) {
                                folderFiles.add(childFile);
                            }
                        }
                        // This early return happens only for a non-null array, so the result is
                        // still never null.
                        return folderFiles.toArray(new File[0]);
                    }
                }

            }
            if (files == null) {
                files = new File[0];
            }
            return files;
        }
    }

    /**
     * Builds IFileItem entries for the children of pathFile, through listFileItemsNative with jni
     * or through java.nio/java.io otherwise. The java branch fills path, name, directory and
     * hidden but leaves size and date unset. Never returns null.
     */
    public static List<IFileItem> listFileItems(File pathFile, boolean jni) {
        List<IFileItem> fileItems = null;
        {
            File[] files = null;
            {
                if (jni) {
                    fileItems = listFileItemsNative(pathFile.getAbsolutePath(), false);
                    if (fileItems == null) {
                        fileItems = new ArrayList<>(0);
                    }
                } else {
                    files = listFilesOfFile(pathFile);
                    if (files == null) {
                        files = new File[0];
                    }
                    fileItems = new ArrayList<>();
                    for (File file : files) {
                        IFileItem fileItem = new IFileItem();
                        fileItem.path = file.getAbsolutePath();
                        fileItem.name = file.getName();
                        fileItem.directory = file.isDirectory();

                        fileItem.hidden = file.isHidden();

                        fileItems.add(fileItem);
                    }
                }

            }
        }
        return fileItems;
    }

    /**
     * Tries three ways in order: the service with the requested jni flag, the service with the
     * flag flipped, then an in-process listFileItems with the original flag. The first success
     * returns at once; if the retry also fails, whatever the local listing finds is returned,
     * never null. The first two go through listItemsInOtherProcess, so this must not run on the
     * main thread.
     */
    public static List<IFileItem> listItems(Context context, String path, boolean jni) {
        List<IFileItem> fileItems = new ArrayList<>();
        {
            try {
                return listItemsInOtherProcess(context, path, jni);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e(TAG, ">>>>>>>>> Try to list again <<<<<<<<<");
            boolean retryJni = !jni;
            try {
                fileItems = listItemsInOtherProcess(context, path, retryJni);
                Log.e(TAG, "listFiles retry OK, jniFirst:" + jni);
            } catch (Exception e2) {
                e2.printStackTrace();
                fileItems = listFileItems(new File(path), jni);
                LogUtils.logError("listFiles retry error :", path, TAG);
            }

        }
        return fileItems;
    }

    /**
     * Same three-stage fallback as listItems, for File arrays and ending with listFilesOf. A null
     * context makes the first stage return null without throwing, so no fallback runs and the
     * result is an empty array; every other null also becomes an empty array.
     */
    public static File[] listFilesSafe(Context context, String path, boolean jni) {
        File[] files = null;
        {
            try {
                files = listFilesInOtherProcess(context, path, jni);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, ">>>>>>>>> Try to list again <<<<<<<<<");
                boolean retryJni = !jni;
                try {
                    files = listFilesInOtherProcess(context, path, retryJni);
                    Log.e(TAG, "listFiles retry OK, jniFirst:" + jni);
                } catch (Exception e2) {
                    e2.printStackTrace();
                    files = listFilesOf(new File(path), jni);
                    LogUtils.logError("listFiles retry error :", path, TAG);
                }
            }
        }
        if (files == null) {
            files = new File[0];
        }
        return files;
    }

    /**
     * Calls listFilesSafe with jni false, so the service is asked to list through java.io first.
     */
    public static File[] listFilesDefault(Context context, String path) {
        boolean jniFirst = false;
        return BaseFileUtil.listFilesSafe(context, path, jniFirst);
    }

    /** listFilesOf for a path given as text. */
    public static File[] listFilesByPath(String path, boolean jni) {
        return listFilesOf(new File(path), jni);
    }

    /** The path with the U+200E mark that reaches Android/data or obb, as FileActions.normalizeAndroidPath makes it. */
    public static String toSafPath(String path) {
        return app.core.FileActions.normalizeAndroidPath(path);
    }

    /**
     * jni picks listFilesNative, with ignoreHiddenFile false, over listFilesOfFile. path must not
     * be null, and a null result becomes an empty array.
     */
    public static File[] listFilesOf(File path, boolean jni) {
        File[] files = null;
        {

            if (jni) {
                files = BaseFileUtil.listFilesNative(path.getAbsolutePath(), false);
            } else {
                files = listFilesOfFile(path);
            }
        }
        if (files == null) {
            files = new File[0];
        }
        return files;
    }

    /**
     * Same choice for a path string, using listFilesByPathStream on the java side.
     */
    public static File[] listFilesOfPath(String path, boolean jni) {
        File[] files = null;
        if (jni) {
            files = BaseFileUtil.listFilesNative(path, false);
        } else {
            files = listFilesByPathStream(path);
        }
        if (files == null) {
            files = new File[0];
        }
        return files;
    }

    /**
     * Returns the names only, in Folderv's order, listing with false as the second argument; the
     * Folderv item list is cleared after the names are copied.
     */
    public static String[] listFileNames(String path) {
        String[] fileNames = null;
        Folderv folderv = new Folderv();
        folderv.list(path, false);
        List<IFileItem> fileList = folderv.getFileList();
        fileNames = new String[fileList.size()];
        for (int i=0;i<fileList.size();i++) {
            IFileItem fileItem = fileList.get(i);
            fileNames[i] = fileItem.name;
        }
        fileList.clear();
        return fileNames;
    }

    /**
     * With ignoreHiddenFile true, each File comes from the item's path field. Otherwise it is
     * rebuilt from the requested path and the item name, so results keep path as it was given,
     * relative or not.
     */
    public static File[] listFilesNative(String path, boolean ignoreHiddenFile) {
        File[] files = null;
        Folderv folderv = new Folderv();
        folderv.list(path, ignoreHiddenFile);
        List<IFileItem> fileList = folderv.getFileList();
        files = new File[fileList.size()];
        for (int i=0;i<fileList.size();i++) {
            IFileItem childFileItem = fileList.get(i);
            if (ignoreHiddenFile) {
                files[i] = new File(childFileItem.path);
            } else {
                files[i] = new File(path, childFileItem.name);
            }
        }
        fileList.clear();
        return files;
    }

    /**
     * includeHidden is passed to Folderv.list as its second argument and also decides whether
     * Files come from item paths or from path plus name. folderOnly removes non-directory items,
     * walking backwards so removals do not shift unvisited indices.
     */
    public static File[] listFilesFilteredNative(String path, boolean folderOnly, boolean includeHidden) {
        File[] files = null;
        {
            Folderv folderv = new Folderv();
            folderv.list(path, includeHidden);
            List<IFileItem> tempFileList = folderv.getFileList();

            if (folderOnly) {
                for (int i = tempFileList.size() - 1; i >= 0; i--) {
                    IFileItem tempFile = tempFileList.get(i);
                    if (!tempFile.directory) {
                        tempFileList.remove(i);
                    }
                }
            }

            files = new File[tempFileList.size()];
            for (int i=0;i<tempFileList.size();i++) {
                IFileItem fileItem = tempFileList.get(i);
                if (includeHidden) {
                    files[i] = new File(fileItem.path);
                } else {
                    files[i] = new File(path, fileItem.name);
                }
            }
            tempFileList.clear();
        }
        return files;
    }

    /**
     * Returns the result of getFileList() without copying or clearing it, unlike the other Folderv
     * wrappers here.
     */
    public static List<IFileItem> listFileItemsNative(String path, boolean ignoreHiddenFile) {
        Folderv folderv = new Folderv();
        folderv.list(path, ignoreHiddenFile);
        return folderv.getFileList();
    }

    /**
     * MATCH_DEFAULT_ONLY counts only activities that accept the default category; a null context
     * or intent gives false.
     */
    public static boolean canHandleIntent(Context context, Intent intent) {
        if (context != null && intent != null) {
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * With java.nio available, entries are read through a DirectoryStream: an error partway
     * returns the entries read so far, and an unreadable directory gives an empty array. Without
     * nio, File.listFiles is used, which returns null for a missing or unreadable directory, so
     * callers must handle both.
     */
    public static File[] listFilesOfFile(File file) {
        File[] files = null;
        {
            if (FeatureFlags.hasNioFiles()) {
                Path dirPath = Paths.get(file.getAbsolutePath());
                List<File> fileList = new ArrayList<>();
                {
                    DirectoryStream<Path> stream = null;
                    try {
                        stream = Files.newDirectoryStream(dirPath);
                        for (Path p : stream) {
                            File childFile = p.toFile();
                            if (childFile != null) {
                                fileList.add(childFile);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        // Closing in finally releases the directory handle even when iteration
                        // fails.
                        CloseUtils.closeQuietly(stream);
                    }
                }
                files = new File[fileList.size()];
                fileList.toArray(files);
            } else {
                files = file.listFiles();
            }
        }
        return files;
    }

    /**
     * Path-string form of listFilesOfFile, with the same error behaviour.
     */
    public static File[] listFilesByPathStream(String path) {
        File[] files = null;
        {
            if (FeatureFlags.hasNioFiles()) {
                Path dirPath = Paths.get(path);
                List<File> fileList = new ArrayList<>();
                {
                    DirectoryStream<Path> stream = null;
                    try {
                        stream = Files.newDirectoryStream(dirPath);
                        for (Path p : stream) {
                            File childFile = p.toFile();
                            if (childFile != null) {
                                fileList.add(childFile);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    } finally {
                        CloseUtils.closeQuietly(stream);
                    }
                }
                files = new File[fileList.size()];
                fileList.toArray(files);
            } else {
                files = new File(path).listFiles();
            }
        }
        return files;
    }

    /**
     * Returns the absolute paths of the direct children. The list is empty when java.nio is
     * unavailable or the directory cannot be opened, and partial if reading fails partway.
     */
    @RequiresApi(api = 26)
    public static ArrayList<String> listChildPaths(File dir) {
        ArrayList<String> children = new ArrayList<>();
        {
            if (FeatureFlags.hasNioFiles()) {
                Path dirPath = Paths.get(dir.getAbsolutePath());
                DirectoryStream<Path> stream = null;
                try {
                    stream = Files.newDirectoryStream(dirPath);
                    for (Path p : stream) {
                        File childFile = p.toFile();
                        if (childFile != null) {
                            children.add(childFile.getAbsolutePath());
                        }
                    }
                } catch (AccessDeniedException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    CloseUtils.closeQuietly(stream);
                }
            }
        }
        return children;
    }

    /**
     * Delegates with the absolute path, so walkFilePaths-style ordering and failure rules are
     * those of listAllFilePaths.
     */
    @RequiresApi(api = 26)
    public static List<String> listAllFilePaths(File dir) {
        return listAllFilePaths(dir.getAbsolutePath());
    }

    /**
     * Walks the whole tree and records each non-directory entry passed to visitFile.
     * visitFileFailed returns CONTINUE, so unreadable entries are logged and skipped instead of
     * ending the walk. Symbolic links to directories are not followed, since no FOLLOW_LINKS
     * option is given.
     */
    @RequiresApi(api = 26)
    public static List<String> walkFilePaths(String path) {
        List<String> paths = new ArrayList<>();
        if (FeatureFlags.hasNioFiles()) {
            Path start = Paths.get(path);
            try {
                Files.walkFileTree(start, new FileVisitor<Path>() {
                    @Override
                    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attributes) throws IOException {
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
                        paths.add(file.toFile().getAbsolutePath());
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public FileVisitResult visitFileFailed(Path file, IOException e) throws IOException {
                        Log.d(TAG, "visitFileFailed: " + file + " " + e.getMessage());
                        return FileVisitResult.CONTINUE;
                    }

                    @Override
                    public FileVisitResult postVisitDirectory(Path dir, IOException e) throws IOException {
                        return FileVisitResult.CONTINUE;
                    }
                });
                return paths;
            } catch (Throwable e) {
                e.printStackTrace();
                return paths;
            }
        }
        return paths;
    }

    /**
     * Uses SimpleFileVisitor, whose visitFileFailed rethrows, so the first unreadable entry ends
     * the walk. The exception is caught and the files collected so far are returned, whereas
     * walkFilePaths skips such entries.
     */
    @RequiresApi(api = 26)
    public static List<File> listAllFiles(String path) {
        List<File> files = new ArrayList<>();
        if (FeatureFlags.hasNioFiles()) {
            Path start = Paths.get(path);
            SimpleFileVisitor<Path> visitor = new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
                    try {
                        files.add(file.toFile());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return super.visitFile(file, attributes);
                }
            };
            try {
                Files.walkFileTree(start, visitor);
                return files;
            } catch (Throwable e) {
                e.printStackTrace();
                return files;
            }
        }
        return files;
    }

    /**
     * Same as listAllFiles but collects absolute path strings, with the same stop-at-first-failure
     * behaviour.
     */
    @RequiresApi(api = 26)
    public static List<String> listAllFilePaths(String path) {
        List<String> paths = new ArrayList<>();
        if (FeatureFlags.hasNioFiles()) {
            Path start = Paths.get(path);
            SimpleFileVisitor<Path> visitor = new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) throws IOException {
                    try {
                        paths.add(file.toFile().getAbsolutePath());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    return super.visitFile(file, attributes);
                }
            };
            try {
                Files.walkFileTree(start, visitor);
                return paths;
            } catch (Throwable e) {
                e.printStackTrace();
                return paths;
            }
        }
        return paths;
    }

    /**
     * Text after the last slash: /a/b/c.txt gives c.txt. A trailing slash gives an empty string,
     * as does null.
     */
    public static String getFileName(String filePath) {
        String name = "";
        if (filePath != null) {
            if (filePath.contains("/")) {
                name = filePath.substring(filePath.lastIndexOf("/") + 1);
            } else {
                name = filePath;
            }
        }
        return name;
    }

    /**
     * Lowercased text after the last dot: Archive.TAR.GZ gives gz and .bashrc gives bashrc. No dot
     * gives an empty string; file must not be null.
     */
    public static String getExtension(File file) {
        String name = file.getName();
        if (name.contains(".")) {
            return name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
        }
        return "";
    }

    /**
     * String form of the same rule; null or empty input also gives an empty string.
     */
    public static String getExtension(String fileName) {
        if (!TextUtils.isEmpty(fileName) && fileName.contains(".")) {
            return fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        }
        return "";
    }

    /** getCanonicalPath under the name the folder chooser uses: null instead of a failure. */
    public static String getCanonicalPathSafe(File file) {
        return getCanonicalPath(file);
    }

    /**
     * Canonicalises the parent first, rebuilds the file inside it, then canonicalises the whole,
     * so links in the parent chain and in the last name are both resolved. Any failure, and a null
     * file, return null.
     */
    public static String getCanonicalPath(File file) {
        if (file != null) {
            try {
                if (file.getParent() != null) {
                    File canonicalDir = file.getParentFile().getCanonicalFile();
                    file = new File(canonicalDir, file.getName());
                }
                return file.getCanonicalFile().getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Same two-step canonicalisation for PathFile, returning null on null input or any failure.
     */
    public static String getCanonicalPathOf(PathFile file) {
        if (file == null) {
            return null;
        }
        try {
            if (file.getParent() != null) {
                PathFile canonicalDir = file.getParentFile().getCanonicalFile();
                String name = file.getName();
                String dirPath = canonicalDir.getAbsolutePath();
                file = new PathFile(dirPath, name);
            }
            return file.getCanonicalFile().getCanonicalPath();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * As in isInAppCacheAndroidPath, the Android folder is derived from the external cache dir, 8
     * being the length of /Android. Here, though, true means path is that folder or inside it:
     * /storage/emulated/0/Android/media is true, /storage/emulated/0 is false, and
     * /storage/emulated/0/Androidx is false because of the slash check.
     */
    public static boolean isInAppCacheAndroidDir(String path, Context appContext) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }

        if (!path.contains("/Android")) {
            return false;
        }

        File externalCacheDir = appContext.getExternalCacheDir();
        if (externalCacheDir == null) {
            return false;
        }
        String extCachePath = externalCacheDir.getAbsolutePath();
        if (extCachePath != null
                && extCachePath.length() > 8) {
            boolean isAndroid = extCachePath.contains("/Android");
            if (isAndroid) {
                String androidDataPath = extCachePath.substring(0, extCachePath.indexOf("/Android") + 8);
                return path.equals(androidDataPath)
                        || path.startsWith(androidDataPath + "/");
            }
        }
        return false;
    }

    /**
     * Remaining battery charge as a percentage, from BATTERY_PROPERTY_CAPACITY; context must be
     * non-null and supply the battery service.
     */
    @RequiresApi(api = 21)
    public static int getBatteryCapacity(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static HashSet<String> newHashSet() {
        return new HashSet<>();
    }

    /**
     * A file URI whose path exists is returned directly. Anything else goes through java.net.URI
     * to File, which accepts only absolute hierarchical file URIs; for content or other schemes
     * the constructor throws, and the error is logged before null is returned. A file URI to a
     * missing path still yields a File.
     */
    public static File uriToFile(Uri uri) {
        File file = null;
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)
                    && fileExists(path)) {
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
     * A file URI yields its path. A content URI is queried for the _data column and returns that
     * value, or null when there is no row or column or the query throws. Any other scheme, or a
     * content URI without a context, falls back to uri.getPath().
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        String path;
        if (uri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        } else {
            path = null;
        }
        if (uri == null) {
            return null;
        }
        if (context != null && ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            try {
                cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 0) {
                    path = cursor.getString(0);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Closed outside the try, so the cursor is released whether the query succeeded or
            // threw.
            CloseUtils.closeCursor(cursor);
            return path;
        }
        return uri.getPath();
    }

    // Inserts a left-to-right mark into Android/data, Android/obb or the storage root
    public static String escapeAndroidDataPath(String path) {
        if (path == null) {
            return path;
        }
        if (!path.contains(ANDROID_DATA_LRM) && !path.contains(ANDROID_OBB_LRM)) {
            if (path.contains(ANDROID_DATA)) {
                return path.replaceFirst(ANDROID_DATA, ANDROID_DATA_LRM);
            }
            if (path.contains(ANDROID_OBB)) {
                return path.replaceFirst(ANDROID_OBB, ANDROID_OBB_LRM);
            }
            if (path.startsWith(EMULATED_STORAGE_ROOT) && !path.startsWith(EMULATED_STORAGE_ROOT_ZW)) {
                return path.replaceFirst(EMULATED_STORAGE_ROOT, EMULATED_STORAGE_ROOT_ZW);
            }
            try {
                String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                String markedPath = storagePath + "\u200e";
                if (path.startsWith(storagePath) && !path.startsWith(markedPath)) {
                    return path.replaceFirst(storagePath, markedPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return path;
            }
        }
        return path;
    }

    // Replaces well-known storage prefixes with short markers
    public static String shortenPath(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            if (path.startsWith(ANDROID_DATA_PATH)) {
                return path.replaceFirst(ANDROID_DATA_PATH, "#DATA");
            }
            if (path.startsWith(ANDROID_OBB_PATH)) {
                return path.replaceFirst(ANDROID_OBB_PATH, "#OBB");
            }
            if (path.startsWith(EMULATED_STORAGE_ROOT)) {
                path = path.replaceFirst(EMULATED_STORAGE_ROOT, "~");
            }
        }
        return path;
    }

    /**
     * Decodes UTF-8 line by line and ends every line with \n, so a\r\nb becomes a\nb\n, and text
     * without a final newline gains one. The stream is closed here; a read error returns the text
     * read so far.
     */
    public static String readStreamAsString(InputStream stream) {
        StringBuffer buffer = new StringBuffer();
        InputStreamReader reader = null;
        BufferedReader bufferedReader = null;
        try {
            reader = new InputStreamReader(stream, "utf-8");
            bufferedReader = new BufferedReader(reader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
                buffer.append('\n');
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CloseUtils.closeQuietly(reader);
            CloseUtils.closeQuietly(bufferedReader);
            CloseUtils.closeQuietly(stream);
        }
        return buffer.toString();
    }

    public static String getMimeType(String uri, boolean appendDefaultMIME) {
        String type = "";

        if (TextUtils.isEmpty(uri)) {
            if (appendDefaultMIME) {
                type = MIME_ANY;
            }
            return type;
        }
        String extension = uri.substring(uri.lastIndexOf(".") + 1);
        String temp = extension.toLowerCase();
        type = getMimeTypeForCode(temp);
        if (!TextUtils.isEmpty(type)) {
            return type;
        }

        if (appendDefaultMIME == false) {

            // The image category includes heic, jp2/j2k and dng only when their feature checks
            // pass; the full table below maps those extensions without such checks.
            if (temp.equals("m4a") || temp.equals("mp3") || temp.equals("mid") ||
                    temp.equals("xmf") || temp.equals("ogg") || temp.equals("wav") || temp.equals("ape")) {
                return "audio";
            } else if (temp.equals("3gp") || temp.equals("mp4")) {
                return "video";
            } else if (temp.equals("jpg") || temp.equals("gif") || temp.equals("png") ||
                    temp.equals("jpeg") || temp.equals("bmp") || temp.equals("tga") || temp.equals("tiff") || temp.equals("tif") || temp.equals("webp")
                    || temp.equals("svg") || temp.equals("ico")
                    || (FeatureFlags.hasProcessNameApi() && temp.equals("heic"))
                    || (PortUtils.supportsJpeg2000() && (temp.equals("jp2") || temp.equals("j2k")))
                    || temp.equals("avif") || temp.equals("avifs")
                    || (FeatureFlags.supportsDng() && temp.equals("dng"))
                    ) {
                return "image";
            } else if (temp.equals("apk")) {
                return "apk";
            } else {
                return "";
            }

        }
        if (temp.equals("apk")) {
            type = MIME_APK;
        } else if (temp.equals("zip")) {
            type = MIME_ZIP;
        } else if (temp.equals("7z")) {
            type = MIME_7Z;
        } else if (temp.equals("rar")) {
            type = MIME_RAR;
        } else if (temp.equals("jar")) {
            type = MIME_JAR;
        } else if (temp.equals("ttf") || temp.equals("otf")) {
            type = MIME_FONT_SFNT;
        } else if (temp.equals("tar")) {
            type = MIME_TAR;
        } else if (temp.equals("gz")) {
            type = MIME_GZIP;
        } else if (temp.equals("dmg")) {
            type = MIME_DMG;
        } else if (temp.equals("tgz")) {
            type = MIME_APPLICATION_COMPRESSED;
        } else if (temp.equals("bz2") || temp.equals("tbz2")) {
            type = MIME_BZIP2;
        } else if (temp.equals("pdf")) {
            type = MIME_PDF;
        } else if (temp.equals("rmvb")) {
            type = MIME_REALMEDIA;
        } else if (temp.equals("mkv")) {
            type = MIME_VIDEO_MKV;
        } else if (temp.equals("mov")) {
            type = MIME_VIDEO_MOV;
        } else if (temp.equals("mp4")) {
            type = MIME_VIDEO_MP4;
        } else if (temp.equals("doc")) {
            type = MIME_DOC;
        } else if (temp.equals("webm")) {
            type = MIME_VIDEO_WEBM;
        } else if (temp.equals("flv")) {
            type = MIME_VIDEO_FLV;
        } else if (temp.equals("ape")) {
            type = MIME_AUDIO_APE;
        } else if (temp.equals("qte")) {
            type = MIME_QTE;
        } else if (temp.equals("docx")) {
            type = MIME_DOC;
        } else if (temp.equals("htm") || temp.equals("html")) {
            type = MIME_TEXT_HTML;
        } else if (temp.equals("svg")) {
            type = MIME_IMAGE_SVG;
        } else if (temp.equals("ppt") || temp.equals("pot") || temp.equals("pps") || temp.equals("pptx")) {
            type = MIME_PPT;
        } else if (temp.equals("xls") || temp.equals("xlm") || temp.equals("xlt") || temp.equals("xlw") || temp.equals("xlsx")) {
            type = MIME_XLS;
        } else if (temp.equals("txt") || temp.equals("log")) {
            type = MIME_TEXT;
        } else if (temp.equals("md")) {
            type = MIME_TEXT_MARKDOWN;
        } else if (temp.equals("m4a") || temp.equals("mp3") || temp.equals("mid") ||
                temp.equals("xmf") || temp.equals("ogg") || temp.equals("wav")) {
            type = MIME_AUDIO_ANY;
        } else if (temp.equals("3gp") || temp.equals("mp4")) {
            type = MIME_VIDEO_ANY;
        } else if (temp.equals("jpg") || temp.equals("jpeg")) {
            type = MIME_IMAGE_JPEG;
        } else if (temp.equals("png")) {
            type = MIME_IMAGE_PNG;
        } else if (temp.equals("gif")) {
            type = MIME_IMAGE_GIF;
        } else if (temp.equals("bmp")) {
            type = MIME_IMAGE_BMP;
        } else if (temp.equals("tga")) {
            type = MIME_IMAGE_TARGA;
        } else if (temp.equals("tiff") || temp.equals("tif")) {
            type = MIME_IMAGE_TIFF;
        } else if (temp.equals("webp")) {
            type = MIME_IMAGE_WEBP;
        } else if (temp.equals("ico")) {
            type = MIME_IMAGE_MS_ICON;
        } else if (temp.equals("heic")) {
            type = MIME_IMAGE_HEIF;
        } else if (temp.equals("avif")) {
            type = MIME_IMAGE_AVIF;
        } else if (temp.equals("avifs")) {
            type = MIME_IMAGE_AVIF_SEQUENCE;
        } else if (temp.equals("dng")) {
            type = MIME_IMAGE_DNG;
        } else if (temp.equals("jp2")) {
            type = MIME_IMAGE_JP2;
        } else if (temp.equals("j2k")) {
            type = MIME_IMAGE_JP2;
        } else if (appendDefaultMIME) {
            type = MIME_ANY;
        }
        return type;
    }

    /**
     * Exact, case-sensitive match; getMimeType lowercases before calling. Unknown or null input
     * returns null, which getMimeType treats as no match through TextUtils.isEmpty.
     */
    public static String getMimeTypeForCode(String temp) {
        if (temp != null) {
            switch (temp) {
                case "java":
                    return MIME_TEXT_JAVA;
                case "c":
                    return MIME_TEXT_C;
                case "h":
                    return MIME_TEXT_CHDR;
                case "py":
                    return MIME_TEXT_PYTHON;
                case "cpp":
                    return MIME_TEXT_CPP;
                case "hpp":
                    return MIME_TEXT_CPP_HDR;
                case "php":
                    return MIME_TEXT_PHP;
                case "js":
                    return MIME_JAVASCRIPT;
                case "sql":
                    return MIME_TEXT_SQL;
                case "xml":
                    return MIME_TEXT_XML;
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Keeps the low 24 bits and subtracts 2^24, so every result lies between -16777216 and -1. h =
     * 0 gives -16777216, and h = -1 (all bits set) gives 16777215 - 16777216 = -1. Inputs sharing
     * their low 24 bits collide.
     */
    public static int mixHash(int h) {
        return (h & 0x00FFFFFF) - 0x1000000;
    }

    /**
     * Returns {total, available, total - available} in bytes for the file system holding path, and
     * logs block and byte counts. The used figure counts reserved blocks, because it subtracts
     * available bytes rather than free bytes. StatFs throws IllegalArgumentException for a path it
     * cannot stat; getStorageInfos catches that.
     */
    public static long[] getStatFsInfo(String path) {

        long[] sizeinfo = {0, 0, 0};
        StatFs sf = new StatFs(path);

        long blockCount = sf.getBlockCountLong();
        long blockSize = sf.getBlockSizeLong();
        long availCount = sf.getAvailableBlocksLong();
        long freeCount = sf.getFreeBlocksLong();

        long totalSize = sf.getTotalBytes();
        long availSize = sf.getAvailableBytes();
        long freeSize = sf.getFreeBytes();

        sizeinfo[0] = totalSize;
        sizeinfo[1] = availSize;
        sizeinfo[2] = totalSize - availSize;

        StringBuilder r = new StringBuilder();
        r.append(path);
        r.append("\tblockCount:");
        r.append(blockCount);
        r.append("\tblockSize:");
        r.append(blockSize);
        BuilderUtils.append(r, "\tavailableBlocks:", availCount, "\tfreeBlocks:");
        r.append(freeCount);
        BuilderUtils.append(r, "\tavailableBytes:", availSize, "\tfreeBytes:");
        // The summary divides by 1024 twice, so 64 GiB logs as 65536; the first figure is
        // totalSize and the second availSize.
        Log.i("BaseFileUtil", "getStatFs: " + r.append(freeSize).append("\ttotalBytes:").append(totalSize)
                .append('\t').append("总容量:").append(totalSize / 1024 / 1024)
                .append(" MB 剩余:").append(availSize / 1024 / 1024).append(" MB"));

        return sizeinfo;
    }

    /**
     * Builds the list in two passes. First comes every StorageVolume with a directory, keeping its
     * description and volume object. Then come readable directories from getStoragePaths and
     * getExternalStorageDirs not already listed, without a description. Finally each entry's total
     * and used bytes come from getStatFsInfo; entries whose stat fails or reports a total of 0
     * keep the zeros given to the constructor.
     */
    public static List<StorageInfo> getStorageInfos(Context context) {
        List<StorageInfo> result = new ArrayList<>();
        Set<String> internalPaths = new LinkedHashSet<>();

        if (FeatureFlags.hasDataDir()) {
            StorageManager sm = ContextCompat.getSystemService(context, StorageManager.class);
            List<StorageVolume> volumes = null;
            if (sm != null) {
                volumes = sm.getStorageVolumes();
            }
            if (volumes != null) {
                for (StorageVolume volume : volumes) {
                    String desc = volume.getDescription(context);
                    if (FeatureFlags.hasStorageVolumeDirectory()
                            && volume.getDirectory() != null) {
                        String volumePath = volume.getDirectory().getAbsolutePath();
                        internalPaths.add(volumePath);
                        result.add(new StorageInfo(volumePath, desc, 0, 0, volume));
                    }
                }
            }

        }

        Set<String> storagePaths = getStoragePaths(context);

        String[] dirs = getExternalStorageDirs(context);
        if (dirs != null
                && dirs.length > 0) {
            for (String dir : dirs) {
                if (!TextUtils.isEmpty(dir)) {
                    // new File(...).getAbsolutePath() drops the trailing slash that
                    // getExternalStorageDirs leaves on derived roots, so /storage/emulated/0/ and
                    // /storage/emulated/0 merge in the set.
                    storagePaths.add(new File(dir).getAbsolutePath());
                }
            }
        }

        for (String dir : storagePaths) {
            File externalFilesDir = null;
            try {
                externalFilesDir = new File(dir);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (externalFilesDir != null && isReadableDir(externalFilesDir)) {
                String volumePath = externalFilesDir.getAbsolutePath();
                // The LinkedHashSet of volume directories from the first pass is what keeps a
                // volume from being listed twice.
                if (!internalPaths.contains(volumePath)) {
                    result.add(new StorageInfo(volumePath, null, 0, 0, null));
                }
            }
        }

        for (StorageInfo storageInfo : result) {
            long[] sizeInfo = new long[0];
            try {
                sizeInfo = getStatFsInfo(storageInfo.path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (sizeInfo.length > 0
                    && sizeInfo[0] > 0) {
                storageInfo.totalBytes = sizeInfo[0];
                storageInfo.usedBytes = sizeInfo[2];
            }
        }

        return result;
    }

    /**
     * Reads this process's /proc/<pid>/maps and logs each distinct mapped file ending in .so,
     * taking the last space-separated field of the line as its path. Any failure is swallowed.
     */
    public static void logLoadedLibraries() {
        try {
            Set<String> libraries = new HashSet<String>();
            String mapsFile = "/proc/" + android.os.Process.myPid() + "/maps";
            try (BufferedReader reader = new BufferedReader(new FileReader(mapsFile))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.endsWith(".so")) {
                        int n = line.lastIndexOf(" ");
                        libraries.add(line.substring(n + 1));
                    }
                }
            }
            Log.d(TAG, libraries.size() + " libraries:");
            for (String library : libraries) {
                Log.d(TAG, library);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds storage roots from the environment. Without EMULATED_STORAGE_TARGET and with
     * FeatureFlags.hasRuntimePermissions() true, roots are cut from getExternalFilesDirs:
     * /storage/emulated/0/Android/data/pkg/files gives /storage/emulated/0/. With that flag false,
     * EXTERNAL_STORAGE or the EXTERNAL_SDCARD_PATHS list is used. With the target set, the primary
     * path's numeric last segment is appended, so 0 gives <target>/0. SECONDARY_STORAGE entries,
     * separated by ':', are added last, and order is not kept.
     */
    public static String[] getExternalStorageDirs(Context context) {
        Set<String> paths = new HashSet<String>();
        String rawExternalStorage = System.getenv("EXTERNAL_STORAGE");
        String rawSecondaryStoragesStr = System.getenv("SECONDARY_STORAGE");
        String rawEmulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");
        if (TextUtils.isEmpty(rawEmulatedStorageTarget)) {
            if (FeatureFlags.hasRuntimePermissions()) {
                File[] files = null;
                try {
                    files = context.getExternalFilesDirs(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (files != null) {
                    for (File file : files) {
                        if (file != null) {
                            String path = file.getAbsolutePath();
                            // indexOf is taken without a leading slash, so the slash before
                            // Android stays at the end of the result.
                            if (path.contains("Android/data")) {
                                paths.add(path.substring(0, path.indexOf("Android/data")));
                            } else if (!TextUtils.isEmpty(path)) {
                                paths.add(path);
                            }
                        }
                    }
                }
            } else {
                if (TextUtils.isEmpty(rawExternalStorage)) {
                    paths.addAll(Arrays.asList(EXTERNAL_SDCARD_PATHS));
                } else {
                    paths.add(rawExternalStorage);
                }
            }

        } else {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            // A non-numeric last segment, such as sdcard, leaves sd empty, and the target is then
            // used alone.
            String[] spaths = BaseFileUtil.SLASH_PATTERN.split(path);
            String sd = spaths[spaths.length-1];
            try {
                Integer.valueOf(sd);
            } catch (NumberFormatException e) {
                sd = "";
            }
            if (TextUtils.isEmpty(sd)) {
                paths.add(rawEmulatedStorageTarget);
            } else {
                paths.add(PathBuilderUtils.newBuilder(rawEmulatedStorageTarget)
                        .append(File.separator)
                        .append(sd)
                        .toString());
            }
        }

        if (!TextUtils.isEmpty(rawSecondaryStoragesStr)) {
            final String[] rawSecondaryStorages = rawSecondaryStoragesStr.split(File.pathSeparator);
            Collections.addAll(paths, rawSecondaryStorages);
        }
        return paths.toArray(new String[paths.size()]);
    }

    /**
     * Two decimals, rounded half-up, in the default locale: 1.5f gives 1.50, or 1,50 where the
     * locale uses a decimal comma.
     */
    public static String formatSizeTwoDecimals(float size) {
        String result = String.format("%.2f", size);
        if (result.startsWith(".")) {
            result = "0" + result;
        }

        return result;
    }

    /**
     * One-decimal form of formatSizeTwoDecimals: 2.25f gives 2.3 in a locale with a decimal point.
     */
    public static String formatSizeOneDecimal(float size) {
        String result = String.format("%.1f", size);
        if (result.startsWith(".")) {
            result = "0" + result;
        }

        return result;
    }

    /**
     * Starts su, writes the command and exit to its standard input, and waits for it to end. false
     * means su could not be started, or writing or waiting threw. true means only that no
     * exception occurred; the exit status of su and of the command is not read.
     */
    public static boolean runRootCommand(String cmd) {
        Process process = null;
        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(cmd + "\n");
            os.writeBytes("exit\n");
            os.flush();
            process.waitFor();
        } catch (Exception e) {
            Log.e(TAG, "RootCmd exception.");
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {
            }
        }
        return true;
    }
}
