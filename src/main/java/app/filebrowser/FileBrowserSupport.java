/*
 * Gathers several unrelated callbacks into one class whose int kind picks what the shared entry
 * points do. Its largest job lists a folder: it reads the request extras, sorts directories before
 * files, and builds one FileItem per entry with an icon, a cover URI and a sort tag. It then
 * stores those rows and a view-history record through the database DAOs, and returns the names and
 * the resolved path in a Bundle. Other kinds test an archive, read one measurement flag each, or
 * parse a WebDAV multistatus reply. The remaining methods are small fixed adapters: a subtitle
 * factory that accepts no format, a cleaner-thread starter and an insets handler.
 */
package app.filebrowser;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.StartupRunnable;
import com.tellevo.file.vFISHv;
import com.tellevo.file.file.FileType;
import com.tellevo.file.file.ZipUtils;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f6_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.k5_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.l5_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.thegrizzlylabs.sardineandroid.model.Multistatus;
import com.thegrizzlylabs.sardineandroid.model.Response;

import e30.o0;
import e30.r0_2;

import dramerex.LogBuilder;

import app.callbacks.AppInfoDao;
import app.callbacks.DatabaseHelper;
import app.callbacks.MultiHolder;
import app.callbacks.PresenterHolder;
import app.callbacks.SqlStatementRunner;

import app.event.ComponentWrapper;

import app.tasks.SessionTask;

import app.ui.ResourceState;
import app.ui.SortComparator;

import compat.ByteWiper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.URISyntaxException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import javax.crypto.spec.SecretKeySpec;

import org.xml.sax.SAXException;

import app.tasks3.TaskRunnable;

import u0.k2_2;

import yi.AppIconSize;
import yi.AsyncTaskRunner;
import yi.v9;

/**
 * One instance serves every implemented interface, but h() and l() act only on kind, so an object
 * must be built with the kind that matches the call it will receive.
 */
public final class FileBrowserSupport implements o_2, Preference.SummaryProvider<Preference>, com.airbnb.epoxy.s_2, ay.b, gj.l_2, fn.c_2, hf.d_2, jw.a, li.c_2, uc.c_2, rn.d_2, v3.j_2, u0.y_2,
        tiles.ItemLongClickListener {
    public static FileBrowserSupport instance;
    public static FileBrowserSupport secondaryInstance;
    /**
     * Each constant fixes the kind that h() switches on. Kinds 6 through 11 each read one named
     * flag, and 12 falls through to the default branch.
     */
    public static final FileBrowserSupport FLAG_45817380 = new FileBrowserSupport(6);
    public static final FileBrowserSupport RB_ATTRIBUTION_UUID_GENERATION = new FileBrowserSupport(7);
    public static final FileBrowserSupport SGTM_UPLOAD_RETRY_MAX_WAIT = new FileBrowserSupport(8);
    public static final FileBrowserSupport SGTM_BATCH_LONG_QUEUING_THRESHOLD = new FileBrowserSupport(9);
    public static final FileBrowserSupport SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS = new FileBrowserSupport(10);
    public static final FileBrowserSupport RB_ATTRIBUTION_URI_AUTHORITY = new FileBrowserSupport(11);
    public static final FileBrowserSupport DEFAULT_FLAG = new FileBrowserSupport(12);
    /**
     * h() and l() switch on this value. 13 comes from the key constructor, and 17 selects the
     * folder listing in l(). Any other kind in l() runs the archive test.
     */
    public final int kind;

    public FileBrowserSupport(int i) {
        this.kind = i;
    }

    /**
     * Fixes kind at 13 and throws GeneralSecurityException as soon as a9.g_2.a(1) returns false. A
     * null or empty key array makes SecretKeySpec throw IllegalArgumentException.
     */
    public FileBrowserSupport(byte[] key, Provider provider) throws GeneralSecurityException {
        this.kind = 13;
        if (!a9.g_2.a(1)) {
            throw new GeneralSecurityException("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
        }
        new SecretKeySpec(key, "AES");
    }

    /**
     * Throws for every format. Since f() answers false for every format too, callers that check
     * f() first never reach this.
     */
    @Override
    public v3.l_2 e(androidx.media3.common.b format) {
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    /**
     * Gives 1 whatever the format.
     */
    @Override
    public int a(androidx.media3.common.b format) {
        return 1;
    }

    @Override
    public boolean f(androidx.media3.common.b format) {
        return false;
    }

    /**
     * Fills a3.c_2 from two readings of versions: b from j(), then c from b() with a flag that is
     * true only when b is 0. d compares them: 0 when both are 0, -1 when b >= c, otherwise 1.
     * Example: b=3, c=5 gives d=1; b=5, c=5 gives d=-1; b=0, c=0 gives d=0.
     */
    @Override
    public a3.c_2 c(Context context, String str, li.b versions) {
        a3.c_2 result = new a3.c_2();
        result.b = versions.j(context, str);
        if (result.b != 0) {
            result.c = versions.b(context, str, false);
        } else {
            result.c = versions.b(context, str, true);
        }
        int i = result.b;
        if (i == 0 && result.c == 0) {
            result.d = 0;
        } else if (i >= result.c) {
            result.d = -1;
        } else {
            result.d = 1;
        }
        return result;
    }

    @Override
    public Object handleResponse(o0 httpResponse) {
        try {
            // v9.a checks the response first, so a failed reply throws before the body is read.
            v9.a(httpResponse);
            r0_2 body = httpResponse.g;
            // A reply without an entity fails with iw.b, which carries the response's d and c
            // fields.
            if (body == null) {
                throw new iw.b("No entity found in response", httpResponse.d, httpResponse.c);
            }
            InputStream stream = body.d().L2();
            Object parsed;
            try {
                // A SAXException is rewrapped as a RuntimeException with the same message. Any
                // other parse failure becomes an IOException, so a body that is not multistatus
                // XML always surfaces as an exception.
                parsed = kw.b.a().read(Multistatus.class, stream);
            } catch (SAXException e) {
                throw new RuntimeException(e.getMessage(), e);
            } catch (Exception e2) {
                throw new IOException("Not a valid DAV response", e2);
            }
            List<Response> response = ((Multistatus) parsed).getResponse();
            // The list is sized for every response, but entries whose URI cannot be parsed are
            // skipped with a warning, so the result can be shorter.
            ArrayList arrayList = new ArrayList(response.size());
            for (Response response2 : response) {
                try {
                    arrayList.add(new hw.a(response2));
                } catch (URISyntaxException unused) {
                    Log.w("t", "Ignore resource with invalid URI " + response2.getHref());
                }
            }
            return arrayList;
        } catch (Throwable thrown) {
            // rethrow passes on the original throwable unchanged, checked ones included. The throw
            // keyword only tells Java's flow rules that this point never completes.
            throw rethrow(thrown);
        }
    }

    /**
     * Picks a folder icon by ordered checks, and the first match wins. The order is: primary
     * storage path, SD path, name containing "download", fixed folder names, literal system paths,
     * the app folder list, and finally defaultIcon. The literal paths are lowercase and compared
     * exactly, so currentFolderPath must already be lowercased, as l() does. A null context falls
     * back to vFISHv.getInstance(). folderName must not be null.
     */
    public static int resolveFolderIcon(Context context, String folderName, int defaultIcon, Locale forceLowerCase, String currentFolderPath, boolean isExternalStorageRoot, boolean isDcimFolder) {
        if (context == null) {
            context = vFISHv.getInstance();
        }
        String str = FileUtil.getExternalStoragePath(context);
        // This is case-insensitive, and an empty primary path is never matched.
        if (!TextUtils.isEmpty(str) && str.equalsIgnoreCase(currentFolderPath)) {
            return R.drawable.sdcard;
        }
        if (vFISHv.getInstance().isSdPath(currentFolderPath)) {
            return R.drawable.sdcard_external;
        }
        // This is a substring match in the given locale, so "Downloads" or "old_download" both
        // match. It runs before the exact-name checks.
        if (folderName.toLowerCase(forceLowerCase).contains("download")) {
            return R.drawable.download;
        }
        if ("Documents".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_doc;
        }
        if ("Music".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_music;
        }
        if ("Pictures".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_pictures;
        }
        if ("Movies".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_movie;
        }
        if ("Notifications".equalsIgnoreCase(folderName)) {
            return R.drawable.ringtones_folder;
        }
        if ("Alarms".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_alarm;
        }
        if ("Podcasts".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_podcasts;
        }
        if ("Ringtones".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_ringtone;
        }
        // "Video" and "Movies" share the same movie icon.
        if ("Video".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_movie;
        }
        if ("Android".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_android;
        }
        if (".fvTrash".equalsIgnoreCase(folderName)) {
            return R.drawable.folder_trash;
        }
        // The root and DCIM flags and the literal paths are reached only when no name rule
        // matched. So an external root whose name is "Android" gets the Android icon, not the
        // sdcard icon.
        if (isExternalStorageRoot || "/sdcard".equals(currentFolderPath) || "/mnt/sdcard".equals(currentFolderPath) || "/sdcard/external_sd".equals(currentFolderPath)) {
            return R.drawable.sdcard;
        }
        if ("/cdrom".equals(currentFolderPath)) {
            return R.drawable.cd;
        }
        if (isDcimFolder || "/sdcard/dcim".equals(currentFolderPath) || "/mnt/sdcard/dcim".equals(currentFolderPath)) {
            return R.drawable.dcim;
        }
        if ("/system".equals(currentFolderPath)) {
            return R.drawable.system;
        }
        // An exact string match against each entry of ByteWiper.APP_FOLDER_PATHS.
        for (String str2 : ByteWiper.APP_FOLDER_PATHS) {
            if (str2.equals(currentFolderPath)) {
                return R.drawable.folder_applications;
            }
        }
        return defaultIcon;
    }

    @Override
    public void o(StringBuilder sb, my.j_2 target, ComponentWrapper componentWrapper) {
        // sb and componentWrapper are ignored; only target.c() runs.
        target.c();
    }

    /**
     * Returns the flag value for this kind, with the literal second argument as the default. Kind
     * 6 defaults to false, 7 to true, 8 to 7200000, 9 to 14400000, 10 to 5000 (milliseconds by its
     * name), 11 to "google-analytics.com". Any other kind, including 13 and 17, returns m5_2.a.
     */
    @Override
    public Object h() {
        switch (this.kind) {
            case 6: {
                // Each case calls get() on a holder first and discards the result, then reads its
                // own flag.
                e5_2.b.get();
                boolean booleanValue = (Boolean) g5_2.a.p(5, "45817380", false).get();
                return new Boolean(booleanValue);
            }
            case 7: {
                List flags = gj.r_2.a_2;
                d6.b.get();
                return (Boolean) f6_2.a.p(6, "measurement.rb.attribution.uuid_generation", true).get();
            }
            case 8: {
                List flags = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(7200000L, "measurement.sgtm.upload.retry_max_wait", 57).get();
            }
            case 9: {
                List flags = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(14400000L, "measurement.sgtm.batch.long_queuing_threshold", 39).get();
            }
            case 10: {
                List flags = gj.r_2.a_2;
                l4_2.b.get();
                return (Long) n4_2.a.q(5000L, "measurement.service_client.idle_disconnect_millis", 35).get();
            }
            case 11: {
                List flags = gj.r_2.a_2;
                l4_2.b.get();
                return (String) n4_2.a.r(61, "measurement.rb.attribution.uri_authority", "google-analytics.com").get();
            }
            default: {
                List flags = gj.r_2.a_2;
                l5_2 flagValues = (l5_2) k5_2.b.a.a;
                return (Boolean) m5_2.a.get();
            }
        }
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast throws ClassCastException for any preference that is not an EditTextPreference.
        // The summary text is the stored text, or the androidx not_set string from the
        // preference's context when no text is stored.
        EditTextPreference editTextPreference = (EditTextPreference) preference;
        if (TextUtils.isEmpty(editTextPreference.getText())) {
            return editTextPreference.getContext().getString(androidx.preference.R.string.not_set);
        }
        return editTextPreference.getText();
    }

    /**
     * Kind 17 lists a folder into the database. Every other kind tests the archive named in the
     * extras. Both return a new Bundle that is never null.
     */
    // The request service asks for the result data through j.
    @Override
    public Bundle j(Context context, Request request) {
        return l(context, request);
    }

    @Override
    public Bundle l(Context context, Request request) {
        switch (this.kind) {
            case 17: {
                BaseBundle extras = request.e;
                // Request extras: absPath is the folder, sortType an ordinal, sortAscend the
                // direction, and session_uid tags the rows.
                String string = extras.getString("absPath");
                int i = extras.getInt("sortType");
                boolean z = extras.getBoolean("sortAscend");
                String string2 = extras.getString("session_uid");
                long currentTimeMillis = System.currentTimeMillis();
                PresenterHolder fileItemDao = DatabaseHelper.getDatabase("dolphin-greendao-db").fileItemDao();
                AppInfoDao appInfoDao = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
                app.holder.FileHelper historyDao = DatabaseHelper.getDatabase("dolphin-greendao-db").viewHistoryDao();
                // A blank session id gets a fresh random UUID, so every inserted row carries a
                // session. Only the literal "main" gets age-based cleanup below.
                String str = TextUtils.isEmpty(string2) ? UUID.randomUUID().toString() : string2;
                // Keeps the LogBuilder value whose ordinal equals the requested int, and 2 when
                // none matches. Example: sortType 3 selects the value whose ordinal is 3.
                int sortType = 2;
                for (int value : LogBuilder.values(5)) {
                    if (LogBuilder.ordinal(value) == i) {
                        sortType = value;
                        break;
                    }
                }
                Bundle bundle = new Bundle();
                if (string != null) {
                    // Normalizing first lets the later comparisons with "/" and
                    // "/storage/emulated" match the spelling that was passed in.
                    string = FileUtil.normalizePath(string);
                    File file = null;
                    try {
                        file = new File(string);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Clearing the path here means the reply carries no "path" key.
                        string = null;
                    }
                    Resources resources = context.getResources();
                    if (resources != null) {
                        int state = ResourceState.state;
                        AppIconSize.a(resources);
                    }
                    if (file != null && file.exists() && file.isDirectory()) {
                        // For an unreadable folder this runs a shell probe whose exit code 0 is
                        // logged as root, then logs the output of cd into the quoted path followed
                        // by ls. Both only log; listing goes on the same way.
                        if (!file.canRead()) {
                            boolean z2 = cn.talbetor.common.AndroidVersion.exec(new String[]{"echo root"}, false).exitCode == 0;
                            Log.e("t", "cmdRes: " + cn.talbetor.common.AndroidVersion.exec(new String[]{LogBuilder.concat("cd ", shellQuote(string)), "ls"}, true).toString());
                            Log.e("t", "hasRoot: " + z2);
                        }
                        File[] files = ByteWiper.listFiles(file);
                        // For "/" when it cannot be read, and for the emulated-storage parent with
                        // or without a trailing slash, ByteWiper.supplementListing replaces the
                        // plain listing.
                        if ("/".equals(string) && !new File("/").canRead()) {
                            files = ByteWiper.supplementListing(context, string, files);
                        } else if ("/storage/emulated".equals(string) || "/storage/emulated/".equals(string)) {
                            files = ByteWiper.supplementListing(context, string, files);
                        }
                        // A null listing skips rows, cleanup and history, but "path" is still
                        // returned.
                        if (files != null) {
                            int length = files.length;
                            // arrayList collects rows, arrayList2 names and arrayList3 the ordered
                            // files, all sized for the whole listing.
                            ArrayList arrayList = new ArrayList(length);
                            ArrayList arrayList2 = new ArrayList(length);
                            ArrayList arrayList3 = new ArrayList(length);
                            ArrayList arrayList4 = new ArrayList();
                            ArrayList arrayList5 = new ArrayList();
                            for (File file2 : files) {
                                if (file2.isDirectory()) {
                                    arrayList4.add(file2);
                                } else {
                                    arrayList5.add(file2);
                                }
                            }
                            // Directories are sorted with SortComparator(10) and placed ahead of
                            // files, which FileUtil.sortFiles orders. This folders-first order
                            // drives index and the "result" names.
                            if (!arrayList4.isEmpty()) {
                                Collections.sort(arrayList4, new SortComparator(10));
                                arrayList3.addAll(arrayList4);
                                arrayList4.clear();
                            }
                            if (!arrayList5.isEmpty()) {
                                arrayList3.addAll(FileUtil.sortFiles(arrayList5));
                                arrayList5.clear();
                            }
                            boolean externalStorageAvailable = cn.talbetor.common.ByteUtil.hasExternalStorage();
                            // carried over between entries; not every branch resets it
                            long sortTag = 0L;
                            int index = 0;
                            Iterator it = arrayList3.iterator();
                            while (it.hasNext()) {
                                File file3 = (File) it.next();
                                // Entries that vanished after listing are skipped without counting
                                // toward index.
                                if (file3 != null && file3.exists()) {
                                    String name = file3.getName();
                                    File parentFile = file3.getParentFile();
                                    String absolutePath = file3.getAbsolutePath();
                                    FileItem fileItem = new FileItem();
                                    fileItem.setName(name);
                                    fileItem.setAbsPath(absolutePath);
                                    long lastModified = file3.lastModified();
                                    boolean isHidden = file3.isHidden();
                                    long totalSpace = file3.getTotalSpace();
                                    // Defaults for unknown content: the generic icon, no type and
                                    // zero length. These remain if any step below throws.
                                    int iconRes = R.drawable.otherfile;
                                    FileType fileType = null;
                                    long fileLength = 0L;
                                    String coverUri = null;
                                    String category = null;
                                    boolean isDirectory = false;
                                    String indicatorPath = "";
                                    try {
                                        if (file3.isFile()) {
                                            fileLength = file3.length();
                                            sortTag = length;
                                            String extension = ByteWiper.getExtension(file3);
                                            fileType = cn.talbetor.common.FileTypeHelper.findByNameIgnoreCase(extension);
                                            if (fileType != null) {
                                                iconRes = fileType.iconRes;
                                            }
                                            // Content detection runs only for files over 1 byte in
                                            // folders of fewer than 100 entries, so larger folders
                                            // rely on the extension alone.
                                            FileType detectedType = (fileLength > 1L && length < 100) ? FileUtil.detectFileType(absolutePath) : null;
                                            category = ByteWiper.getMediaCategory(file3.getName(), false);
                                            // Images always use their own file URI as cover. Other
                                            // files get one only when the detected type is
                                            // previewable and under 52,428,800 bytes (50 MiB).
                                            // Even then, a type found by extension wins over the
                                            // detected one.
                                            if ("image".equals(category)) {
                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            } else if (FileUtil.isPreviewable(detectedType) && fileLength < 52428800L) {
                                                if (fileType == null) {
                                                    fileType = detectedType;
                                                }
                                                if (fileType != null) {
                                                    iconRes = fileType.iconRes;
                                                }
                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            }
                                            // Videos always get their file URI as cover, which
                                            // overrides any earlier choice.
                                            if ("video".equals(category)) {
                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            } else {
                                                "apk".equals(extension);
                                            }
                                        } else if (file3.isDirectory()) {
                                            // For a folder that maps to an app key, the indicator
                                            // is the first stored AppInfo preview path that is not
                                            // empty.
                                            isDirectory = true;
                                            Locale locale = Locale.getDefault();
                                            String appKey = cn.talbetor.common.AppFolderHelper.keyForFolder(name);
                                            if (!TextUtils.isEmpty(appKey)) {
                                                List<AppInfo> apps = appInfoDao.findByKey(appKey);
                                                if (apps != null && !apps.isEmpty()) {
                                                    for (AppInfo app : apps) {
                                                        indicatorPath = app.getLocalPreviewPath();
                                                        if (!TextUtils.isEmpty(indicatorPath)) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            sortTag = 0L;
                                            int folderShadow = R.drawable.folder_shadow;
                                            // The path is lowercased with the default locale so
                                            // that resolveFolderIcon's lowercase literal paths can
                                            // match.
                                            String lowerCasePath = absolutePath.toLowerCase(locale);
                                            boolean isExternalStorageRoot = false;
                                            boolean isDcimFolder = false;
                                            // The external root and DCIM flags stay false when no
                                            // external storage is reported.
                                            if (externalStorageAvailable) {
                                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                String externalPath = externalStorageDirectory != null ? externalStorageDirectory.getAbsolutePath() : null;
                                                isExternalStorageRoot = absolutePath.equals(externalPath);
                                                isDcimFolder = parentFile != null && externalPath.equals(parentFile.getAbsolutePath()) && "dcim".equalsIgnoreCase(name);
                                            }
                                            iconRes = resolveFolderIcon(context, name, folderShadow, locale, lowerCasePath, isExternalStorageRoot, isDcimFolder);
                                        }
                                        if (coverUri == null) {
                                            coverUri = "drawable://" + iconRes;
                                        }
                                    } catch (Exception e2) {
                                        // A failure here is only printed. The row is still
                                        // inserted with whatever fields were set before it.
                                        e2.printStackTrace();
                                    }
                                    // 0 means no known type, and the same number is stored as both
                                    // suffix and mime type.
                                    int typeOrdinal = fileType == null ? 0 : fileType.ordinal();
                                    fileItem.setSuffix(typeOrdinal);
                                    fileItem.setMimeType(typeOrdinal);
                                    fileItem.setIsDirectory(isDirectory);
                                    fileItem.setCount(1);
                                    fileItem.setCoverImgUri(coverUri);
                                    fileItem.setTotalSpace(totalSpace);
                                    fileItem.setIsHidden(isHidden);
                                    fileItem.setLastModified(lastModified);
                                    fileItem.setLength(fileLength);
                                    fileItem.setTime(currentTimeMillis);
                                    fileItem.setSessionUuid(str);
                                    // index is the 1-based position in the folders-first order,
                                    // added to the running tag. Sort ordinal 2 replaces the tag
                                    // with lastModified, 3 with length and 4 with the type
                                    // ordinal. Example: ordinal 3 on a 500-byte file gives 500, or
                                    // -500 when sortAscend is false.
                                    index++;
                                    sortTag += (long) index;
                                    int sortOrdinal = LogBuilder.ordinal(sortType);
                                    if (sortOrdinal != 2) {
                                        if (sortOrdinal != 3) {
                                            if (sortOrdinal == 4) {
                                                sortTag = typeOrdinal;
                                            }
                                        } else {
                                            sortTag = fileLength;
                                        }
                                    } else {
                                        sortTag = lastModified;
                                    }
                                    // Negating the tag lets one ascending order on it give a
                                    // descending listing.
                                    if (!z) {
                                        sortTag = -sortTag;
                                    }
                                    fileItem.setSortTag(sortTag);
                                    fileItem.setIsShow(Boolean.TRUE);
                                    fileItem.setAttachedFilePath("");
                                    fileItem.setInnerPath("");
                                    if ("video".equals(category)) {
                                        indicatorPath = "drawable://" + R.drawable.icon_mpg;
                                    }
                                    fileItem.setIndicatorPath(indicatorPath);
                                    if (name != null) {
                                        // Names are gathered in listing order for the "result"
                                        // array.
                                        arrayList2.add(name);
                                    }
                                    arrayList.add(fileItem);
                                }
                            }
                            arrayList3.clear();
                            // The "result" key is present only when at least one entry produced a
                            // row.
                            if (arrayList2.size() > 0) {
                                String[] strArr = new String[arrayList2.size()];
                                arrayList2.toArray(strArr);
                                bundle.putStringArray("result", strArr);
                                arrayList2.clear();
                            }
                            // The "main" session runs SqlStatementRunner with a cutoff 259,200,000
                            // ms (72 hours) before the start time. Every other session runs
                            // SessionTask with its own id. Both are submitted before the new rows
                            // are inserted.
                            if ("main".equals(str)) {
                                AsyncTaskRunner.execute((AppDatabase_Impl) fileItemDao.database, false, true, new SqlStatementRunner(str, currentTimeMillis - 259200000L, 0));
                            } else {
                                AsyncTaskRunner.execute((AppDatabase_Impl) fileItemDao.database, false, true, new SessionTask(str, 6));
                            }
                            if (arrayList.size() > 0) {
                                fileItemDao.insertAll(arrayList);
                                arrayList.clear();
                            }
                            // A history record is saved only when the latest one names a different
                            // folder, so listing the same folder again adds no duplicate.
                            ViewHistory loadHistory = historyDao.loadHistory();
                            List<ViewHistory> singletonList = loadHistory != null ? Collections.singletonList(loadHistory) : Collections.emptyList();
                            String lastPath = singletonList != null && singletonList.size() > 0 ? singletonList.get(0).getAbsPath() : null;
                            if (lastPath == null || !lastPath.equals(file.getAbsolutePath())) {
                                ViewHistory viewHistory = new ViewHistory();
                                viewHistory.setAbsPath(file.getAbsolutePath());
                                viewHistory.setName(file.getName());
                                viewHistory.setInnerPath("");
                                viewHistory.setTime(System.currentTimeMillis());
                                viewHistory.setIsDirectory(Boolean.TRUE);
                                historyDao.saveHistory(viewHistory);
                            }
                        }
                    } else if (file == null || !file.exists()) {
                        string = null;
                    } else {
                        string = file.getParent();
                    }
                }
                if (string != null) {
                    bundle.putString("path", string);
                }
                // Logs the milliseconds spent since the listing began.
                Log.e("t", "use:" + (System.currentTimeMillis() - currentTimeMillis));
                return bundle;
            }
            default: {
                BaseBundle extras2 = request.e;
                // Extras: 7zPath is the archive, innerPath a path inside it, and password an
                // optional secret.
                String string4 = extras2.getString("7zPath");
                String string5 = extras2.getString("innerPath");
                String string6 = extras2.getString("password");
                request.getString("charset");
                if (TextUtils.isEmpty(extras2.getString("session_uid"))) {
                    UUID.randomUUID().toString();
                }
                Bundle bundle2 = new Bundle();
                if (string4 != null) {
                    File file4 = new File(string4);
                    // Only an existing file is tested. An empty password is never set, and ErrCode
                    // holds the return value of test().
                    if (file4.exists()) {
                        string4 = file4.getAbsolutePath();
                        ZipUtils zipUtils = new ZipUtils(string4);
                        if (!TextUtils.isEmpty(string6)) {
                            zipUtils.setPassword(string6);
                        }
                        int test = zipUtils.test();
                        bundle2.putBoolean("hasPassword", zipUtils.hasPassword());
                        bundle2.putInt("ErrCode", test);
                        Log.e("SevenZTestOperation", string4 + " test ret:" + test + " has Password:" + zipUtils.hasPassword());
                    }
                }
                // path is absolute when the archive exists, and otherwise echoed as given.
                // innerPath is echoed unchanged.
                if (string4 != null) {
                    bundle2.putString("path", string4);
                }
                if (string5 != null) {
                    bundle2.putString("innerPath", string5);
                }
                return bundle2;
            }
        }
    }

    @Override
    public Object t(my.l_2 container) {
        // Builds a cleaner whose reference queue and set are shared with the watcher task. The
        // first entry, tied to StartupRunnable(10), is registered before the thread starts.
        sp.a cleaner = new sp.a();
        StartupRunnable startupRunnable = new StartupRunnable(10);
        ReferenceQueue referenceQueue = cleaner.a;
        Set set = cleaner.b;
        set.add(new sp.k_2(cleaner, referenceQueue, set, startupRunnable));
        TaskRunnable taskRunnable = new TaskRunnable(12, referenceQueue, set);
        Thread thread = new Thread(taskRunnable, "MlKitCleaner");
        // A daemon thread does not keep the process alive, so the watcher stops with the app.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

    @Override
    public k2_2 v(View view, k2_2 insets) {
        // The top margin becomes the b field of the insets chosen by h(519). The layout params
        // must be MarginLayoutParams, or the cast throws.
        int i = insets.a.h(519).b;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.topMargin = i;
        view.setLayoutParams(marginLayoutParams);
        // Returns the shared k2_2.b_2 instead of passing on the received insets.
        return k2_2.b_2;
    }

    // wraps a value in single quotes so the shell treats it as one literal word
    private static String shellQuote(String value) {
        // An embedded quote closes the quoting, adds an escaped quote, and reopens it. Example:
        // a'b becomes 'a'\''b'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred from the call site, and the cast is erased, so the original throwable
        // leaves unchanged even when it is checked.
        throw (T) thrown;
    }

    /**
     * Kind 14: the long-press listener DispatchRunnable sets on a new storage tree map. As with its
     * tap listener (treemap.TreeMapClickListener), no caller shows what a long press on a tile does,
     * so it does nothing.
     */
    @Override
    public void onItemLongClick(View view, treemap.MapItem mapItem) {
    }
}
