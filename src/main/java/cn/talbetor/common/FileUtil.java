/*
 * Static helpers for an Android file manager: copying, moving, creating and deleting files and
 * folders, path and name text, size text, MIME and header-based type checks, APK icons and
 * versions, and turning URIs into local paths. The copy and move paths stack fallbacks: moveFile
 * tries Files.move, then moveFileWithCopy, then copyFileToDir, and copyFileTo tries a stream copy,
 * then a Storage Access Framework document when the target can't be created, then a channel
 * transfer. createPath and copyFileTo reach the document-tree helpers in DeviceUtils only when the
 * plain java.io calls fail and a Context is passed. Many methods catch their own exceptions and
 * answer false, null or a fallback path instead of throwing, and a long run of methods near the
 * end are other names that forward to the ones above. Type checks that switch on FileType ordinals
 * depend on the enum's declaration order.
 */
package cn.talbetor.common;

import dramerex.c3_2;
import dramerex.g_2;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0;

import app.cancel.CancelToken;
import app.codec.HexDecoder;
import app.core.FileUtil2;
import app.entry.FileEntry;
import app.fragment.effects.FragmentEffectUtils;
import app.holder.DocumentFileImpl;
import app.sort.SortComparator;
import app.stream.StreamCopier;
import app.support2.TaggedHolder;
import app.support4.FileCopyUtil;
import app.support5.IoUtils;
import app.util3.FormatUtils;

import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

/**
 * Builds on FileUtil2, whose helpers such as listFiles, pathExists, formatReadableSize and
 * getDefaultRootPath it calls by name; every field and method here is static.
 */
public class FileUtil extends FileUtil2 {
    /**
     * Only the first entry is read, by hasNoBackslash.
     */
    public static final String[] BACKSLASH_SEPARATORS = {"\\"};
    /** Read by callers only to run this class's static set-up; never set. */
    public static String[] extensions;

    /** A doubled path separator, as it appears where two path parts were joined carelessly. */
    public static final String[] DOUBLE_FILE_SEPARATOR_PATTERNS = {"//"};

    /** Suffixes whose files get a preview from their own content instead of the type icon. */
    public static final String[] SUFFIXES = {"apk", "mp4", "mkv", "3gp", "webm", "avi", "mov"};

    /**
     * isValidFileName walks these with a fixed bound of nine, so adding or removing a character
     * here means changing that bound as well.
     */
    public static final char[] INVALID_FILE_CHARS = {'/', '?', '*', '\\', '<', '>', '|', '\"', ':'};

    /**
     * Base URI for album art; getAlbumArt appends an album id to it with
     * ContentUris.withAppendedId.
     */
    public static final Uri ALBUM_ART_URI;

    /**
     * One Options instance shared through this static field, so any field a caller sets on it
     * stays set for the next caller.
     */
    public static final BitmapFactory.Options decodeOptions;
    static {
        HexDecoder.decode("89504e470d0a1a0a");
        ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");
        decodeOptions = new BitmapFactory.Options();
    }

    /** Copies the file at path src to path dest as copyFile(File, File) does; false when it fails. */
    public static boolean copyFile(String src, String dest) {
        // Only IOException is turned into false; an unchecked exception, such as the one new File
        // throws for a null path, still reaches the caller.
        try {
            copyFile(new File(src), new File(dest));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies file to file2 with a single FileChannel.transferFrom of the whole source size,
     * starting at offset 0 of the target; FileOutputStream truncates file2 on open, so an existing
     * target is overwritten. All four handles are closed quietly in finally, so only an
     * IOException from opening or transferring reaches the caller.
     */
    public static void copyFile(File file, File file2) throws IOException {
        FileChannel fileChannel = null;
        FileChannel fileChannel2 = null;
        FileInputStream fileInputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            fileOutputStream = new FileOutputStream(file2);
            fileChannel = fileInputStream.getChannel();
            fileChannel2 = fileOutputStream.getChannel();
            fileChannel2.transferFrom(fileChannel, 0L, fileChannel.size());
        } finally {
            IoUtils.closeQuietly(fileChannel);
            IoUtils.closeQuietly(fileChannel2);
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Copies what is left of in into out through their channels and returns the bytes written;
     * both streams stay open.
     */
    public static long copyUsingFileChannels(FileInputStream in, FileOutputStream out) throws IOException {
        FileChannel source = in.getChannel();
        // The count is what remains after the source channel's current position, and it is written
        // from byte 0 of out, e.g. a 100-byte source already read to position 40 gives 60 bytes
        // written at offsets 0 to 59.
        return out.getChannel().transferFrom(source, 0L, source.size() - source.position());
    }

    /**
     * File.createNewFile answers false when the file already exists, and every exception here also
     * gives false, so a caller can't tell an existing file from a failure.
     */
    public static boolean createNewFile(File file) {
        try {
            return file.createNewFile();
        } catch (IOException e) {
            if (!"open failed: EACCES (Permission denied)".equals(e.getMessage())) {
            }
            return false;
        } catch (Throwable th) {
            th.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes file and everything under it depth first: plain children are deleted as they are
     * met, and subfolders are handled by recursion. The first subfolder whose recursion gives
     * false stops the walk at once and returns false, leaving the remaining entries in place. A
     * null or missing file gives false, as does any exception.
     */
    public static boolean deleteRecursively(Context context, File file) {
        try {
            if (file == null) {
                return false;
            }
            if (!file.exists()) {
                return false;
            }
            File[] listFiles = FileUtil2.listFiles(context, file.getAbsolutePath());
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    boolean deleteRecursively = deleteRecursively(context, file2);
                    if (!deleteRecursively) {
                        return deleteRecursively;
                    }
                } else {
                    file2.delete();
                }
            }
            DeviceUtils.beforeDelete(file);
            DeviceUtils.notifyFileRemoved(context, file);
            // The folder itself is deleted only after its children, since java.io.File can't
            // delete a folder that still has entries.
            file.delete();
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * 根据文件大小格式化成字符串
     */
    public static String formatFileSize(int i, long j) {
        // The flag handed to FormatUtils is true only when Constants.isPrefsReady() holds and the
        // shared-preferences value key_size_setting equals 1; before the preferences are ready, or
        // for any other stored value, it is false. The int argument passes through unchanged.
        return FormatUtils.formatFileSize(i, j, Constants.isPrefsReady() && vFISHv.getInstance().getSharedPreferences("DolphinAndroidCommon", 0).getInt("key_size_setting", 0) == 1);
    }

    /**
     * 根据文件大小格式化成字符串
     */
    public static String formatSizeWithUnit(Context context, long j) {
        // Shape of the result: the readable size, two spaces, then in parentheses the
        // FileUtil2.formatSize text followed by the localized R.string.bytes label.
        return FileUtil2.formatReadableSize(j) + "  (" + FileUtil2.formatSize(j) + " " + context.getString(R.string.bytes) + ")";
    }

    /** The same, with the bytes label from a fragment's resources (formatSizeWithBytes). */
    public static String formatSizeWithUnit(Fragment fragment, long j) {
        return formatSizeWithBytes(fragment, j);
    }

    /**
     * Another name for formatSizeWithUnit(Context, long).
     */
    public static String fileSizeStringWithWestNumBytes(Context context, long j) {
        return formatSizeWithUnit(context, j);
    }

    /**
     * Another name for formatSizeWithUnit(Fragment, long), which goes on to formatSizeWithBytes.
     */
    public static String fileSizeStringWithWestNumBytes(Fragment fragment, long j) {
        return formatSizeWithUnit(fragment, j);
    }

    public static String formatSizeWithBytes(Fragment j0_2Var, long j) {
        // Same layout as the Context version, but the label comes from Fragment.getString, which
        // throws IllegalStateException when the fragment is not attached to a context.
        return FileUtil2.formatReadableSize(j) + "  (" + FileUtil2.formatSize(j) + " " + j0_2Var.getString(R.string.bytes) + ")";
    }

    /**
     * The size in B, KB, MB, GB or TB with the given number of decimals (steps of 1024).
     */
    public static String formatSize(long size, int decimals) {
        // SizeFormatter.format takes the decimals first and the size second, with its last
        // argument fixed to false here.
        return sizes.SizeFormatter.format(decimals, size, false);
    }

    /** The same, decimals first (the bridge and task status lines). */
    public static String formatSize(int decimals, long size) {
        return formatSize(size, decimals);
    }

    /** The file's type by its header (detectFileType). */
    public static FileType getFileType(String path) {
        return detectFileType(path);
    }

    /**
     * The storage root the screens start from: shared storage, or "/" without storage access.
     */
    public static String getStoragePath() {
        return FileUtil2.getDefaultRootPath();
    }

    /**
     * Another name for getStoragePath.
     */
    public static String getDefaultStoragePath() {
        return getStoragePath();
    }

    /** Same as formatSizeWithUnit, under the name the splash and main screens use. */
    public static String formatSize(Context context, long size) {
        return formatSizeWithUnit(context, size);
    }

    /** Same as formatSizeWithBytes, under the name the app usage screen uses. */
    public static String formatSize(Fragment fragment, long size) {
        return formatSizeWithBytes(fragment, size);
    }

    /** The MIME type of a file, by its path (see FileActions.getMimeType). */
    public static String getMimeType(File file, boolean fast) {
        // getMimeType(String, boolean) is inherited from FileUtil2; only the absolute path is
        // handed on.
        return getMimeType(file.getAbsolutePath(), fast);
    }

    /** The MIME type of a file name (getMimeType with fast true). */
    public static String getMimeType(String name) {
        return getMimeType(name, true);
    }

    /** Whether files with this extension get a preview from their own content (SUFFIXES). */
    public static boolean isPreviewable(String extension) {
        // The match ignores case, so "MP4" and "mp4" both count; null gives false.
        if (extension == null) {
            return false;
        }
        for (String suffix : SUFFIXES) {
            if (suffix.equalsIgnoreCase(extension)) {
                return true;
            }
        }
        return false;
    }

    /** Whether files of this type get a preview from their own content (its extension label). */
    public static boolean isPreviewable(FileType type) {
        // A null type gives false before its label is read.
        return type != null && isPreviewable(type.label);
    }

    /**
     * Makes a name safe for one path segment. Null, empty, ".", "..", "/" and "\" become "_". Only
     * one kind of character is replaced per call: a name containing a slash gets its slashes
     * turned into "_" and keeps its colons, e.g. "a/b:c" gives "a_b:c"; only a name without
     * slashes gets its colons turned into "-", e.g. "a:b" gives "a-b".
     */
    public static String sanitizeFileName(String str) {
        if (str == null || "".equals(str) || ".".equals(str) || "..".equals(str) || "/".equals(str) || "\\".equals(str)) {
            return "_";
        }
        return str.contains("/") ? str.replaceAll("/", "_") : str.contains(":") ? str.replaceAll(":", "-") : str;
    }

    /**
     * Builds a FileEntry for the path and fills in its size and modification time from the file. A
     * failure inside the FileEntry constructor leaves the local null, so the catch blocks, which
     * only log, end in a null result.
     */
    public static FileEntry loadFileEntry(String str) {
        FileEntry fileEntry = null;
        try {
            File file = new File(str);
            fileEntry = new FileEntry(file);
            fileEntry.length = file.length();
            fileEntry.lastModified = file.lastModified();
            return fileEntry;
        } catch (ZipException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return fileEntry;
    }

    /**
     * Finds the Android/data root as the part of the app's external cache path in front of the
     * last occurrence of its package name, e.g. "/storage/emulated/0/Android/data/p.q/cache" with
     * package "p.q" gives "/storage/emulated/0/Android/data/". No context, no external cache dir,
     * or a path without the package name gives the fixed primary-storage path instead.
     */
    public static String getAndroidDataRoot(Context context) {
        if (context == null) {
            return "/storage/emulated/0/Android/data/";
        }
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            return "/storage/emulated/0/Android/data/";
        }
        String packageName = context.getPackageName();
        String absolutePath = externalCacheDir.getAbsolutePath();
        return absolutePath != null && absolutePath.contains(packageName) ? absolutePath.substring(0, absolutePath.lastIndexOf(packageName)) : "/storage/emulated/0/Android/data/";
    }

    /**
     * Same derivation from getObbDir, e.g. "/storage/emulated/0/Android/obb/p.q" gives
     * "/storage/emulated/0/Android/obb/", with the same three fallbacks.
     */
    public static String getAndroidObbRoot(Context context) {
        if (context == null) {
            return "/storage/emulated/0/Android/obb/";
        }
        File obbDir = context.getObbDir();
        if (obbDir == null) {
            return "/storage/emulated/0/Android/obb/";
        }
        String packageName = context.getPackageName();
        String absolutePath = obbDir.getAbsolutePath();
        return absolutePath != null && absolutePath.contains(packageName) ? absolutePath.substring(0, absolutePath.lastIndexOf(packageName)) : "/storage/emulated/0/Android/obb/";
    }

    /**
     * 使用pathName获取已安装或未安装的apk的图标
     */
    public static Drawable getApkIcon(Context context, String str, boolean z) {
        // Loads the icon of the APK file at str and, when z is true, may lay a tag drawable over
        // it by comparing the archive's version code with the installed package's. Null comes back
        // when the package manager, the archive info or its application info is missing, or when
        // loading the icon throws.
        long packageVersion;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        PackageInfo packageInfo2 = null;
        try {
            packageInfo2 = packageManager.getPackageArchiveInfo(str, PackageManager.GET_ACTIVITIES);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (packageInfo2 == null) {
            FragmentEffectUtils.logError("PackageInfo is null ", str, "FileUtil");
            return null;
        }
        // The long version code is read when DeviceUtils.isAtLeastApi28() holds; otherwise the int
        // versionCode is widened.
        long longVersionCode = DeviceUtils.isAtLeastApi28() ? packageInfo2.getLongVersionCode() : packageInfo2.versionCode;
        String str2 = packageInfo2.packageName;
        if (TextUtils.isEmpty(str2)) {
            // -1 stands for "no installed version", the same value getPackageVersion gives for a
            // package that isn't installed.
            packageVersion = -1;
        } else {
            packageVersion = getPackageVersion(context, str2);
        }
        ApplicationInfo applicationInfo = packageInfo2.applicationInfo;
        if (applicationInfo == null) {
            return null;
        }
        // Pointing both source paths at the archive makes loadIcon read the icon resources from
        // this file.
        applicationInfo.sourceDir = str;
        applicationInfo.publicSourceDir = str;
        try {
            Drawable loadIcon = applicationInfo.loadIcon(packageManager);
            // Without the overlay flag, or without an icon, the result of loadIcon is returned as
            // it is.
            if (loadIcon == null || !z) {
                return loadIcon;
            }
            try {
                // Installed and older than the archive: new_tag2 at alpha 234, e.g. installed 10
                // and archive 12. The tag takes the icon's bounds so both layers line up.
                if (packageVersion > 0 && longVersionCode > packageVersion) {
                    Drawable drawable = context.getResources().getDrawable(R.drawable.new_tag2, null);
                    if (drawable != null) {
                        drawable.setAlpha(234);
                        drawable.setBounds(loadIcon.getBounds());
                    }
                    return new LayerDrawable(new Drawable[]{loadIcon, drawable});
                } else if (longVersionCode <= packageVersion) {
                    return loadIcon;
                } else {
                    // Reached when nothing positive is installed (version -1 or 0) and the
                    // archive's code is higher, e.g. installed -1 and archive 5: new_tag at alpha
                    // 168.
                    Drawable drawable2 = context.getResources().getDrawable(R.drawable.new_tag, null);
                    if (drawable2 != null) {
                        drawable2.setAlpha(168);
                        drawable2.setBounds(loadIcon.getBounds());
                    }
                    return new LayerDrawable(new Drawable[]{loadIcon, drawable2});
                }
            } catch (Exception e) {
                // A failure while building the overlay still gives back the plain icon.
                e.printStackTrace();
                return loadIcon;
            }
        } catch (Throwable th2) {
            Log.e("FileUtil", "ApkIconLoader", th2);
            return null;
        }
    }

    /**
     * Reads album art from the media provider: a non-negative album id j2 is appended to
     * ALBUM_ART_URI and takes priority; otherwise the per-song albumart path is built from song id
     * j. Each descriptor is closed right after decoding. Both ids negative throws
     * IllegalArgumentException before any lookup; missing art (FileNotFoundException) or an
     * undecodable stream gives null.
     */
    public static Bitmap getAlbumArt(vFISHv app, long j, long j2) {
        Bitmap decodeFileDescriptor;
        if (j2 < 0 && j < 0) {
            throw new IllegalArgumentException("Must specify an album or a song id");
        }
        try {
            if (j2 < 0) {
                Uri parse = Uri.parse("content://media/external/audio/media/" + j + "/albumart");
                ParcelFileDescriptor openFileDescriptor = app.getContentResolver().openFileDescriptor(parse, "r");
                if (openFileDescriptor != null) {
                    try {
                        return BitmapFactory.decodeFileDescriptor(openFileDescriptor.getFileDescriptor());
                    } finally {
                        IoUtils.closeQuietly(openFileDescriptor);
                    }
                }
                return null;
            }
            Uri withAppendedId = ContentUris.withAppendedId(ALBUM_ART_URI, j2);
            ParcelFileDescriptor openFileDescriptor2 = app.getContentResolver().openFileDescriptor(withAppendedId, "r");
            if (openFileDescriptor2 != null) {
                try {
                    decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(openFileDescriptor2.getFileDescriptor());
                } finally {
                    IoUtils.closeQuietly(openFileDescriptor2);
                }
            } else {
                decodeFileDescriptor = null;
            }
            if (decodeFileDescriptor != null) {
                return decodeFileDescriptor;
            }
            return null;
        } catch(FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getWebMimeType(File file) {
        String name = file.getName();
        // Takes the text after the last dot, so a name without a dot is compared whole; the
        // lowercasing lets "Index.HTM" match "htm". Only htm, html, css, js and svg are known,
        // anything else gives null.
        String substring = name.substring(name.lastIndexOf(".") + 1, name.length());
        if ("htm".equals(substring = substring.toLowerCase()) || "html".equals(substring)) {
            return "text/html";
        }
        if ("css".equals(substring)) {
            return "text/css";
        }
        if ("js".equals(substring)) {
            return "application/javascript";
        }
        return "svg".equals(substring) ? "image/svg+xml" : null;
    }

    /**
     * Walks up one segment at a time until FileUtil2.pathExists accepts the path, e.g. "/a/b/c"
     * with only "/a" existing gives "/a". Null, a one-character path or a path without a slash
     * gives FileUtil2.getDefaultRootPath().
     */
    public static String getNearestExistingDir(String str) {
        if (FileUtil2.pathExists(str)) {
            return str;
        }
        if (str != null && str.length() > 1 && str.contains("/")) {
            String substring = str.substring(0, str.lastIndexOf("/"));
            return !FileUtil2.pathExists(substring) ? getNearestExistingDir(substring) : substring;
        }
        return FileUtil2.getDefaultRootPath();
    }

    /**
     * 获取外部存储器根路径
     */
    public static String getExternalStoragePath(Context context) {
        File externalStorageDirectory;
        // Null unless FileUtil2.hasStoragePermission grants the write permission,
        // AppUtils2.isExternalStorageReady() holds, and the primary external storage directory
        // exists.
        if (!FileUtil2.hasStoragePermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") || !AppUtils2.isExternalStorageReady() || (externalStorageDirectory = Environment.getExternalStorageDirectory()) == null || !externalStorageDirectory.exists()) {
            return null;
        }
        return externalStorageDirectory.getAbsolutePath();
    }

    /** The external storage root, under the name the cleaner screen uses (null as there). */
    public static String getExternalStorageDir(Context context) {
        return getExternalStoragePath(context);
    }

    /** The storage root a scan starts from: the external storage path (null as there). */
    public static String getStorageRoot(Context context) {
        return getExternalStoragePath(context);
    }

    /**
     * Resolves a URI to a local path: a file URI gives its path, a content URI is queried for its
     * _data column, and any other URI, or a content URI without a context, gives getPath(). When
     * that yields nothing, the content is copied into the app cache by copyUriToCache and the
     * copy's path, possibly null, is returned.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String str = null;

        // 如果 URI 是文件路径
        if (uri != null && "file".equalsIgnoreCase(uri.getScheme())) {
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                return path;
            }
        }

        // The file branch above already guards against a null uri with its own test, so null is
        // only turned away here.
        if (uri == null) {
            return null;
        }

        // 如果 URI 是内容提供者的路径
        if (context != null && "content".equalsIgnoreCase(uri.getScheme())) {
            Cursor cursor2 = null;
            try {
                // Only the first column of the first row is read; a provider that refuses the
                // column or throws leaves str null, which leads to the cache copy below.
                cursor2 = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor2 != null && cursor2.moveToFirst()) {
                    int columnIndex = cursor2.getColumnCount();
                    if (columnIndex > 0) {
                        str = cursor2.getString(0);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeCursor(cursor2);
            }
        } else {
            str = uri.getPath();
        }

        if (TextUtils.isEmpty(str)) {
            return copyUriToCache(context, uri);
        }
        return str;
    }

    /**
     * The first part of the MIME type of a name by its extension ("image" for "a.jpg"), or null
     * when the extension is unknown. fast is taken as in getMimeType and not otherwise used.
     */
    public static String getFileCategory(String name, boolean fast) {
        String mimeType = getMimeTypeFromPath(name);
        if (mimeType == null || mimeType.indexOf('/') < 0) {
            return null;
        }
        return mimeType.substring(0, mimeType.indexOf('/'));
    }

    /** The category (see above) of a file by its name. */
    public static String getFileCategory(File file, boolean fast) {
        return getFileCategory(file.getName(), fast);
    }

    /**
     * Looks up the text after the last dot, lowercased, in the platform MimeTypeMap, e.g.
     * "/x/Photo.JPG" looks up "jpg". Null for empty input, no dot, an extension the map doesn't
     * know, or an exception.
     */
    public static String getMimeTypeFromPath(String filePath) {
        String mimeType = null;
        if (!TextUtils.isEmpty(filePath)) {
            int lastIndexOfDot = filePath.lastIndexOf('.');
            if (lastIndexOfDot != -1) {
                try {
                    MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                    mimeType = mimeTypeMap.getMimeTypeFromExtension(filePath.substring(lastIndexOfDot + 1).toLowerCase());
                } catch (Exception e) {
                    e.printStackTrace();
                    return mimeType;
                }
            }
        }
        return mimeType;
    }

    /**
     * inJustDecodeBounds makes BitmapFactory read only the header and allocate no pixels. When
     * decoding fails BitmapFactory sets the out sizes to -1, so an unreadable or non-image file
     * gives Point(-1, -1) rather than null.
     */
    public static Point getImageSize(String filepath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filepath, options);
            int width = options.outWidth;
            int height = options.outHeight;
            return new Point(width, height);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The installed package's APK path, as getApkSourceDir finds it (null when it is not installed). */
    public static String getApkPath(Context context, String packageName) {
        return getApkSourceDir(context, packageName);
    }

    /** The description the installed package's manifest gives its application ("" when it has none
     * or is not installed). */
    public static String getPackageDescription(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            CharSequence description = packageManager.getApplicationInfo(packageName, 0).loadDescription(packageManager);
            return description == null ? "" : description.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Reads the version and SDK levels from the APK's manifest (app.entry.FileEntry) and takes its
     * size and time from the file. A null path or an unreadable APK gives null.
     */
    public static model.AppInfo2 parseApkInfo(String apkPath) {
        if (apkPath == null) {
            return null;
        }
        File file = new File(apkPath);
        try {
            app.entry.FileEntry entry = new app.entry.FileEntry(file);
            model.AppInfo2 info = new model.AppInfo2();
            info.versionName = entry.versionName;
            info.versionCode = entry.versionCode;
            info.fileSize = file.length();
            info.lastModified = file.lastModified();
            info.minSdkVersion = entry.minSdkVersion;
            info.targetSdkVersion = entry.targetSdkVersion;
            info.maxSdkVersion = entry.maxSdkVersion;
            return info;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The manifest values of the APK at apkPath (PropertyOperation's summary); null for a null
     * path or an unreadable APK.
     */
    public static apkinfo.ApkInfo getApkInfo(String apkPath) {
        if (apkPath == null) {
            return null;
        }
        try {
            return new apkinfo.ApkInfo(new File(apkPath));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Called by the property summary with the file's type before it compares the type's ordinal;
     * the caller shows no effect of it, so it has none here.
     */
    public static void prepareFileType(FileType type) {
    }

    /**
     * Gives the installed package's ApplicationInfo.sourceDir; a package that isn't installed
     * throws NameNotFoundException, which is logged and gives null.
     */
    public static String getApkSourceDir(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                ApplicationInfo ai = packageInfo.applicationInfo;
                if (ai != null) {
                    return ai.sourceDir;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取指定包名的版本
     */
    public static long getPackageVersion(Context context, String packageName) {
        // Any failure, including NameNotFoundException for a package that isn't installed, gives
        // -1, which getApkIcon reads as "not installed". The long code is used when
        // DeviceUtils.isAtLeastApi28() holds.
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            if (packageInfo != null) {
                return DeviceUtils.isAtLeastApi28() ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            }
            return -1;
        } catch (Throwable th) {
            return -1;
        }
    }

    /**
     * Returns the text after the last '/', e.g. "/a/b.txt" gives "b.txt"; a path ending in '/'
     * gives "". A name without a slash comes back unchanged, as do null and "".
     */
    public static String getFileName(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        if (str.contains("/")) {
            return normalizePath(str.substring(str.lastIndexOf('/') + 1));
        }
        if (str.contains(File.separator)) {
            return normalizePath(str.substring(str.lastIndexOf(File.separator) + 1));
        }
        return str;
    }

    /**
     * Takes off a trailing slash with normalizePath and drops the last segment, e.g. "/a/b" gives
     * "/a" and "/a" gives "". Exactly "/" gives "/", a path without a slash gives null, and null
     * or "" comes back as is.
     */
    public static String getParentDirPath(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        String normalizePath = normalizePath(str);
        if ("/".equals(str)) {
            return "/";
        }
        if (normalizePath.contains("/")) {
            return normalizePath(normalizePath.substring(0, normalizePath.lastIndexOf('/')));
        }
        return null;
    }

    /**
     * Passes the text through c3_2.h for as long as it ends in '/', then returns what g_2.o makes
     * of the builder, that text and "/". Null and "" skip the loop.
     */
    public static String trimTrailingSlashes(String str) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str)) {
            while (str.endsWith("/")) {
                str = c3_2.h(1, 0, str);
            }
        }
        return g_2.o(sb, str, "/");
    }

    /**
     * Tells the file type from its first 12 bytes, read as uppercase hex and matched against
     * header prefixes in a fixed order. The first match wins, so a longer prefix has to be listed
     * before a shorter one that shares its start, as the 24-digit JFIF test sits before the
     * 6-digit JPEG test. Bytes past the end of a shorter file stay zero. A missing file, any other
     * failure or no match gives FileType.UNKNOWN, and the file is closed in every case.
     */
    public static FileType detectFileType(String filePath) {
        RandomAccessFile raf = null;
        try {
            byte[] buffer = new byte[12]; // 读取前12个字节
            raf = new RandomAccessFile(filePath, "r");
            raf.seek(0);
            raf.read(buffer, 0, buffer.length);
            String fileHeader = FileUtil2.bytesToHex(buffer).toUpperCase();
            if (fileHeader.startsWith("0000000C6A5020200D0A870A")) {
                return FileType.JP2;
            } else if (fileHeader.startsWith("FFD8FFE000104A4649460001")) {
                return FileType.JFIF;
            } else if (fileHeader.startsWith("FFD8FF")) {
                return FileType.JPEG;
            } else if (fileHeader.startsWith("FFD8FFE0")) {
                return FileType.JFIF;
            } else if (fileHeader.startsWith("89504E47")) {
                return FileType.PNG;
            } else if (fileHeader.startsWith("47494638")) {
                return FileType.GIF;
            } else if (fileHeader.startsWith("49492A00")) {
                return FileType.TIFF;
            } else if (fileHeader.startsWith("4D4D002A")) {
                return FileType.TIFF;
            } else if (fileHeader.startsWith("424D")) {
                return FileType.BMP;
            } else if (fileHeader.startsWith("52494646")) {
                return FileType.RIFF;
            } else if (fileHeader.startsWith("0000001C")) {
                return FileType.FTYP;
            } else if (fileHeader.startsWith("38425053")) {
                return FileType.PSD;
            } else if (fileHeader.startsWith("52617221")) {
                return FileType.RAR;
            } else if (fileHeader.startsWith("504B0304")) {
                return FileType.ZIP;
            } else if (fileHeader.startsWith("377ABCAF")) {
                return FileType.SEVEN_Z;
            } else if (fileHeader.startsWith("515445")) {
                return FileType.QTE;
            } else if (fileHeader.startsWith("02232153494C4B")) {
                return FileType.SILKV3;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(raf);
        }
        return FileType.UNKNOWN; // 未知
    }

    /**
     * The file under its normalized path (see normalizePath), e.g. "/a/b/" gives "/a/b".
     */
    public static File normalizeFile(File file) {
        return new File(normalizePath(file.getAbsolutePath()));
    }

    /** The directory that holds the given path, or null for a path without a parent. */
    public static File getParentDirectory(String path) {
        return new File(path).getParentFile();
    }

    /**
     * Returns the parent of the deepest path that exists, not that path itself: "/a/b/c" with
     * "/a/b" existing but not "/a/b/c" recurses to "/a/b" and gives "/a". Null, "" or a path
     * without a slash gives new File("/"), which also ends the recursion, since each step cuts the
     * path at its last slash, e.g. "/a" becomes "".
     */
    public static File findExistingDirectory(String dirPath) {
        File parentDir = null;
        if (TextUtils.isEmpty(dirPath) || !dirPath.contains("/")) {
            return new File("/");
        }
        File dir = null;
        try {
            dir = new File(dirPath);
            if (dir.exists()) {
                parentDir = dir.getParentFile();
            }
        } catch (Exception e){
            e.printStackTrace();
            parentDir = dir;
        }
        if (parentDir == null || !parentDir.exists() || !parentDir.isDirectory()) {
            return findExistingDirectory(dirPath.substring(0,dirPath.lastIndexOf("/")));
        } else {
            return parentDir;
        }
    }

    /**
     * True only when the external storage path is known and every path starts with it, as an
     * absolute path or else as a canonical one. An empty path gives false, and no paths at all
     * gives true.
     */
    public static boolean isAllInExternalStorage(Context context, String... paths) {
        String externalStoragePath = FileUtil.getExternalStoragePath(context);
        if (TextUtils.isEmpty(externalStoragePath)) {
            return false;
        } else {
            for (String path : paths) {
                if (TextUtils.isEmpty(path)) {
                    return false;
                }
                File theFile = new File(path);
                String theFileAbsPath = theFile.getAbsolutePath();
                if (!theFileAbsPath.startsWith(externalStoragePath)) {
                    String theFileCanonicalPath = null;
                    try {
                        theFileCanonicalPath = theFile.getCanonicalPath();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (theFileCanonicalPath != null && !theFileCanonicalPath.startsWith(externalStoragePath)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }


    /**
     * Rejects null, "" and any name holding one of the INVALID_FILE_CHARS, e.g. "a:b" fails and
     * "a_b" passes.
     */
    public static boolean isValidFileName(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }

        boolean valid = true;
        int i = 0;
        while (true) {
            if (i >= 9) {
                break;
            } else if (fileName.indexOf(String.valueOf(INVALID_FILE_CHARS[i])) != -1) {
                valid = false;
                break;
            } else {
                i++;
            }
        }

        return valid;
    }

    /** Whether dir lies under Android/data or Android/obb, the folders closed to plain file access. */
    public static boolean isRestrictedDir(Context context, String dir) {
        return app.core.FileUtil2.isAndroidDataPath(context, dir) || app.core.FileUtil2.isAndroidObbPath(context, dir);
    }

    /** Whether every path of the list lies in such a restricted folder. */
    public static boolean canAccessList(Context context, List<String> paths) {
        // An empty list gives true.
        for (String path : paths) {
            if (!isRestrictedDir(context, path)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests by text prefix whether subPath lies under parentPath, trying four forms in turn: both
     * as given after trimTrailingSlashes, then the canonical subPath against parentPath as given,
     * against its absolute form, and against its canonical form. Empty input on either side gives
     * false, and a parent of "/" accepts any non-empty subPath. The canonical steps are skipped
     * when getCanonicalPath fails.
     */
    public static boolean isSubPath(String subPath, String parentPath) {
        if (TextUtils.isEmpty(subPath)) {
            return false;
        }
        if (TextUtils.isEmpty(parentPath)) {
            return false;
        }
        if ("/".equals(parentPath)) {
            return true;
        }
        String trimmedSubPath = trimTrailingSlashes(subPath);
        String trimmedParentPath = trimTrailingSlashes(parentPath);
        if (trimmedSubPath.startsWith(trimmedParentPath)) {
            return true;
        }

        File subPathFile = new File(subPath);
        String subCanonicalPath = null;
        try {
            subCanonicalPath = subPathFile.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (subCanonicalPath != null && trimTrailingSlashes(subCanonicalPath).startsWith(trimmedParentPath)) {
            return true;
        }
        File file3 = new File(parentPath);
        if (subCanonicalPath != null && trimTrailingSlashes(subCanonicalPath).startsWith(trimTrailingSlashes(file3.getAbsolutePath()))) {
            return true;
        }
        String str4 = null;
        try {
            str4 = file3.getCanonicalPath();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (subCanonicalPath != null && str4 != null) {
            return trimTrailingSlashes(subCanonicalPath).startsWith(trimTrailingSlashes(str4));
        }
        return false;
    }

    /**
     * A fixed set of codes always counts, and more are added by device flags: 135 and 136 with
     * DeviceUtils.isAtLeastApi28(), 142 with supportsNewestTypes, 128 and 133 with
     * supportsNewerTypes, 126 and 127 with AppUtils2.supportsExtraTypes. 134 counts whatever the
     * flags; every other value gives false.
     */
    public static boolean isEditableKeyCode(int i) {
        if (i == 119 || i == 120 || i == 121 || i == 29 || i == 122 || i == 124 || i == 144 || i == 130 || i == 129 || i == 132 || i == 137 || i == 138) {
            return true;
        }
        if (DeviceUtils.isAtLeastApi28()) {
            if (i == 136) {
                return true;
            }
            if (i == 135) {
                return true;
            }
        }
        if (DeviceUtils.supportsNewestTypes() && i == 142) {
            return true;
        }
        if (DeviceUtils.supportsNewerTypes()) {
            if (i == 133) {
                return true;
            }
            if (i == 128) {
                return true;
            }
        }
        if (AppUtils2.supportsExtraTypes()) {
            if (i == 126) {
                return true;
            }
            if (i == 127) {
                return true;
            }
        }
        if (i != 134) {
            return false;
        }
        return true;
    }

    /**
     * Matches the type by its enum ordinal, so inserting, removing or reordering FileType
     * constants changes which types count here with no compile error. Some ordinals always count;
     * the others need supportsNewerTypes, supportsExtraTypes or supportsNewestTypes to hold. Null
     * gives false.
     */
    public static boolean isEditableType(FileType fileType) {
        if (fileType == null) {
            return false;
        }

        // matched by the FileType ordinal
        switch (fileType.ordinal()) {
            case 29:
            case 119:
            case 120:
            case 121:
            case 122:
            case 124:
            case 125:
            case 129:
            case 130:
            case 132:
            case 134:
            case 145:
            case 146:
                return true;
            case 82:
            case 133:
            case 137:
            case 138:
                return DeviceUtils.supportsNewerTypes();
            case 126:
            case 127:
                return AppUtils2.supportsExtraTypes();
            case 135:
            case 136:
            case 142:
                return DeviceUtils.supportsNewestTypes();
            default:
                return false;
        }
    }

    /**
     * Compares the path with each cache folder cut off in front of the package name, so the test
     * covers the whole folder that holds the app's own, e.g. an external cache of
     * "/storage/emulated/0/Android/data/p.q/cache" gives the prefix
     * "/storage/emulated/0/Android/data/". A cache path without the package name is used whole.
     * The external cache is tried first, then the internal one; a null context or empty path gives
     * false.
     */
    public static boolean isInAppCacheDir(Context context, String filePath) {
        if (context == null) {
            return false;
        }

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        String pkgName = context.getPackageName();
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            String absolutePath = externalCacheDir.getAbsolutePath();
            int pkg_index = absolutePath.contains(pkgName) ? absolutePath.indexOf(pkgName) : absolutePath.length();
            String externalCacheDirName = absolutePath.substring(0, pkg_index);
            if (filePath.startsWith(externalCacheDirName)) {
                return true;
            }
        }

        File cacheDir = context.getCacheDir();
        if (cacheDir != null) {
            String cacheDirName = cacheDir.getAbsolutePath();
            int pkg_index = cacheDirName.contains(pkgName) ? cacheDirName.indexOf(pkgName) : cacheDirName.length();
            cacheDirName = cacheDirName.substring(0, pkg_index);
            if (filePath.startsWith(cacheDirName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when filePath equals, as text, the absolute path of one of the readable storage
     * directories FileUtil2.getAllStoragePaths lists, so a folder inside a storage root doesn't
     * count.
     */
    public static boolean isInStorageVolume(o0 fragmentActivity, String filePath) {
        File storageFile;
        String storagePath;

        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        File pathFile = new File(filePath);
        // Only an existing folder is rewritten in absolute form; any other path is compared as
        // given.
        if (pathFile.exists() && pathFile.isDirectory()) {
            filePath = pathFile.getAbsolutePath();
        }

        // The cast takes the result of getAllStoragePaths to be a HashSet of strings.
        for (String str : (HashSet<String>) FileUtil2.getAllStoragePaths(fragmentActivity)) {
            if ((storageFile = new File(str)).exists() && storageFile.isDirectory() && storageFile.canRead()) {
                storagePath = storageFile.getAbsolutePath();
                if (filePath != null && filePath.equals(storagePath)) {
                    return true;
                }
            }
        }

        return false;
    }

    /** Whether the type is an archive, as isArchiveType tells (the name the file list adapters use). */
    public static boolean isArchive(FileType fileType) {
        return isArchiveType(fileType);
    }

    /**
     * Same ordinal matching as isEditableType, so FileType order matters: eight fixed ordinals
     * count as archives, and every other type and null don't.
     */
    public static boolean isArchiveType(FileType fileType) {
        if (fileType == null) {
            return false;
        }

        // matched by the FileType ordinal
        switch (fileType.ordinal()) {
            case 75:
            case 77:
            case 79:
            case 80:
            case 81:
            case 82:
            case 83:
            case 84:
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves sourceFile into targetDir under its own name. Files.move returns the target on success
     * and throws otherwise, so success is true whenever it doesn't throw; an existing target makes
     * it throw too, which sends that case to the copy routes. Each fallback copies the file, then
     * deletes the source and tells DeviceUtils it was removed. A throwable outside the inner try
     * gives false.
     */
    public static boolean moveFile(Context context, String sourceFile, String targetDir) {
        try {
            File fileToMove = new File(sourceFile);
            boolean success = false;
            try {
                String targetPath;
                // A trailing separator on targetDir is not doubled, e.g. "/d/" and "/d" both give
                // "/d/name".
                if (targetDir.endsWith(File.separator)) {
                    targetPath = targetDir + fileToMove.getName();
                } else {
                    targetPath = targetDir + File.separator + fileToMove.getName();
                }
                success = Files.move(fileToMove.toPath(), Paths.get(targetPath)) != null;
                if (success) {
                    return success;
                }
                Log.e("FileUtil", "Failed to move the file");
            } catch (Throwable th){
                th.printStackTrace();
            }
            // moveFileWithCopy gives false only when it throws, so the copyFileToDir route, which
            // also needs a context, runs only in that case.
            if (moveFileWithCopy(context, sourceFile, targetDir)) {
                FileUtil2.deleteFile(fileToMove);
                DeviceUtils.notifyFileRemoved(context, fileToMove);
                return true;
            } else if (context != null && copyFileToDir(context, fileToMove.getAbsolutePath(), targetDir)) {
                FileUtil2.deleteFile(fileToMove);
                DeviceUtils.notifyFileRemoved(context, fileToMove);
                return true;

            }
            return success;
        } catch (Throwable th){
            return false;
        }
    }

    /**
     * 创建文件路径
     */
    public static boolean createPath(Context context, String path, boolean isFilePath) {
        // Creates the file (isFilePath) or folder chain at path with java.io first. If that fails
        // and a context is given, a folder goes to DeviceUtils.mkdirsByDocument, while a file
        // counts as done when a non-folder already exists there, else gets one more createNewFile
        // and then, under a document root DeviceUtils finds, a new document in its parent through
        // DocumentsContract.createDocument. mkdirs answers false for a folder that already exists,
        // so an existing folder also takes the document route.
        File pathFile = null;
        boolean isSuccessful = false;

        if (isFilePath) {
            pathFile = new File(path);
            isSuccessful = createNewFile(pathFile);
        } else {
            pathFile = new File(path);
            isSuccessful = pathFile.mkdirs();
        }

        if (!isSuccessful && context != null) {
            if (!isFilePath) {
                return DeviceUtils.mkdirsByDocument(context, new File(path));
            }

            pathFile = new File(path);
            if (pathFile.exists()) {
                // An existing folder at a file path counts as failure.
                return !pathFile.isDirectory();
            }

            try {
                isSuccessful = pathFile.createNewFile();
                if (isSuccessful) {
                    return true;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (DeviceUtils.findDocumentRoot(context, pathFile) != null) {
                File targetParentDir = pathFile.getParentFile();
                DocumentFileImpl targetParentDocFile = DeviceUtils.getDocumentFile(targetParentDir, true, context);
                try {
                    boolean isDir = false;
                    // The new document's MIME type comes from its name through MimeTypeHelper.
                    String mime = MimeTypeHelper.getMimeType(pathFile);
                    String name = pathFile.getName();
                    // A null from getDocumentFile fails here and ends in the catch below, which
                    // gives false.
                    Context docContext = (Context) targetParentDocFile.owner;
                    Uri parentUri = (Uri) targetParentDocFile.payload;
                    Uri createdDocUri = null;
                    try {
                        createdDocUri = DocumentsContract.createDocument(docContext.getContentResolver(), parentUri, mime, name);
                    } catch (Exception ignored) {
                    }

                    // isDir ends up holding only whether a document URI came back, and that is the
                    // result.
                    DocumentFileImpl createdDocFile = createdDocUri != null ? new DocumentFileImpl(9, docContext, createdDocUri) : null;

                    if (createdDocFile != null) {
                        isDir = true;
                    }

                    return isDir;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return false;
        }
        return isSuccessful;
    }

    /**
     * Equal text, or equal after trimSlashes on both sides, which drops leading slashes, e.g.
     * "/a/b" and "a/b" match. Either side null gives false.
     */
    public static boolean isSamePath(String path1, String path2) {
        if (path1 != null && path2 != null) {
            if (path1.equals(path2)) {
                return true;
            }
            if (trimSlashes(path1).equals(trimSlashes(path2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns every backslash into a slash, e.g. "a\b" gives "a/b"; null and "" come back unchanged.
     */
    public static String normalizeSeparators(String path) {
        if (TextUtils.isEmpty(path)) return path;
        return path.replace("\\", "/");
    }

    /**
     * Writes text with the named charset, or UTF-8 when the name is null, empty or unsupported; an
     * illegal charset name makes Charset.isSupported throw, which ends in false.
     * FileUtils.openOutputStream creates missing parent folders and overwrites an existing file.
     * True once the stream is written and closed.
     */
    public static boolean writeTextFile(File file, String text, String encoding) {
        try {
            Charset cha = StandardCharsets.UTF_8;
            if (encoding != null && !TextUtils.isEmpty(encoding)) {
                if (Charset.isSupported(encoding)) {
                    cha = Charset.forName(encoding);
                }
            }

            Log.d("FileUtil", "saveTextToFile cha: " + cha);
            try (OutputStream fileWriter = FileUtils.openOutputStream(file)) {
                IOUtils.write(text, fileWriter, cha);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return false;
    }

    /**
     * Reads the URI's path as a local file path, copies it to outputFile with StreamCopier, and if
     * that throws retries once with a channel transferTo loop from offset 0. Failures of the retry
     * are only logged, and the caller gets no result either way.
     */
    public static void copyUriToFile(Uri uri, String outputFile) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        FileChannel fcin = null;
        boolean isOk = true;
        try {
            fis = new FileInputStream(uri.getPath());
            fos = new FileOutputStream(outputFile);
            StreamCopier.copy(fis, fos);
        } catch (Exception e) {
            isOk = false;
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(fos);
        }
        if (isOk) {
            return;
        }
        try {
            fis = new FileInputStream(uri.getPath());
            fos = new FileOutputStream(outputFile);
            FileChannel fcout = fos.getChannel();
            fcin = fis.getChannel();
            long size = fcin.size();
            long position = 0;
            // transferTo may move fewer bytes than asked, so each count advances position and
            // shrinks size until nothing is left.
            while (size > 0) {
                long count = fcin.transferTo(position, size, fcout);
                if (count > 0) {
                    position += count;
                    size -= count;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(fos);
        }
    }

    /**
     * Copies the content behind uri into a new temp file from FileUtil2.createTempFile and returns
     * its absolute path, keeping the URI path's extension as the suffix, e.g. a path ending in
     * "photo.jpg" gives a ".jpg" file. A null context or uri gives null.
     */
    public static String copyUriToCache(Context context, Uri uri) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        String absolutePath = null;

        if (context == null || uri == null) {
            return null;
        }

        try {
            inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                    String uriPath = uri.getPath();
                    String fileExtension = "";
                    if (!TextUtils.isEmpty(uriPath)) {
                        fileExtension = FileUtil2.getFileExtensionFromPath(uriPath);
                        if (!TextUtils.isEmpty(fileExtension)) {
                            fileExtension = "." + fileExtension;
                        }
                    }
                    File cacheFile = FileUtil2.createTempFile(context, fileExtension);
                    fileOutputStream = new FileOutputStream(cacheFile);
                    IOUtils.copy(inputStream, fileOutputStream);
                    absolutePath = cacheFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }

        // When the copy failed or the resolver gave no stream, a file URI whose path exists is
        // returned as it is; otherwise the result stays null.
        if (absolutePath == null && "file".equals(uri.getScheme())) {
            if (FileUtil2.pathExists(uri.getPath())) {
                absolutePath = uri.getPath();
            } else {
                Log.d("FileUtil", "saveUriToCacheFile NOT exits: " + uri.getPath());
            }
        }

        return absolutePath;
    }

    /**
     * Returns str unchanged when it is null, empty or lacks a trailing '/'; otherwise c3_2.h is
     * applied once, unlike trimTrailingSlashes, which loops.
     */
    public static String normalizePath(String str) {
        if (TextUtils.isEmpty(str) || !str.endsWith("/")) {
            return str;
        }
        return c3_2.h(1, 0, str);
    }

    /**
     * The folders inside directory as FileItem rows, by name, for a folder picker; hidden ones
     * (names starting with '.') only when showHidden. An unreadable folder gives an empty list.
     */
    public static ArrayList listEntries(android.app.Activity activity, File directory, boolean showHidden) {
        ArrayList entries = new ArrayList();
        File[] children = directory != null ? directory.listFiles() : null;
        if (children == null) {
            return entries;
        }
        // Sorting happens before the filter, ignoring case, so the folder rows come out in name
        // order.
        java.util.Arrays.sort(children, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        for (File child : children) {
            boolean hidden = child.getName().startsWith(".");
            if (!child.isDirectory() || (hidden && !showHidden)) {
                continue;
            }
            cn.talbetor.greendao.FileItem item = new cn.talbetor.greendao.FileItem();
            item.setName(child.getName());
            item.setAbsPath(child.getAbsolutePath());
            item.setIsDirectory(true);
            item.setIsHidden(hidden);
            entries.add(item);
        }
        return entries;
    }

    /**
     * Groups the files by extension, with names that have no dot under the key ".", sorts each
     * group with SortComparator(6) and joins the groups. The groups live in a HashMap, whose
     * iteration order is not defined, so only the order inside a group is fixed. A name with a
     * dot, e.g. ".nomedia", is keyed by FileUtil2.getFileExtension.
     */
    public static ArrayList groupFilesByExtension(ArrayList fileList) {
        ArrayList sortedFileList = new ArrayList();
        HashMap map_MyFile_List = new HashMap();
        for (File file : (ArrayList<File>) fileList) {
            if (!file.getName().contains(".")) {
                List list = (List) map_MyFile_List.get(".");
                if (list == null) {
                    map_MyFile_List.put(".", new ArrayList());
                    list = (List) map_MyFile_List.get(".");
                    list.add(file);
                } else {
                    list.add(file);
                }
            } else {
                String filename = FileUtil2.getFileExtension(file);
                List list = (List) map_MyFile_List.get(filename);
                if (list == null) {
                    map_MyFile_List.put(filename, new ArrayList());
                    list = (List) map_MyFile_List.get(filename);
                    list.add(file);
                } else {
                    list.add(file);
                }
            }
        }

        for(List fileGroupList : (Collection<List>) map_MyFile_List.values()) {
            Collections.sort(fileGroupList, new SortComparator(6));
            sortedFileList.addAll(fileGroupList);
        }
        map_MyFile_List.clear();
        return sortedFileList;
    }

    /** The files of a listing in the order groupFilesByExtension gives them. */
    public static ArrayList sortFiles(ArrayList fileList) {
        return groupFilesByExtension(fileList);
    }

    /**
     * Drops one leading slash with substring(1), e.g. "//a" keeps one, and passes a path still
     * ending in '/' once through c3_2.h. Null and "" come back unchanged.
     */
    public static String normalizeRelativePath(final String path) {
        String normalizedPath = path;
        if (!TextUtils.isEmpty(normalizedPath) && normalizedPath.startsWith("/")) {
            normalizedPath = normalizedPath.substring(1);
        }
        if (!TextUtils.isEmpty(normalizedPath) && normalizedPath.endsWith("/")) {
            normalizedPath = c3_2.h(1, 0, normalizedPath);
        }
        return normalizedPath;
    }

    /**
     * False for null, "" and any text holding a backslash; true otherwise.
     */
    public static boolean hasNoBackslash(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (str.indexOf(BACKSLASH_SEPARATORS[0]) != -1) {
            return false;
        }
        return true;
    }

    /**
     * Strips every leading slash, e.g. "///a" becomes "a", then applies c3_2.h while the text
     * still ends in '/'. Null and "" come back unchanged.
     */
    public static String trimSlashes(String inputpath) {
        String sg = inputpath;

        if (!TextUtils.isEmpty(sg)) {
            while (sg.startsWith("/")) {
                sg = sg.substring(1);
            }
        }

        if (!TextUtils.isEmpty(sg)) {
            while (sg.endsWith("/")) {
                sg = c3_2.h(1, 0, sg);
            }
        }

        return sg;
    }

    /**
     * Removes the children of a folder and leaves the folder itself, only when
     * FileUtil2.isExistingDirectory accepts the path. An exception is logged and ends the loop,
     * leaving later children in place.
     */
    public static void deleteContents(vFISHv app, File file) {
        try {
            if (FileUtil2.isExistingDirectory(file.getAbsolutePath())) {
                File[] listFiles = FileUtil2.listFiles(app, file.getAbsolutePath());

                for (File file2 : listFiles) {
                    if (file.isFile()) {
                        file2.delete();
                    } else {
                        deleteRecursively(app, file2);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null first part returns path2 as it is; otherwise g_2 joins the parts, with a "/" passed
     * between them only when path1 doesn't already end in one.
     */
    public static String joinPath(String path1, String path2) {
        if (path1 == null) {
            return path2;
        }

        if (path1.endsWith("/")) {
            return g_2.x(path1, path2);
        }

        return g_2.m(path1, "/", path2);
    }

    /**
     * Copies the asset named str to the file path str2 in 4096-byte chunks; every error is logged
     * and swallowed, and both streams are closed in finally.
     */
    public static  void copyAsset(Context context, String str, String str2) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            fileOutputStream = new FileOutputStream(str2);
            inputStream = context.getAssets().open(str);
            byte[] bArr = new byte[4096];
            int read = inputStream.read(bArr);
            while (read > 0) {
                fileOutputStream.write(bArr, 0, read);
                read = inputStream.read(bArr);
            }
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            IoUtils.closeQuietly(inputStream);
            IoUtils.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Copies folder source into dest as a folder of the same name, creating it with createPath and
     * reporting it through the callback's mkdir. Files are copied first with copyFileToDir and
     * reported through onSize on success or onEntry on failure; subfolders follow by recursion. A
     * failed file or subfolder makes the result false but the copy goes on. Any exception gives
     * false.
     */
    public static boolean copyDirectory(Context context, String source, String dest, CancelToken cancelToken, FileEventListener copyDirToDirectoryCallback) {
        if (cancelToken != null && cancelToken.isCanceled()) {
            return false;
        }
        // The AtomicBoolean serves only as a mutable holder for the overall result.
        AtomicBoolean copySuccess = new AtomicBoolean(true);
        try {
            File sourceDir = new File(source);
            // E.g. source "/a/x" and dest "/b" give "/b/x".
            String destPathname = dest + File.separator + sourceDir.getName();
            createPath(context, destPathname, false);
            if (copyDirToDirectoryCallback != null) {
                copyDirToDirectoryCallback.mkdir();
            }
            File[] listFiles = FileUtil2.listFiles(context, sourceDir.getAbsolutePath());
            int length = listFiles.length;
            if (length > 0) {
                for (File file2 : listFiles) {
                    // Cancelling stops the file pass; the subfolder pass below still runs, and
                    // each recursive call checks the token on entry and returns false.
                    if (cancelToken != null && cancelToken.isCanceled()) {
                        break;
                    }
                    String name = file2.getName();
                    String from = source + File.separator + name;
                    if (file2.isFile()) {
                        long fileSize = file2.length();
                        String to = destPathname + File.separator + name;
                        if (copyFileToDir(context, from, destPathname)) {
                            if (copyDirToDirectoryCallback != null) {
                                copyDirToDirectoryCallback.onSize(to, fileSize);
                            }
                        } else {
                            if (copyDirToDirectoryCallback != null) {
                                copyDirToDirectoryCallback.onEntry(from, to, "");
                            }
                            copySuccess.set(false);
                            Log.w("FileUtil", "copy failed: " + from + "  to  " + destPathname);
                        }
                    }
                }
                for (File file4 : listFiles) {
                    String name2 = file4.getName();
                    String from2 = source + File.separator + name2;
                    if (!file4.isFile()) {
                        if (!copyDirectory(context, from2, destPathname, cancelToken, copyDirToDirectoryCallback)) {
                            copySuccess.set(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            copySuccess.set(false);
        }
        return copySuccess.get();
    }

    /**
     * Copies srcDir with its whole tree under destDir without recursion, e.g. srcDir "/s/photos"
     * and destDir "/d" put "/s/photos/a/b.jpg" into "/d/photos/a/". The walk comes from a
     * FileIterator over a one-element list holding srcDir, and each relative path is cut after
     * srcDir's parent, so srcDir's own name is kept. Folders are made with mkdirs and reported
     * through taggedHolder.mkdir; files go through FileCopyUtil.copyFileToDirectory and are
     * reported with onFileCopied. Cancelling ends the walk.
     */
    public static void copyDirectoryContents(File srcDir, File destDir, CancelToken cancelToken, TaggedHolder taggedHolder) {
        String srcPathname = srcDir.getParent();
        ArrayList arrayList = new ArrayList();
        arrayList.add(srcDir.getAbsolutePath());
        FileIterator it = (FileIterator) CursorBase.fromList(arrayList);
        long totalSize = 0;
        long fileTotalSize = 0;
        long fileCopyCounter = 0;
        while (true) {
            boolean hasNext = it.hasNext();
            if (!hasNext) {
                break;
            }
            File f = (File) it.next();
            if (f == null) {
                Log.e("FileUtil", "null file !!!");
            } else if (cancelToken == null || !cancelToken.isCanceled()) {
                String absolutePath = f.getAbsolutePath();
                // An entry outside srcDir's parent is logged and skipped.
                if (!absolutePath.startsWith(srcPathname)) {
                    Log.e("FileUtil", "is " + absolutePath + " in " + srcPathname + " ?!");
                } else {
                    // The text after srcDir's parent goes through FileUtil2.stripLeadingSlash and
                    // trimSlashes, e.g. "/photos/a/b.jpg" gives "photos/a/b.jpg".
                    String relPath = trimSlashes(FileUtil2.stripLeadingSlash(absolutePath.substring(srcPathname.length())));
                    if (relPath != null) {
                        if (relPath.length() < 1) {
                            Log.e("FileUtil", "error releativePath:" +
                                    relPath +
                                    " " +
                                    absolutePath +
                                    " ?!");
                        } else {
                            File subDstFile = new File(destDir, relPath);
                            if (f.isDirectory()) {
                                if (subDstFile.exists()) {
                                    subDstFile.isDirectory();
                                } else {
                                    subDstFile.mkdirs();
                                    subDstFile.getAbsolutePath();
                                    taggedHolder.mkdir();
                                }
                            } else {
                                String name = f.getName();
                                long fileSize1 = f.length();
                                fileTotalSize += fileSize1;
                                // The file name must appear in the relative path so it can be cut
                                // off below; otherwise the file is logged and skipped.
                                if (!relPath.contains(name)) {
                                    Log.e("FileUtil", "error name releativePath:" +
                                            relPath +
                                            " name=" +
                                            name +
                                            " " +
                                            absolutePath +
                                            " ?!");
                                } else {
                                    // Cutting the name off the end leaves the folder part, e.g.
                                    // "photos/a/b.jpg" minus "b.jpg" gives "photos/a/".
                                    String dstPathname = relPath.substring(0, relPath.length() - name.length());
                                    File subDstFileDir = new File(destDir, dstPathname);
                                    // Only successful copies add to the counter and to totalSize,
                                    // while fileTotalSize counts every file seen.
                                    if (FileCopyUtil.copyFileToDirectory(f, subDstFileDir, true)) {
                                        fileCopyCounter++;
                                        totalSize += fileSize1;
                                        taggedHolder.onFileCopied(subDstFileDir.getAbsolutePath(), fileSize1);
                                    } else {
                                        f.canRead();
                                        subDstFileDir.getAbsolutePath();
                                    }
                                }
                            }
                        }
                    } else {
                        Log.e("FileUtil", "error releativePath:" +
                                relPath +
                                " " +
                                absolutePath +
                                " ?!");
                    }
                }
            } else {
                Log.e("FileUtil", "copyDirNonRecursive isCanceled.");
                break;
            }
        }
        // The tallies only feed this log line when copied and seen sizes differ.
        if (totalSize != fileTotalSize) {
            Log.e("FileUtil", "copyDirNonRecursive: fileCopyCounter=" + fileCopyCounter + " " + totalSize + " / " + fileTotalSize);
        }
    }

    /**
     * Copies the file into folder str2 under its own name after creating the folder and an empty
     * target file with createPath; the source is not deleted here, moveFile does that. True
     * whenever nothing throws, so a missing source still gives true.
     */
    public static boolean moveFileWithCopy(Context context, String str, String str2) {
        try {
            File file3 = new File(str);
            String targetPath;
            if (str2.endsWith(File.separator)) {
                targetPath = str2 + file3.getName();
            } else {
                targetPath = str2 + File.separator + file3.getName();
            }
            createPath(context, str2, false);
            createPath(context, targetPath, true);
            if (file3.exists()) {
                copyFile(file3, new File(targetPath));
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public static boolean copyFileTo(Context context, String str, File file) {
        // Copies the file at str onto file. Routes in turn: a StreamCopier copy whose byte count
        // must match the source length; when the target couldn't be created and a context is
        // given, a new document in the target's parent written through a "rwt" stream from the
        // content resolver; and last a channel transfer or IOUtils.copy on freshly opened streams.
        // Returns true on the first route that completes.
        boolean tryStreamCopy;
        FileInputStream fileInputStream = null;
        OutputStream fileOutputStream2 = null;
        File file2 = new File(str);
        DocumentFileImpl documentFileImpl = null;
        // Copying a file onto its own path, absolute or canonical, is treated as done, and
        // neither file is opened.
        boolean samePath = file2.getAbsolutePath().equals(file.getAbsolutePath());
        try {
            samePath = samePath || file2.getCanonicalPath().equals(file.getCanonicalPath());
        } catch (IOException ignored) {
        }
        if (samePath) {
            Log.e("FileUtil", "same_path: " + file2.getAbsolutePath() + " >> " + file.getAbsolutePath());
            return true;
        }
        // createNewFile also answers false for a target that already exists, so with a context an
        // existing target enters the document branch below as well.
        boolean created = createNewFile(file);
        if (file2.exists()) {
            try {
                fileInputStream = new FileInputStream(str);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (file.exists()) {
            try {
                fileOutputStream2 = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }
        if (!created && context != null) {
            String absolutePath = file.getAbsolutePath();
            Log.e("FileUtil", "try to doc: " + absolutePath);
            CrashHandler.reportToCrashlytics(new Exception("createNewFile  failed:" + absolutePath));
            if (DeviceUtils.findDocumentRoot(context, file) != null) {
                DocumentFileImpl parentDocument = DeviceUtils.getDocumentFile(file.getParentFile(), true, context);
                try {
                    String mimeTypeFromPath = MimeTypeHelper.getMimeType(file);
                    String name = file.getName();
                    Context docContext = (Context) parentDocument.owner;
                    Uri parentUri = (Uri) parentDocument.payload;
                    Uri uri = null;
                    try {
                        uri = DocumentsContract.createDocument(docContext.getContentResolver(), parentUri, mimeTypeFromPath, name);
                    } catch (Exception unused3) {
                    }
                    if (uri != null) {
                        documentFileImpl = new DocumentFileImpl(9, docContext, uri);
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
            }
        }
        if (documentFileImpl != null && fileOutputStream2 == null) {
            try {
                // "rwt" opens for writing with truncation. A stream here skips the StreamCopier
                // route and goes straight to IOUtils.copy below, since it is not a
                // FileOutputStream.
                fileOutputStream2 = context.getContentResolver().openOutputStream((Uri) documentFileImpl.payload, "rwt");
                tryStreamCopy = false;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                tryStreamCopy = true;
            } catch (Exception e8) {
                e8.printStackTrace();
                tryStreamCopy = true;
            }
        } else {
            tryStreamCopy = true;
        }
        long length = file2.length();
        if (fileInputStream != null && tryStreamCopy && fileOutputStream2 != null) {
            try {
                // The copy counts only when every source byte came across, e.g. a 4096-byte source
                // must report 4096.
                if (length == StreamCopier.copy(fileInputStream, fileOutputStream2)) {
                    IoUtils.closeQuietly(fileInputStream);
                    IoUtils.closeQuietly(fileOutputStream2);
                    return true;
                }
            } catch (Exception e10) {
                e10.printStackTrace();
            }
            Log.w("FileUtil", "copy failed guava: " + file.getAbsolutePath());
            // The failed attempt is reported through CrashHandler before the retry.
            CrashHandler.reportToCrashlytics(new Exception("copy guava failed:" + file.getAbsolutePath()));
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(fileOutputStream2);
            // Both streams are reopened, since the failed attempt closed them above.
            try {
                fileInputStream = new FileInputStream(str);
            } catch (Exception e11) {
                e11.printStackTrace();
            }
            try {
                fileOutputStream2 = new FileOutputStream(file);
            } catch (Exception e12) {
                e12.printStackTrace();
            }
        }
        // A null input stream, from a missing or unopenable source, makes either copy throw, which
        // gives false.
        try {
            if (fileOutputStream2 instanceof FileOutputStream) {
                transferFileChannel(fileInputStream, (FileOutputStream) fileOutputStream2);
            } else {
                IOUtils.copy(fileInputStream, fileOutputStream2);
            }
        } catch (IOException e13) {
            e13.printStackTrace();
            return false;
        } catch (Exception e14) {
            e14.printStackTrace();
            return false;
        } finally {
            IoUtils.closeQuietly(fileInputStream);
            IoUtils.closeQuietly(fileOutputStream2);
        }
        return true;
    }

    /**
     * Copies str into folder str2 under the name getFileName gives, e.g. "/a/b.txt" into "/d"
     * writes "/d/b.txt".
     */
    public static boolean copyFileToDir(Context context, String str, String str2) {
        return copyFileTo(context, str, new File(str2, getFileName(str)));
    }

    /**
     * One transferFrom of the input's full size to offset 0 of the output; returns the byte count
     * transferFrom reports. Both channels are closed before returning, even on failure.
     */
    public  static long transferFileChannel(FileInputStream fileInputStream, FileOutputStream fileOutputStream) throws IOException {
        FileChannel fileChannel = null;
        FileChannel fileChannel2 = null;
        try {
            fileChannel = fileInputStream.getChannel();
            fileChannel2 = fileOutputStream.getChannel();
            return fileChannel2.transferFrom(fileChannel, 0, fileChannel.size());
        } finally {
            IoUtils.closeQuietly(fileChannel);
            IoUtils.closeQuietly(fileChannel2);
        }
    }

    /**
     * The parent of a path, as getParentDirPath gives it.
     */
    public static String getParentPath(String path) {
        return getParentDirPath(path);
    }

    /**
     * The folder path with one trailing slash, e.g. "/a" gives "/a/"; null stays null.
     */
    public static String toDirectory(String path) {
        if (path == null || path.endsWith("/")) {
            return path;
        }
        return path + "/";
    }

    /**
     * Another name for joinPath.
     */
    public static String concatPath(String path1, String path2) {
        return joinPath(path1, path2);
    }

    /**
     * The name a notification shows for a path: its file name, as getFileName gives it.
     */
    public static String getDisplayName(String path) {
        return getFileName(path);
    }

    /**
     * The file name of a path, as getFileName gives it.
     */
    public static String getFileLabel(String path) {
        return getFileName(path);
    }

    /**
     * A folder path without its trailing slash, as normalizePath gives it.
     */
    public static String normalizeDir(String path) {
        return normalizePath(path);
    }

    /**
     * The path without its leading and trailing slashes, e.g. a package folder name.
     */
    public static String trimPathSeparator(String path) {
        return trimSlashes(path);
    }

    /**
     * The public Download folder of external storage.
     */
    public static String getDownloadDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }

    /**
     * The app's own folder under Android/data of external storage (its parent is Android/data), or
     * null when there is none.
     */
    public static File getInternalStorageDir(Context context) {
        File files = context.getExternalFilesDir(null);
        return files != null ? files.getParentFile() : null;
    }

    /** The file's absolute path, or null for no file. */
    public static String toPath(File file) {
        return file != null ? file.getAbsolutePath() : null;
    }

    // A kind is an image, video or audio kind by the top level of its MIME type.
    private static boolean hasMimePrefix(FileType fileType, String prefix) {
        return fileType != null && fileType.mimeType != null && fileType.mimeType.startsWith(prefix);
    }

    /**
     * True for a type whose mimeType starts with "image/"; a null type or mimeType gives false.
     */
    public static boolean isImageType(FileType fileType) {
        return hasMimePrefix(fileType, "image/");
    }

    /**
     * Whether the kind of this extension (case ignored) is an image; null gives false.
     */
    public static boolean isImageType(String extension) {
        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        // Every FileType is scanned, matching typeName while ignoring case, so any image type with
        // that name makes the answer true.
        for (FileType fileType : FileType.values()) {
            if (extension.equalsIgnoreCase(fileType.typeName) && isImageType(fileType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same test with the "video/" prefix.
     */
    public static boolean isVideoType(FileType fileType) {
        return hasMimePrefix(fileType, "video/");
    }

    /**
     * Video kinds: the ones the callers open as "video/*" and give a video thumbnail.
     */
    public static boolean isMediaType(FileType fileType) {
        return isVideoType(fileType);
    }

    /**
     * Whether the image at path carries an EXIF thumbnail; false when it can't be read.
     */
    public static boolean hasThumbnail(String path, Context context) {
        if (path == null) {
            return false;
        }
        try {
            // ExifInterface parses the file's EXIF block; only IOException is caught, so an
            // unchecked exception still reaches the caller.
            return new androidx.exifinterface.media.ExifInterface(path).hasThumbnail();
        } catch (IOException e) {
            return false;
        }
    }

    /** Same as getAndroidDataRoot, under the name the scan screens use. */
    public static String getAndroidDataPath(Context context) {
        return getAndroidDataRoot(context);
    }

    /** The external storage root directory. */
    public static File getExternalRoot(Context context) {
        return Environment.getExternalStorageDirectory();
    }

    /** The Android/data directory under a storage root. */
    public static File getAndroidDataDir(File root) {
        return new File(root, "Android/data");
    }

    /** The entry name inside dir. */
    public static File getChild(File dir, String name) {
        return new File(dir, name);
    }

    /** Makes sure the data directory exists. */
    public static void prepareDataDir(String path) {
        new File(path).mkdirs();
    }

    /** Same as getAndroidObbRoot, under the name the scan screens use. */
    public static String getAndroidObbPath(Context context) {
        return getAndroidObbRoot(context);
    }

    /** Same as getDefaultStoragePath, under the name the chooser dialogs use. */
    public static String getDefaultPath() {
        return getDefaultStoragePath();
    }

    /** The size in readable units (FileUtil2.formatReadableSize), as the property dialog shows it. */
    public static String formatSizeText(long size) {
        return FileUtil2.formatReadableSize(size);
    }

    /** formatFileSize under the name the scan screens use. */
    public static String formatSizeText(Context context, long size) {
        // Resolves to the Context overload below, not the int-first one near the top.
        return formatFileSize(context, size);
    }

    /** The size as the platform formats it for the screen (android.text.format.Formatter). */
    public static String formatFileSize(Context context, long size) {
        // Formatter.formatFileSize takes units and number format from the context's locale.
        return android.text.format.Formatter.formatFileSize(context, size);
    }

    /** formatFileSize with the fragment's context. */
    public static String formatFileSize(Fragment fragment, long size) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return formatFileSize(fragment.requireContext(), size);
    }

    /** The document's real path as DocumentUtils.getPath resolves it, under the name the image viewer uses. */
    public static String getRealPath(Context context, Uri uri) {
        return app.support5.DocumentUtils.getPath(context, uri);
    }

    /** Same as getPathFromUri, under the name the viewers use. */
    public static String getFilePath(Context context, Uri uri) {
        return getPathFromUri(context, uri);
    }

    /** Same as isInAppCacheDir, under the name the file list adapters use. */
    public static boolean canPreview(Context context, String filePath) {
        return isInAppCacheDir(context, filePath);
    }

    /** Same as isInAppCacheDir, under the name the trash adapter uses. */
    public static boolean isThumbnailCached(Context context, String filePath) {
        return isInAppCacheDir(context, filePath);
    }

    /** Same as isInAppCacheDir, under the name the folder adapter uses. */
    public static boolean canDecodeDirectly(Context context, String filePath) {
        return isInAppCacheDir(context, filePath);
    }

    /** Same as isArchiveType, under the name the folder adapter uses. */
    public static boolean hasAppIcon(FileType fileType) {
        return isArchiveType(fileType);
    }

    /** Same as isArchiveType, under the name the trash adapter uses. */
    public static boolean isDirectImageType(FileType fileType) {
        return isArchiveType(fileType);
    }

    /** Same as isInStorageVolume: the statfs row is shown for a storage root. */
    public static boolean isStatfsAvailable(android.app.Activity activity, String filePath) {
        // The cast throws ClassCastException for an activity that is not an o0.
        return isInStorageVolume((o0) activity, filePath);
    }

    /** The file at path. */
    public static File getFile(String path) {
        return new File(path);
    }

    /** The path with the storage prefixes shortened, for a dialog title (see BaseFileUtil.shortenPath). */
    public static String formatPath(String path) {
        return com.tellevo.file.base.BaseFileUtil.shortenPath(path);
    }
}
