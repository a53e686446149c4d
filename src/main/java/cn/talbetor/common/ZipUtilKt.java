/*
 * Provides Android helpers for repacking APKs, zipping files and querying the device. The three
 * extractApk methods read an APK as a zip stream and drop entries matched by the filter;
 * AndroidManifest.xml and resources.arsc are never dropped. Each kept entry is written to a
 * staging folder under tmpApk, added to a new .apk beside that folder, and its staged copy is then
 * deleted. isInsideDir checks every staged path, and the length comparators set the order in which
 * staging folders are removed. The other methods do not depend on one another: zipping one file
 * with optional AES, extracting a zip's entries, creating symlinks, converting an int to IPv4,
 * rendering app icons and checking OpenGL ES support.
 */
package cn.talbetor.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.system.Os;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.tellevo.file.base.BaseFileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.LocalFileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.CompressionLevel;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import util.CloseUtils;

/**
 * The class keeps no state. getDeviceName and getAppIcon are instance methods reached through
 * INSTANCE; the other methods are static.
 */
public final class ZipUtilKt {

    /**
     * Log tag; the methods pass the same text to Log as a literal instead of using this field.
     */
    @NotNull
    public static final String TAG = "KtUtil";
    @NotNull
    public static final ZipUtilKt INSTANCE = new ZipUtilKt();

    public ZipUtilKt() {
    }

    /**
     * Avoids repeating the maker when the model already starts with it, compared
     * case-insensitively: maker "Abc" with model "ABC One" gives "ABC One", while model "One"
     * gives "Abc One".
     */
    @NotNull
    public final String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        if (StringsKt.startsWith(model, manufacturer, true)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    /**
     * Repacks the APK read from inputStream into cacheDir/tmpApk/<random>.apk and returns its
     * absolute path, or null when nothing was written or any step throws. The input stream is
     * closed here in every case, so the caller cannot reuse it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Nullable
    public static String extractApkToCache(@NotNull Context context, @NotNull File cacheDir, @NotNull InputStream inputStream) {
        int read;
        File file2;
        try {
            try {
                String generate = RandomNameGenerator.generate();
                // The staging folder and the output archive share one random name, so each call
                // has its own pair of paths as long as the generator returns distinct names.
                file2 = new File(cacheDir, "/tmpApk/" + generate);
                file2.mkdirs();
                File file3 = new File(cacheDir, "/tmpApk/" + generate + ".apk");
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
                zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
                // The output archive is opened with no password, so entries are added unencrypted.
                ZipFile zipFile = new ZipFile(file3, (char[]) null);
                net.lingala.zip4j.io.inputstream.ZipInputStream zipArchiveInputStream =
                        new net.lingala.zip4j.io.inputstream.ZipInputStream(inputStream, (char[]) null, (Charset) null);
                byte[] bArr = new byte[4096];
                SystemClock.elapsedRealtime();
                while (true) {
                    // A null entry marks the end of the input; only then is the staging folder
                    // removed and the result decided.
                    LocalFileHeader entry = zipArchiveInputStream.getNextEntry(null, true);
                    if (entry == null) {
                        FileUtil.deleteRecursively(context, file2);
                        // File.length is 0 for a file that was never created, so when every entry
                        // was skipped or was a directory the method returns null rather than an
                        // empty archive's path.
                        if (file3.length() > 0) {
                            return file3.getAbsolutePath();
                        }
                        return null;
                    }
                    String name = entry.getFileName();
                    boolean isDirectory = entry.isDirectory();
                    long size = entry.getUncompressedSize();
                    // Code, assets, native libraries and raw/layout/color resources are left out of the copy
                    if (name != null && !"AndroidManifest.xml".equals(name) && !"resources.arsc".equals(name)
                            && (StringsKt.startsWith(name, "assets/", false)
                            || StringsKt.startsWith(name, "lib/arm", false)
                            || StringsKt.startsWith(name, "lib/x86", false)
                            || StringsKt.startsWith(name, "classes", false) && StringsKt.endsWith(name, ".dex", false)
                            || StringsKt.startsWith(name, "res/raw", false)
                            || StringsKt.startsWith(name, "res/layout", false) && StringsKt.endsWith(name, ".xml", false)
                            || StringsKt.startsWith(name, "res/color", false) && StringsKt.endsWith(name, ".xml", false))) {
                        // Reads past this entry's uncompressed bytes before moving on to the next
                        // entry.
                        zipArchiveInputStream.skip(size);
                        continue;
                    }
                    File file4 = new File(file2, name);
                    // An entry whose name would resolve outside the staging folder, such as
                    // "../x", is skipped instead of written.
                    if (!isInsideDir(file2, file4)) {
                        zipArchiveInputStream.skip(size);
                        continue;
                    }
                    String str;
                    // For a nested name, parent folders are created under staging, and the in-zip
                    // prefix is whatever precedes the file-name part: with "a.png" as the file
                    // name of "res/drawable/a.png", the prefix is "res/drawable/".
                    if (StringsKt.contains(name, "/", false)) {
                        new File(file2, FileUtil.getParentPath(name)).mkdirs();
                        String fileName = BaseFileUtil.getFileName(name);
                        str = name.substring(0, name.length() - fileName.length());
                    } else {
                        str = null;
                    }
                    // zipParameters is shared by all entries, so the prefix is set for each one,
                    // including null for top-level names; otherwise a top-level file would land
                    // under the previous entry's folder.
                    zipParameters.setRootFolderNameInZip(str);
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    try {
                    // Copies in 4096-byte chunks. At end of entry the output is closed before
                    // zip4j reads the staged file, and the staged copy is deleted afterwards, so
                    // staging holds one file's data at a time.
                    do {
                        read = zipArchiveInputStream.read(bArr, 0, 4096);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            CloseUtils.close(fileOutputStream);
                            // Directory entries are never added to the output archive.
                            if (!isDirectory) {
                                zipFile.addFile(file4, zipParameters);
                            }
                            BaseFileUtil.deleteFile(file4);
                        }
                    } while (read != -1);
                    } finally {
                        // Also runs when read or write throws, so the staged file's handle is not
                        // left open.
                        CloseUtils.close(fileOutputStream);
                    }
                }
            } catch (Throwable th) {
                // Any failure, such as a corrupt archive or a full disk, ends the whole repack
                // with null.
                th.printStackTrace();
                return null;
            }
        } finally {
            CloseUtils.close(inputStream);
        }
    }

    /**
     * Performs the same repack as extractApkToCache, but reads the file with java.util.zip and
     * uses the fastest compression level. The staging name is built from the path's hash and the
     * file length, so the same file maps to the same names on every call. Returns the .apk path,
     * or null when nothing was written or something throws.
     */
    @Nullable
    public static String extractApkFromZipFile(@NotNull String cacheDir, @NotNull File file) {
        int read;
        FileInputStream fileInputStream = null;
        try {
            try {
                fileInputStream = new FileInputStream(file);
                String str = ".tmp_" + file.getAbsolutePath().hashCode() + "_" + file.length();
                Log.i("KtUtil", "cacheDir: " + cacheDir);
                File dir = new File(cacheDir, "/tmpApk/" + str);
                dir.mkdirs();
                File file2 = new File(cacheDir, "/tmpApk/" + str + ".apk");
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
                zipParameters.setCompressionLevel(CompressionLevel.FASTEST);
                ZipFile zipFile = new ZipFile(file2, (char[]) null);
                ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
                byte[] bArr = new byte[4096];
                SystemClock.elapsedRealtime();
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        // Walks the staging folder, deleting files at once and collecting
                        // directories, because a directory can only be deleted once it is empty.
                        Iterable lazySequence = AbstractFileIterator.iterate(CollectionsKt.listOf(new String[]{dir.getAbsolutePath()}), false);
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (Object obj : lazySequence) {
                            File file3 = (File) obj;
                            if (file3.isFile()) {
                                file3.delete();
                            } else if (file3.isDirectory()) {
                                arrayList.add(file3.getAbsolutePath());
                            }
                        }
                        ArrayList<String> arrayList2 = arrayList;
                        // Sorting longest path first removes children before parents:
                        // "/s/res/drawable" comes before "/s/res", so "/s/res" is already empty
                        // when its turn comes.
                        CollectionsKt.sortWith(arrayList2, ZipUtilKt::compareNameLengths);
                        Iterator<String> it = arrayList2.iterator();
                        while (it.hasNext()) {
                            String content = it.next();
                            new File(content).delete();
                        }
                        if (file2.length() > 0) {
                            return file2.getAbsolutePath();
                        }
                        return null;
                    }
                    String name = nextEntry.getName();
                    boolean isDirectory = nextEntry.isDirectory();
                    // getSize returns -1 when the local header does not carry the size, and skip
                    // rejects negative counts, so the size is clamped to 0.
                    long size = Math.max(nextEntry.getSize(), 0);
                    // Code, assets, native libraries and raw/layout/color resources are left out of the copy
                    if (name != null && !"AndroidManifest.xml".equals(name) && !"resources.arsc".equals(name)
                            && (StringsKt.startsWith(name, "assets/", false)
                            || StringsKt.startsWith(name, "lib/arm", false)
                            || StringsKt.startsWith(name, "lib/x86", false)
                            || StringsKt.startsWith(name, "classes", false) && StringsKt.endsWith(name, ".dex", false)
                            || StringsKt.startsWith(name, "res/raw", false)
                            || StringsKt.startsWith(name, "res/layout", false) && StringsKt.endsWith(name, ".xml", false)
                            || StringsKt.startsWith(name, "res/color", false) && StringsKt.endsWith(name, ".xml", false))) {
                        zipInputStream.skip(size);
                        continue;
                    }
                    File file4 = new File(dir, name);
                    // Uses the same path check as the stream versions; the entry's data is skipped
                    // when it fails.
                    if (!isInsideDir(dir, file4)) {
                        zipInputStream.skip(size);
                        continue;
                    }
                    String str2;
                    if (StringsKt.contains(name, "/", false)) {
                        new File(dir, FileUtil.getParentPath(name)).mkdirs();
                        String fileName = BaseFileUtil.getFileName(name);
                        str2 = name.substring(0, name.length() - fileName.length());
                    } else {
                        str2 = null;
                    }
                    zipParameters.setRootFolderNameInZip(str2);
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    try {
                    do {
                        read = zipInputStream.read(bArr);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            CloseUtils.close(fileOutputStream);
                            if (!isDirectory) {
                                zipFile.addFile(file4, zipParameters);
                            }
                            BaseFileUtil.deleteFile(file4);
                        }
                    } while (read != -1);
                    } finally {
                        CloseUtils.close(fileOutputStream);
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        } finally {
            CloseUtils.close(fileInputStream);
        }
    }

    /**
     * Works like extractApkToCache, but stages under a new temporary directory from
     * Files.createTempDirectory, which needs API 26, instead of a caller-given folder. Returns the
     * .apk path inside that directory, or null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Nullable
    public static String extractApkFromStream(@NotNull InputStream inputStream) {
        int read;
        try {
            try {
                String generate = RandomNameGenerator.generate();
                // The platform adds a unique suffix to the "apkTemp" prefix, so each call gets a
                // fresh root.
                File temp = Files.createTempDirectory("apkTemp").toFile();
                Log.i("KtUtil", "cacheDir: " + temp);
                File file = new File(temp, "/tmpApk/" + generate);
                file.mkdirs();
                File file2 = new File(temp, "/tmpApk/" + generate + ".apk");
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
                zipParameters.setCompressionLevel(CompressionLevel.NORMAL);
                ZipFile zipFile = new ZipFile(file2, (char[]) null);
                net.lingala.zip4j.io.inputstream.ZipInputStream zipArchiveInputStream =
                        new net.lingala.zip4j.io.inputstream.ZipInputStream(inputStream, (char[]) null, (Charset) null);
                byte[] bArr = new byte[4096];
                SystemClock.elapsedRealtime();
                while (true) {
                    LocalFileHeader entry = zipArchiveInputStream.getNextEntry(null, true);
                    if (entry == null) {
                        // Cleans up the same way as extractApkFromZipFile, removing files first
                        // and then folders longest path first; the temporary root itself stays,
                        // because it holds the returned .apk.
                        Iterable lazySequence = AbstractFileIterator.iterate(CollectionsKt.listOf(new String[]{file.getAbsolutePath()}), false);
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (Object obj : lazySequence) {
                            File file3 = (File) obj;
                            if (file3.isFile()) {
                                file3.delete();
                            } else if (file3.isDirectory()) {
                                arrayList.add(file3.getAbsolutePath());
                            }
                        }
                        ArrayList<String> arrayList2 = arrayList;
                        CollectionsKt.sortWith(arrayList2, ZipUtilKt::compareNameLengthsCopy);
                        Iterator<String> it = arrayList2.iterator();
                        while (it.hasNext()) {
                            String content = it.next();
                            new File(content).delete();
                        }
                        if (file2.length() > 0) {
                            return file2.getAbsolutePath();
                        }
                        return null;
                    }
                    String name = entry.getFileName();
                    boolean isDirectory = entry.isDirectory();
                    long size = entry.getUncompressedSize();
                    // Code, assets, native libraries and raw/layout/color resources are left out of the copy
                    if (name != null && !"AndroidManifest.xml".equals(name) && !"resources.arsc".equals(name)
                            && (StringsKt.startsWith(name, "assets/", false)
                            || StringsKt.startsWith(name, "lib/arm", false)
                            || StringsKt.startsWith(name, "lib/x86", false)
                            || StringsKt.startsWith(name, "classes", false) && StringsKt.endsWith(name, ".dex", false)
                            || StringsKt.startsWith(name, "res/raw", false)
                            || StringsKt.startsWith(name, "res/layout", false) && StringsKt.endsWith(name, ".xml", false)
                            || StringsKt.startsWith(name, "res/color", false) && StringsKt.endsWith(name, ".xml", false))) {
                        zipArchiveInputStream.skip(size);
                        continue;
                    }
                    File file4 = new File(file, name);
                    if (!isInsideDir(file, file4)) {
                        zipArchiveInputStream.skip(size);
                        continue;
                    }
                    String str2;
                    if (StringsKt.contains(name, "/", false)) {
                        new File(file, FileUtil.getParentPath(name)).mkdirs();
                        String fileName = BaseFileUtil.getFileName(name);
                        str2 = name.substring(0, name.length() - fileName.length());
                    } else {
                        str2 = null;
                    }
                    zipParameters.setRootFolderNameInZip(str2);
                    FileOutputStream fileOutputStream = new FileOutputStream(file4);
                    do {
                        read = zipArchiveInputStream.read(bArr, 0, 4096);
                        if (read != -1) {
                            fileOutputStream.write(bArr, 0, read);
                        } else {
                            CloseUtils.close(fileOutputStream);
                            if (!isDirectory) {
                                zipFile.addFile(file4, zipParameters);
                            }
                            BaseFileUtil.deleteFile(file4);
                        }
                    } while (read != -1);
                }
            } catch (Throwable th) {
                th.printStackTrace();
                return null;
            }
        } finally {
            CloseUtils.close(inputStream);
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links, and appends a separator so
     * that a sibling such as "/c/tmpx" does not pass as inside "/c/tmp". A name that resolves to
     * the folder itself also fails, since its path lacks the trailing separator. getCanonicalPath
     * can throw IOException, which the callers' catch turns into a null result.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(base);
    }

    // Longer paths first, so nested directories come before their parents
    private static final int compareNameLengths(String s1, String s2) {
        // Lengths are never negative, so the subtraction cannot overflow: "/s/a/b" (6) against
        // "/s/a" (4) gives 4 - 6 = -2, putting the longer path first.
        return s2.length() - s1.length();
    }

    // Longer paths first, so nested directories come before their parents
    private static final int compareNameLengthsCopy(String s1, String s2) {
        // Does the same as compareNameLengths; extractApkFromStream passes this one while
        // extractApkFromZipFile passes the other.
        return s2.length() - s1.length();
    }

    /**
     * Returns false instead of throwing when the link cannot be made, for example when symLinkPath
     * already exists. originalPath is not checked, so a link to a missing target can still
     * succeed.
     */
    public static final boolean createSymlink(@NotNull String originalPath, @NotNull String symLinkPath) {
        try {
            Os.symlink(originalPath, symLinkPath);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @NotNull
    public static InetAddress intToInetAddress(int value) {
        // The lowest byte of the value is the first octet
        byte[] b = new byte[]{(byte)(value & 255), (byte)(value >> 8 & 255), (byte)(value >> 16 & 255), (byte)(value >> 24 & 255)};

        try {
            InetAddress address = InetAddress.getByAddress(b);
            return address;
        } catch (UnknownHostException e) {
            // getByAddress fails only for an array of illegal length, and a 4-byte array is always
            // legal, so this branch is not expected to run.
            throw new AssertionError();
        }
    }

    /**
     * Returns an installed package's icon as a bitmap, or null when the package is not found or
     * rendering fails.
     */
    @Nullable
    public final Bitmap getAppIcon(@NotNull Context context, @NotNull String packageName) {
        PackageManager packageManager = context.getPackageManager();

        try {
            Drawable drawable = packageManager.getApplicationIcon(packageName);
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            // Other drawable types are drawn onto a new ARGB_8888 bitmap of their intrinsic size.
            // A drawable with no intrinsic size reports -1, which createBitmap rejects, so that
            // case also ends in null.
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * reqGlEsVersion holds the major version in its upper 16 bits and the minor version in its
     * lower 16, so 131072 is 2 << 16, version 2.0. Returns false when the service or its
     * configuration is unavailable.
     */
    public static final boolean supportsGles20(@NotNull Context context) {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        ConfigurationInfo configurationInfo = activityManager != null ? activityManager.getDeviceConfigurationInfo() : null;

        return configurationInfo != null && configurationInfo.reqGlEsVersion >= 131072;
    }

    /**
     * 196609 is 3 << 16 | 1, version 3.1; it falls back to false the same way as supportsGles20.
     */
    public static final boolean supportsGles31(@NotNull Context context) {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        ConfigurationInfo configurationInfo = activityManager != null ? activityManager.getDeviceConfigurationInfo() : null;

        return configurationInfo != null && configurationInfo.reqGlEsVersion >= 196609;
    }

    /**
     * 196608 is 3 << 16, version 3.0.
     */
    public static final boolean supportsGles30(@NotNull Context context) {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        ConfigurationInfo configurationInfo = activityManager != null ? activityManager.getDeviceConfigurationInfo() : null;

        return configurationInfo != null && configurationInfo.reqGlEsVersion >= 196608;
    }

    /**
     * 196610 is 3 << 16 | 2, version 3.2.
     */
    public static final boolean supportsGles32(@NotNull Context context) {
        ActivityManager activityManager = ContextCompat.getSystemService(context, ActivityManager.class);
        ConfigurationInfo configurationInfo = activityManager != null ? activityManager.getDeviceConfigurationInfo() : null;

        return configurationInfo != null && configurationInfo.reqGlEsVersion >= 196610;
    }

    /**
     * Adds the file at filePath to the zip at zipAbsPath and returns false on any exception. With
     * a password, the added entry is AES-256 encrypted; with null, it is only deflated at the fast
     * level.
     */
    public static final boolean zipFileWithPassword(@NotNull String filePath, @NotNull String zipAbsPath, @Nullable String password) {
        try {
            ZipParameters zipParameters = new ZipParameters();
            ZipFile zipFile;
            if (password != null) {
                char[] charArray = password.toCharArray();
                zipFile = new ZipFile(zipAbsPath, charArray);
            } else {
                zipFile = new ZipFile(zipAbsPath);
            }

            zipParameters.setCompressionMethod(CompressionMethod.DEFLATE);
            zipParameters.setCompressionLevel(CompressionLevel.FAST);
            if (password != null) {
                zipParameters.setEncryptFiles(true);
                zipParameters.setEncryptionMethod(EncryptionMethod.AES);
                zipParameters.setAesKeyStrength(AesKeyStrength.KEY_STRENGTH_256);
            }

            zipFile.addFile(filePath, zipParameters);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }

    @Nullable
    public static final String unzipSingleFile(@NotNull String zipPath, @NotNull String unzipFolderPath, @Nullable String password) {
        ZipFile zipFile;
        List fileHeaders;
        String singleFileName = null;
        String unzippedPath = null;
        try {
            zipFile = new ZipFile(zipPath);
            // The password is applied only when the archive reports encryption, so a password
            // given for a plain archive is ignored.
            if (zipFile.isEncrypted() && password != null) {
                char[] charArray = password.toCharArray();
                zipFile.setPassword(charArray);
            }
            // An invalid archive is only logged here and processing continues; errors from reading
            // headers or from extraction then lead to a null result.
            if (!zipFile.isValidZipFile()) {
                Log.w("KtUtil", "unzipSingleFile: Not Valid Zip");
            }
        } catch (Exception e) {
            e.printStackTrace();

            // singleFileName is still null at this point, so this exit and the next one return
            // null.
            return singleFileName;
        }
        try {
            fileHeaders = zipFile.getFileHeaders();
        } catch (Exception e2) {
            e2.printStackTrace();

            return singleFileName;
        }
        try {
            // Every entry is extracted, not only the first; the returned path always uses the
            // first header's name, which is set once below.
            for (Object next : fileHeaders) {
                FileHeader fileHeader = (FileHeader) next;
                try {
                    if (singleFileName == null) {
                        singleFileName = fileHeader.getFileName();
                    }
                    zipFile.extractFile(fileHeader, unzipFolderPath);
                    // The path is recorded after an extraction only if a file with the first
                    // header's name exists under unzipFolderPath, so the result stays null until
                    // that file is found.
                    boolean exists = BaseFileUtil.childFileExists(unzipFolderPath, singleFileName);
                    if (exists) {
                        unzippedPath = new File(unzipFolderPath, singleFileName).getAbsolutePath();
                    }
                } catch (Exception e3) {
                    // A failing entry is logged and the loop moves on to the next one.
                    e3.printStackTrace();
                }
            }
            // More than one entry is only logged; by now every entry has already been extracted.
            if (fileHeaders.size() > 1) {
                Log.w("KtUtil", "unzipSingleFile: " + fileHeaders.size());
            }
            return unzippedPath;
        } catch (Exception e4) {
            e4.printStackTrace();

            return unzippedPath;
        }
    }
}
