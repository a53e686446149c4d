/*
 * Collects file details for display, encrypts files with a password, reads configuration flag
 * values, turns a WebDAV multistatus reply into a resource list and adds window insets to a view's
 * padding. One class serves many interfaces, and each instance carries only an integer kind.
 * createBundle and getValue switch on that kind: createBundle with kind 17 encrypts the given file
 * and list, and with any other kind it gathers metadata, hashes, package and certificate details
 * into a Bundle. Lists of files travel between requests as a UUID key into ParcelCache rather than
 * inside the Bundle. Several interface methods have empty bodies.
 */
package app.archive;

import com.tellevo.file.R;

import dramerex.qg_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import app.core.FileHelper;
import app.filebrowser3.FileBrowserTask;
import app.syvaria.SyvaRiaHelper;
import app.fileops.ParcelCache;
import app.tasks.FlagRegistry;
import app.tasks.ValueSupplier;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.SystemUtils;
import cn.talbetor.folderv.FoldervLollipop;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ConsentManager;
import com.tellevo.file.file.FileType;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.q5_2;
import com.google.android.gms.internal.measurement.r4_2;
import com.google.android.gms.internal.measurement.r5;
import com.google.android.gms.internal.measurement.s4;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.t4_2;
import com.google.android.material.internal.l0;
import com.google.android.material.internal.m0_2;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Response;

import d30.p0_2;
import d30.s0_2;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.xml.sax.SAXException;

import u0.k2_2;

import app.support4.ba_2;
import app.support4.o1_2;
import app.entry.FileEntry;
import service.RequestBundleFactory;
import coroutines.context.ElementKey;

/**
 * The kind field is the only per-instance state; the static instances are preset kinds, and an
 * instance built with another kind, such as 17, reaches the other createBundle branch.
 */
public final class FileTaskHandler implements ConfigAction, l0<k2_2>, f6.c_2, ValueSupplier, ElementKey, iw.a_2, li.c_2, RequestBundleFactory, qn.d_2, ev.a_2, kj.h_2 {
    public static final FileTaskHandler remoteConfigFlag;
    /**
     * Never changes after construction; createBundle and getValue read it to choose a branch, and
     * each value with no case of its own falls to the default branch.
     */
    private final int kind;
    static {
        // The static instances cover kinds 6 to 13 and 19; getValue has cases for 6 to 12, so
        // kinds 13 and 19 use its default branch, and in createBundle every kind here takes the
        // file-details branch.
        remoteConfigFlag = new FileTaskHandler(7);
        consentFlag = new FileTaskHandler(6);
        uploadUrl = new FileTaskHandler(8);
        configTimeout = new FileTaskHandler(9);
        configUrlAuthority = new FileTaskHandler(10);
        bundlesPerIteration = new FileTaskHandler(11);
        backgroundBundleFlag = new FileTaskHandler(12);
        fallbackFlag = new FileTaskHandler(13);
        fileInfoFlag = new FileTaskHandler(19);
    }

    /**
     * Any int is accepted without a check; a kind with no matching case gets the default branch of
     * each switch.
     */
    public FileTaskHandler (int kind) {
        this.kind = kind;
    }


    /**
     * These fields are declared below the static block that assigns them; Java allows assigning a
     * static field by its simple name before its declaration, so each is set exactly once during
     * class initialization.
     */
    public static final FileTaskHandler consentFlag;
    public static final FileTaskHandler uploadUrl;
    public static final FileTaskHandler configTimeout;
    public static final FileTaskHandler configUrlAuthority;
    public static final FileTaskHandler bundlesPerIteration;
    public static final FileTaskHandler backgroundBundleFlag;
    public static final FileTaskHandler fallbackFlag;
    public static final FileTaskHandler fileInfoFlag;

    /**
     * Reads the response entity, parses it as a WebDAV multistatus and wraps each response entry
     * in a resource object. A null entity becomes an hw.b exception carrying the response's d and
     * c values; a parse failure becomes an exception. Every throwable, checked ones included,
     * leaves through rethrow unchanged.
     */
    @Override
    public Object handleResponse(p0_2 response) {
        try {
            o1_2.a(response);
            s0_2 entity = response.g;
            if (entity == null) {
                throw new hw.b("No entity found in response", response.d, response.c);
            }
            InputStream stream = entity.d().L2();
            Multistatus multistatus;
            try {
                // SAXException is caught before the general catch, so an XML syntax error surfaces
                // as a RuntimeException, while any other reader failure becomes an IOException
                // with the message about an invalid DAV response.
                multistatus = jw.b.a().read(Multistatus.class, stream);
            } catch (SAXException e) {
                throw new RuntimeException(e.getMessage(), e);
            } catch (Exception e) {
                throw new IOException("Not a valid DAV response", e);
            }
            List<Response> responses = multistatus.getResponse();
            // Sized to the number of entries, but the final list can be shorter because entries
            // with a bad URI are dropped.
            List<gw.a_2> resources = new ArrayList<>(responses.size());
            for (Response item : responses) {
                try {
                    resources.add(new gw.a_2(item));
                } catch (URISyntaxException e) {
                    // One malformed href costs only that entry plus a warning log, and the rest of
                    // the listing is still returned.
                    Log.w("e", "Ignore resource with invalid URI " + item.getHref());
                }
            }
            return resources;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself, so callers see, for example, the
            // IOException above rather than a wrapper; the throw keyword only satisfies the
            // compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public void A(String imageUri, View view, Bitmap bitmap) {}

    /**
     * Fills b from versions.g. A nonzero b sets d to -1 and skips the second lookup; otherwise c
     * comes from versions.a with true as the last argument, and a nonzero c sets d to 1. For
     * example, g returning 3 gives b=3 and d=-1, and g returning 0 with a returning 5 gives c=5
     * and d=1. When both are zero, d stays as the constructor left it.
     */
    @Override
    public a3.c_2 c(Context context, String moduleId, li.b versions) {
        a3.c_2 result = new a3.c_2();
        result.b = versions.g(context, moduleId);
        if (result.b != 0) {
            result.d = -1;
        } else {
            result.c = versions.a(context, moduleId, true);
            if (result.c != 0) {
               result.d = 1;
            }
        }

        return result;
    }

    @Override
    public void e() {
    }

    /** No kind of this handler is handed out as a success listener, so a success is ignored. */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void f(int flags, Object value) {
    }

    /**
     * The result of container.a is discarded, and each call returns a new rp.b(0) whatever the
     * container holds.
     */
    @Override
    public Object t(ly.l_2 container) {
        Object ignored = rp.b.i;
        container.a(rp.a_2.class);
        return new rp.b(0);
    }

    /**
     * Ignores its argument and returns ba_2.e(Boolean.TRUE) for every input.
     */
    @Override
    public kj.q_2 k(Object value) {
        return ba_2.e(Boolean.TRUE);
    }

    /**
     * Lazily creates the shared ConsentManager.instance with double-checked locking. The fast path
     * returns an existing instance without locking, and the second null check inside the block
     * stops two threads that both saw null from each creating a manager. The lock is this handler
     * object.
     */
    public ConsentManager getInstance(Context context) {
        g00.k_2.f(context, "context");
        ConsentManager manager = ConsentManager.instance;
        if (manager == null) {
            synchronized(this) {
                manager = ConsentManager.instance;
                if (manager == null) {
                    ConsentManager created = new ConsentManager(context);
                    ConsentManager.instance = created;
                    manager = created;
                }
            }
        }
        return manager;

    }

    /**
     * Only logs the failure text; no state changes.
     */
    @Override
    public void s(String loadingFailedMessage) {
        DeviceUtils.log("PhotoQuickAdapter", "data1 LoadingFailed:" + loadingFailedMessage);
    }

    @Override
    public void v() {
    }

    /**
     * Kind 17 encrypts the file named by "filePath" and each path in the cached list, and returns
     * "succeed". Every other kind builds a Bundle of file details plus a summary text under
     * "string".
     */
    @Override
    public Bundle createBundle(Context application, Request request) {
        switch (this.kind) {
            case 17: {
                Bundle extras = request.extras;
                // The list of paths is held in ParcelCache under this UUID rather than inside the
                // extras. A missing key leaves filesList null and the list step is skipped.
                ParcelUuid parcelUuid = (ParcelUuid) extras.getParcelable("filePathList");
                ParcelCache.getInstance();
                FilesList filesList;
                if (parcelUuid != null) {
                    UUID uuid = parcelUuid.getUuid();
                    filesList = (FilesList) ParcelCache.take(uuid);
                } else {
                    filesList = null;
                }

                String filePath = extras.getString("filePath");
                String password = extras.getString("password");
                // A null or empty password becomes a fixed default string, so encryptFile always
                // receives a non-null password and its toCharArray call cannot fail on null.
                password = TextUtils.isEmpty(password) ? "PLACEHOLDER_PASSWORD" : password;
                boolean succeed = true;
                Bundle result = new Bundle();
                FileBrowserTask task = new FileBrowserTask(23);
                SyvaRiaHelper cryptoHelper = new SyvaRiaHelper(task);

                if (filePath != null) {
                    new File(filePath);
                    // Only the single file decides "succeed". With no filePath it stays true, and
                    // the results for list entries below are not recorded.
                    succeed = encryptFile(filePath, password, cryptoHelper);
                }

                if (filesList != null) {
                    List fileNames = filesList.fileNames;
                    if (fileNames != null) {
                        // The unchecked cast means a non-String element would throw
                        // ClassCastException partway through the list.
                        for (String path : (List<String>) fileNames) {
                            encryptFile(path, password, cryptoHelper);
                        }
                    }
                }

                result.putBoolean("succeed", succeed);
                return result;
            }
            default: {
                Bundle extras = request.extras;
                ParcelUuid parcelUuid = (ParcelUuid) extras.getParcelable("filePathList");
                ParcelCache.getInstance();
                FilesList filesList;
                if (parcelUuid != null) {
                    UUID uuid = parcelUuid.getUuid();
                    filesList = (FilesList) ParcelCache.take(uuid);
                } else {
                    filesList = null;
                }
                String filePath = extras.getString("filePath");
                String innerPath = extras.getString("innerPath");
                Bundle bundle = new Bundle();
                new HashSet<>();
                String title;
                // The title is used only when the list is marked selected; it later serves as the
                // parent path that controls counting.
                if (filesList != null && filesList.selected) {
                    title = filesList.title;
                } else {
                    title = null;
                }

                StringBuffer buffer;
                String zipComment;
                String apkPackage;
                long apkVersionCode;
                long pkgVersionCode;
                File file;
                // Single-file details are gathered only when "filePath" is given; otherwise the
                // else branch sets every value to null or -1.
                if (filePath != null) {
                    file = new File(filePath);
                    buffer = new StringBuffer();
                    // File.lastModified and File.length return 0 for a missing path, so these keys
                    // are present even when the file does not exist.
                    bundle.putLong("key_lastModifiedTime", file.lastModified());
                    long length = file.length();
                    bundle.putLong("key_file_length", length);
                    bundle.putLong("key_totalSpace", file.getTotalSpace());
                    String absolutePath = file.getAbsolutePath();
                    boolean canRead = file.canRead();
                    boolean canWrite = file.canWrite();
                    boolean hidden = file.isHidden();
                    boolean directory = file.isDirectory();
                    // A directory reports canExecute as false without asking the file system.
                    boolean canExecute = !directory ? file.canExecute() : false;
                    bundle.putBoolean("key_file_canRead", canRead);
                    bundle.putBoolean("key_file_canWrite", canWrite);
                    bundle.putBoolean("key_file_canExecute", canExecute);
                    bundle.putBoolean("key_file_isHidden", hidden);
                    // Set to true here and overwritten with false further down when the cached
                    // list holds at least one name.
                    bundle.putBoolean("key_file_isSingle", true);

                    // EXIF values read before a failure are kept.
                    String imageLength = null;
                    String imageWidth = null;
                    String model = null;
                    String make = null;
                    String exposureTime = null;
                    if (!directory) {
                        try {
                            // EXIF is read only for non-directories, and any throwable is
                            // swallowed so a bad image cannot abort the bundle.
                            p1.g_2 exif = new p1.g_2(absolutePath);
                            imageLength = exif.b("ImageLength");
                            imageWidth = exif.b("ImageWidth");
                            model = exif.b("Model");
                            make = exif.b("Make");
                            exposureTime = exif.b("ExposureTime");
                            byte[] thumbnail = exif.n();
                            // The EXIF thumbnail is stored only when it has at least one byte.
                            if (thumbnail != null && thumbnail.length > 0) {
                                bundle.putByteArray("key_file_exif", thumbnail);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    bundle.putString("key_file_location_path", absolutePath);
                    bundle.putString("key_file_location_inner_path", innerPath);
                    // This locale is later used to upper-case the hash strings.
                    Locale locale = Locale.getDefault();
                    bundle.putString("key_file_type",
                            application.getString(directory ? R.string.folder : R.string.file));

                    // Dimensions appear only when both are present and neither is "0"; width
                    // "4000" and length "3000" append "4000x3000" and a newline.
                    if (imageWidth != null && imageLength != null && !"0".equals(imageWidth) && !"0".equals(imageLength)) {
                        buffer.append(imageWidth);
                        buffer.append('x');
                        buffer.append(imageLength);
                        buffer.append('\n');
                    }

                    if (model != null) {
                        buffer.append(model);
                        buffer.append('\n');
                    }

                    if (make != null) {
                        buffer.append(make);
                        buffer.append('\n');
                    }

                    if (exposureTime != null) {
                        buffer.append(exposureTime);
                        buffer.append('\n');
                    }

                    // isFile is false for directories and missing paths, which go to the else
                    // branch with no zip or package data.
                    if (file.isFile()) {
                        FileType fileType = FileUtil.detectFileType(filePath);
                        // Hashes are computed only below 10485760 bytes (10 × 1024 × 1024), so
                        // larger files get no key_file_md5 or key_file_sha1.
                        if (length < 10485760L) {
                            String md5;
                            try {
                                // Only an IOException from the MD5 hash is caught here; the SHA-1
                                // step below catches every throwable.
                                md5 = DeviceUtils.getFileHash(file, "MD5");
                            } catch (IOException e) {
                                e.printStackTrace();
                                md5 = null;
                            }
                            if (!TextUtils.isEmpty(md5)) {
                                bundle.putString("key_file_md5", md5.toUpperCase(locale));
                            }
                            try {
                                String sha1 = DeviceUtils.getFileHash(file, "SHA-1");
                                if (!TextUtils.isEmpty(sha1)) {
                                    bundle.putString("key_file_sha1", sha1.toUpperCase(locale));
                                }
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        FileUtil.isEditableType(fileType);
                        int ordinal = fileType.ordinal();
                        if (ordinal != 119) {
                            fileType.ordinal();
                        }

                        // The extension is taken from the file URI and mapped through MimeTypeMap;
                        // a null or empty MIME type adds no line.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                        if (!TextUtils.isEmpty(mimeType)) {
                            buffer.append("MIME Type:" + mimeType);
                            buffer.append('\n');
                            // Falls back to decoding the image size only when the EXIF size is
                            // missing or zero and the MIME type starts with "image/"; a PNG
                            // without EXIF, for example, takes this path.
                            if ((imageWidth == null || imageLength == null || "0".equals(imageWidth) || "0".equals(imageLength))
                                    && mimeType != null && mimeType.startsWith("image/")) {
                                Point imageSize = FileUtil.getImageSize(filePath);
                                if (imageSize != null) {
                                    String width = "" + imageSize.x;
                                    String height = "" + imageSize.y;
                                    buffer.append(width);
                                    buffer.append('x');
                                    buffer.append(height);
                                    buffer.append('\n');
                                }
                            }
                        }

                        // Suffix checks ignore case, so "ZIP" and "Apk" match too.
                        String suffix = FileHelper.getExtension(filePath);
                        if ("zip".equalsIgnoreCase(suffix)) {
                            try {
                                // Any failure reading the zip comment leaves it null, and no
                                // comment section is added.
                                zipComment = new n20.a_2(filePath).j();
                            } catch (Throwable e) {
                                e.printStackTrace();
                                zipComment = null;
                            }
                        } else {
                            zipComment = null;
                        }

                        // The package branch runs for "apk" and "apex"; other suffixes set the
                        // version codes to -1 and the package to null.
                        if (!"apk".equalsIgnoreCase(suffix) && !"apex".equalsIgnoreCase(suffix)) {
                            apkVersionCode = -1L;
                            pkgVersionCode = -1L;
                            apkPackage = null;
                        } else {
                            FileEntry entry = FileUtil.loadFileEntry(filePath);
                            if (entry != null) {
                                String versionCode = entry.versionCode;
                                apkPackage = entry.packageName;
                                bundle.putString("key_apk_package", apkPackage);
                                buffer.append("package:" + apkPackage);
                                buffer.append('\n');
                                buffer.append("version name:" + entry.versionName);
                                buffer.append('\n');
                                buffer.append("version code:" + versionCode);
                                buffer.append('\n');

                                try {
                                    // A version code that does not parse becomes -1, and the check
                                    // further down then omits key_file_apk_version_code.
                                    apkVersionCode = Long.parseLong(versionCode);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    apkVersionCode = -1L;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    apkVersionCode = -1L;
                                }

                                // Looks up the version of the installed package with the same
                                // name; with no package name it is -1 and the key is omitted.
                                pkgVersionCode = !TextUtils.isEmpty(apkPackage) ? FileUtil.getPackageVersion(application, apkPackage) : -1L;

                                int minSdkVersion;
                                try {
                                    // Each SDK value falls back to 2 when parsing fails, and a
                                    // line is appended only for values above 2. A missing or low
                                    // value therefore prints nothing, while "33" prints
                                    // "targetSdkVersion:33" followed by its version name in
                                    // parentheses.
                                    minSdkVersion = Integer.parseInt(entry.minSdkVersion);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    minSdkVersion = 2;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    minSdkVersion = 2;
                                }

                                int targetSdkVersion;
                                try {
                                    targetSdkVersion = Integer.parseInt(entry.targetSdkVersion);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    targetSdkVersion = 2;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    targetSdkVersion = 2;
                                }

                                int maxSdkVersion;
                                try {
                                    maxSdkVersion = Integer.parseInt(entry.maxSdkVersion);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                    maxSdkVersion = 2;
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    maxSdkVersion = 2;
                                }

                                String minSdkVersionName = DeviceUtils.getAndroidVersionName(minSdkVersion);
                                String targetSdkVersionName = DeviceUtils.getAndroidVersionName(targetSdkVersion);
                                if (targetSdkVersion > 2) {
                                    buffer.append("targetSdkVersion:" + targetSdkVersion + "(" + targetSdkVersionName + ")");
                                    buffer.append('\n');
                                }

                                if (minSdkVersion > 2) {
                                    buffer.append("minSdkVersion:" + minSdkVersion + "(" + minSdkVersionName + ")");
                                    buffer.append('\n');
                                }

                                if (maxSdkVersion > 2) {
                                    buffer.append(qg_2.i(maxSdkVersion, "maxSdkVersion:", "(")
                                            .append(DeviceUtils.getAndroidVersionName(maxSdkVersion)).append(")").toString());
                                    buffer.append('\n');
                                }
                            } else {
                                apkVersionCode = -1L;
                                pkgVersionCode = -1L;
                                apkPackage = null;
                            }

                            // The file is parsed a second time here whether or not loadFileEntry
                            // succeeded, so label and certificate details can still appear.
                            try {
                                ft.a_2 apkFile = new ft.a_2(new File(filePath));
                                Locale defaultLocale = Locale.getDefault();
                                Locale preferredLocale = apkFile.f;
                                // Changing the locale drops the cached parse results.
                                if (preferredLocale == null ? defaultLocale != null : !preferredLocale.equals(defaultLocale)) {
                                    apkFile.f = defaultLocale;
                                    apkFile.b_2 = null;
                                    apkFile.c = null;
                                }

                                try {
                                    // Failures while reading the metadata are swallowed so that
                                    // the certificate step still runs.
                                    ht.a_2 apkMeta = apkFile.a();
                                    if (apkMeta != null) {
                                        buffer.append(apkMeta.b);
                                        buffer.append('\n');
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // The certificate bytes in e are hashed with four algorithms; each
                                // fingerprint section appears only when its hash is non-empty, and
                                // each is laid out as a blank line, the algorithm name with a
                                // colon, then the hash on its own line.
                                ht.b certificate = apkFile.c();
                                if (certificate != null) {
                                    String certificateInfo = AppUtils.getCertificateInfo(certificate.e);
                                    if (certificateInfo != null) {
                                        buffer.append(certificateInfo);
                                    }
                                    String[] algorithms = {"MD5", "SHA-1", "SHA-256", "SHA-512"};
                                    HashMap fingerPrint = DeviceUtils.getStreamHashes(new ByteArrayInputStream(certificate.e), algorithms);
                                    if (fingerPrint != null) {
                                        buffer.append("Certificate fingerprints:");
                                        buffer.append('\n');

                                        String md5Str = (String) fingerPrint.get("MD5");
                                        if (!TextUtils.isEmpty(md5Str)) {
                                            buffer.append('\n');
                                            buffer.append("MD5:\n" + md5Str);
                                            buffer.append('\n');
                                        }

                                        String sha1Str = (String) fingerPrint.get("SHA-1");
                                        if (!TextUtils.isEmpty(sha1Str)) {
                                            buffer.append('\n');
                                            buffer.append("SHA-1:\n" + sha1Str);
                                            buffer.append('\n');
                                        }

                                        String sha256Str = (String) fingerPrint.get("SHA-256");
                                        if (!TextUtils.isEmpty(sha256Str)) {
                                            buffer.append('\n');
                                            buffer.append("SHA-256:\n" + sha256Str);
                                            buffer.append('\n');
                                        }

                                        String sha512Str = (String) fingerPrint.get("SHA-512");
                                        if (!TextUtils.isEmpty(sha512Str)) {
                                            buffer.append('\n');
                                            buffer.append("SHA-512:\n" + sha512Str);
                                            buffer.append('\n');
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        zipComment = null;
                        apkPackage = null;
                        apkVersionCode = -1L;
                        pkgVersionCode = -1L;
                    }

                    StringBuilder permissions = new StringBuilder();
                    String permissionPath = file.getAbsolutePath();
                    String posixPermissions;
                    try {
                        // Files.getPosixFilePermissions throws on file systems without POSIX
                        // attributes, and any exception leaves the string empty.
                        posixPermissions = PosixFilePermissions.toString(Files.getPosixFilePermissions(Paths.get(permissionPath)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        posixPermissions = "";
                    }
                    if (!TextUtils.isEmpty(posixPermissions)) {
                        permissions.append(posixPermissions);
                    }

                    // Fall back to the native helper for the permission string.
                    String nativePermissions;
                    try {
                        Point screenSize = SystemUtils.screenSize;
                        String[] abis = Build.SUPPORTED_ABIS;
                        boolean is64Bit = false;
                        // A 64-bit device is detected from any supported ABI equal to "x86_64" or
                        // "arm64-v8a", and it uses FoldervLollipop. Otherwise the FileHelper route
                        // runs only when SystemUtils reports native code as available. Either way
                        // the value is the thumbnailPath field of the returned info.
                        if (abis != null) {
                            for (String abi : abis) {
                                if ("x86_64".equals(abi) || "arm64-v8a".equals(abi)) {
                                    is64Bit = true;
                                    break;
                                }
                            }
                        }
                        if (is64Bit) {
                            // getBytes uses the platform default charset to encode the path.
                            nativePermissions = FoldervLollipop.getInstance().info(filePath.getBytes()).thumbnailPath;
                        } else if (SystemUtils.isNativeAvailable()) {
                            nativePermissions = FileHelper.getNativeInfo(filePath.getBytes()).thumbnailPath;
                        } else {
                            nativePermissions = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        nativePermissions = null;
                    }
                    // The native value is used only when the POSIX string is empty, although the
                    // native call runs in every case.
                    if (!TextUtils.isEmpty(nativePermissions) && TextUtils.isEmpty(permissions)) {
                        permissions.append(nativePermissions);
                    }
                    bundle.putString("key_file_permission", permissions.toString());
                } else {
                    file = null;
                    buffer = null;
                    zipComment = null;
                    apkPackage = null;
                    apkVersionCode = -1L;
                    pkgVersionCode = -1L;
                }

                long folderCount = 0L;
                long fileCount;
                if (filesList != null) {
                    List fileNames = filesList.fileNames;
                    String parentPath;
                    // Both branches set parentPath to title, so counting depends only on whether
                    // the title is empty.
                    if (file != null && file.exists() || TextUtils.isEmpty(title)) {
                        parentPath = title;
                    } else {
                        parentPath = title;
                        new File(parentPath);
                    }
                    // A non-empty list marks the result as not single and starts a fresh buffer,
                    // so the summary for a multi-selection drops the single-file lines gathered
                    // above.
                    if (fileNames != null && fileNames.size() > 0) {
                        bundle.putBoolean("key_file_isSingle", false);
                        buffer = new StringBuffer();
                        ArrayList paths = new ArrayList<>();
                        // Counting happens only when there is no parent title. For example,
                        // "/a/dir" (a directory), "/a/x.txt" and null give folderCount 1 and
                        // fileCount 1, with null skipped. With a title, both counts stay 0.
                        if (TextUtils.isEmpty(parentPath)) {
                            fileCount = 0L;
                            for (String path : (List<String>) fileNames) {
                                if (path != null) {
                                    File child = new File(path);
                                    paths.add(child.getAbsolutePath());
                                    if (child.isDirectory()) {
                                        folderCount += 1L;
                                        continue;
                                    }
                                    fileCount += 1L;
                                }
                            }
                        } else {
                            fileCount = 0L;
                        }
                    } else {
                        fileCount = 0L;
                    }
                } else {
                    fileCount = 0L;
                }

                if (filePath != null) {
                    bundle.putString("filePath", filePath);
                }
                // Stores the list in ParcelCache again under the same UUID and passes the UUID on,
                // so the receiver of this bundle can look the list up with that key.
                if (filesList != null && parcelUuid != null) {
                    UUID uuid = parcelUuid.getUuid();
                    ParcelCache.put(uuid, filesList);
                    bundle.putParcelable("filePathList", parcelUuid);
                }
                if (!TextUtils.isEmpty(apkPackage)) {
                    bundle.putString("key_file_apk_pkg", apkPackage);
                }
                // -1 marks a value that could not be found, so these keys appear only for real
                // version codes.
                if (apkVersionCode > -1L) {
                    bundle.putLong("key_file_apk_version_code", apkVersionCode);
                }
                if (pkgVersionCode > -1L) {
                    bundle.putLong("key_file_pkg_version_code", pkgVersionCode);
                }
                bundle.putLong("key_file_count", fileCount);
                bundle.putLong("key_folder_count", folderCount);
                // zipComment can be non-empty only when filePath was given, so buffer is non-null
                // here.
                if (!TextUtils.isEmpty(zipComment)) {
                    buffer.append("\nzip comment:\n");
                    buffer.append(zipComment);
                    buffer.append("\n\n");
                }
                // An absent buffer becomes an empty string, and leading and trailing newlines are
                // trimmed.
                bundle.putString("string", (buffer == null ? "" : buffer.toString()).trim());
                return bundle;
            }
        }
    }

    /**
     * Returns a flag value for kinds 6 to 12: Booleans for 6, 7 and 12, Strings for 8 and 10, a
     * Long for 9 and an int for 11. The defaults are passed as arguments to the lookups. Every
     * other kind, including 13 and 19, reads the Boolean in the default branch.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 6: {
                s4 flagsHolder = (s4) r4_2.b.a.a;
                boolean value = (Boolean) t4_2.a.get();
                return new Boolean(value);
            }
            case 7: {
                e5_2.b.get();
                boolean value = (Boolean) g5_2.a.m(12, "45770443", true).get();
                return new Boolean(value);
            }
            case 8: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.o(83, "measurement.upload.url", "https://app-measurement.com/a").get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (Long) n4_2.a.n(3600000L, "45811200", 45).get();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (String) n4_2.a.o(7, "measurement.config.url_authority", "app-measurement.com").get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                // The flag is stored as a Long and narrowed to int by a cast, which truncates
                // values outside the int range; the default is 100.
                return (int) ((Long) n4_2.a.n(100L, "measurement.max_bundles_per_iteration", 3).get()).longValue();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                l4_2.b.get();
                return (Boolean) n4_2.a.m(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
            default: {
                r5 flagsHolder = (r5) q5_2.b.a.a;
                boolean value = (Boolean) s5_2.a.get();
                return new Boolean(value);
            }
        }
    }

    /**
     * Writes an encrypted copy to the same path with ".qte" appended and deletes the original
     * after encrypt returns normally. An empty path or a directory returns false without touching
     * anything. Every exception from encrypt is caught and leaves the result false. The password
     * must not be null.
     */
    public static boolean encryptFile(String filePath, String password, SyvaRiaHelper encryptionUtil) {
        boolean success = false;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            if (!file.isDirectory()) {
                File encFile = new File(file.getAbsolutePath() + ".qte");
                char[] passwordChars = password.toCharArray();
                success = false;
                try {
                    long t1 = System.currentTimeMillis();
                    encryptionUtil.encrypt(file, encFile, passwordChars, false);
                    // The elapsed time is logged in whole seconds through integer division, so
                    // 2500 ms logs 2.
                    Log.e("AESEncryptOperation", "use time:" + (System.currentTimeMillis() - t1) / 1000);
                    success = true;
                } catch (GeneralSecurityException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An encrypted copy of plausible size counts as success only when encrypt returned normally.
                if (success && encFile.exists() && encFile.length() > file.length() * 9 / 10) {
                    success = true;
                }

                // The original is removed only after encrypt returned normally; the result of
                // delete is not checked, so the method can return true while the original remains.
                if (success) {
                    file.delete();
                }

            }
        }

        return success;
    }


    /**
     * Adds the insets to initialPadding in place and applies it with setPaddingRelative, whose
     * arguments are start b, top c, end d and bottom e. insets.a() goes to bottom, and top is left
     * unchanged. Layout direction 1 is right-to-left, which swaps the sides: with b()=10 and
     * c()=20, left-to-right adds 10 to start and 20 to end, while right-to-left adds 20 to start
     * and 10 to end. Because the object is mutated, repeated calls with it keep adding.
     */
    @Override
    public k2_2 l(View view, k2_2 insets, m0_2 initialPadding) {
        initialPadding.e += insets.a();
        boolean isRtl = view.getLayoutDirection() == 1;
        int insetLeft = insets.b();
        int insetRight = insets.c();
        initialPadding.b += isRtl ? insetRight : insetLeft;
        initialPadding.d += isRtl ? insetLeft : insetRight;
        view.setPaddingRelative(initialPadding.b, initialPadding.c, initialPadding.d, initialPadding.e);
        return insets;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
