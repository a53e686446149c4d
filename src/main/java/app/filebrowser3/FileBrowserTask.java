/*
 * Implements many small callback interfaces in one class, and the int kind given to the
 * constructor chooses the behaviour of the switching methods. Kinds 6 to 12 are preset static
 * instances whose getValue reads one measurement flag each. createBundle with kind 17 lists a
 * directory, turns each entry into a FileItem with icon, cover URI and sort tag, clears older rows
 * through DbRunner, writes the batch to the file-item DAO and records a view-history entry. Any
 * other kind tests an archive instead. The cookie methods share HttpNetwork.cache keyed by host,
 * and the media methods hand a ByteBuffer to an extractor or retriever.
 */
package app.filebrowser3;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import dramerex.g_2;

import cache.KeyUpdater;

import checks.NullChecks;

import cn.talbetor.common.AppFolderNames;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileTypeLookup;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.AppInfo;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.ViewHistory;
import cn.talbetor.room.AppDatabase_Impl;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.App;
import com.tellevo.file.R;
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

import app.wrapper.HttpResult;

import app.callbacks.DatabaseHelper;
import app.holder.DocumentFileImpl;
import database.ExpiredItemsCleanup;
import app.holder.FileHelper;
import app.holder.JwtToken;

import dates.CalendarDate;

import extractor.DiscardingStateValue;
import extractor.MediaQueryColumn;
import extractor.OutputTarget;
import extractor.StateValue;

import app.core.FileUtil2;

import flags.FlagList;
import app.tasks.ValueSupplier;

import helpers.DbRunner;
import app.support4.FileIconSizes;

import hosts.HostNames;

import http.CookieStorage;
import http.WebAddress;

import imageload.ImageLoadListener;

import insets.AppSettings;
import insets.ClearSizeListener;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import lists.EmptyItems;

import media.ByteBufferMediaSource;
import media.RemoteActionItem;

import app.transfer.HttpNetwork;

import records.SessionItemsCleanup;

import service.RequestBundleFactory;

import temporal.DateField;
import temporal.KeyedContext;
import temporal.TemporalLookup;

import text.StringSearch;

import app.ui2.InitHelper;
import app.ui2.SortComparator;

/**
 * Only getValue, loadCookies, saveCookies and createBundle look at kind; every other method acts
 * the same for any instance.
 */
public final class FileBrowserTask implements KeyUpdater, CookieStorage, ValueSupplier, TemporalLookup, RemoteActionItem, RequestBundleFactory, ImageLoadListener, AppSettings, OutputTarget {
    public static FileBrowserTask instance;
    /**
     * Stays null until the first getInstance(true) call, which fills it with a kind-19 instance.
     */
    public static FileBrowserTask lazyInstance;
    /**
     * Fixed at construction. In createBundle 17 selects the directory listing and every other
     * value the archive test; in the cookie methods 3 selects the validate-only path.
     */
    public final int kind;
    /**
     * The seven presets carry kinds 6 to 12, which line up with getValue's cases; kind 12 has no
     * case of its own and reaches the default branch.
     */
    public static final FileBrowserTask boolFlag = new FileBrowserTask(6);
    public static final FileBrowserTask boolFlagRedaction = new FileBrowserTask(7);
    public static final FileBrowserTask longRetryInterval = new FileBrowserTask(8);
    public static final FileBrowserTask stringUrlScheme = new FileBrowserTask(9);
    public static final FileBrowserTask longReconnectMillis = new FileBrowserTask(10);
    public static final FileBrowserTask stringUriPath = new FileBrowserTask(11);
    public static final FileBrowserTask defaultFlag = new FileBrowserTask(12);


    public FileBrowserTask(int kind) {
        this.kind = kind;

    }

    /**
     * connect() blocks until the GET request is sent, and any IOException from URL parsing or
     * connecting reaches the caller. The response is not read here; the open connection is
     * returned wrapped in HttpResult.
     */
    public static HttpResult openConnection2(String url) throws IOException {

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();

        connection.setRequestMethod("GET");
        connection.connect();

        return new HttpResult(connection);
    }

    /**
     * With create false this only reads the field, so it returns null if no earlier call created
     * the instance.
     */
    public static FileBrowserTask getInstance(boolean create) {
        if (FileBrowserTask.lazyInstance == null && create) {
            FileBrowserTask.lazyInstance = new FileBrowserTask(19);
        }

        return FileBrowserTask.lazyInstance;
    }

    /**
     * Checks run in a fixed priority, and the first match wins: exact external-storage path, then
     * SD path, then folder name, then fixed path literals, then the system app directories.
     * Because the name tests come before the path tests, a storage root folder named "Android"
     * gets folder_android. The path literals are lowercase and compared case-sensitively, so
     * callers pass a lowercased path, as createBundle does.
     */
    public static int getFolderIcon(Context context, String name, int defaultIcon, Locale locale, String path, boolean isStorageRoot, boolean isDcim) {
        // A null context falls back to the application instance so the storage path can still be
        // resolved.
        String externalStoragePath = FileUtil.getExternalStoragePath(context == null ? App.getInstance() : context);

        // The comparison ignores case, and an empty storage path never matches.
        if (!TextUtils.isEmpty(externalStoragePath) && externalStoragePath.equalsIgnoreCase(path)) {
            return R.drawable.sdcard;
        }

        if (App.getInstance().isSdPath(path)) {
            return R.drawable.sdcard_external;
        }

        // Substring match on the lowercased name, so "Download", "MyDownloads" and "downloads" all
        // get the download icon. Every later name test needs an exact, case-insensitive match
        // instead.
        if (name.toLowerCase(locale).contains("download")) {
            return R.drawable.download;
        } else if ("Documents".equalsIgnoreCase(name)) {
            return R.drawable.folder_doc;
        } else if ("Music".equalsIgnoreCase(name)) {
            return R.drawable.folder_music;
        } else if ("Pictures".equalsIgnoreCase(name)) {
            return R.drawable.folder_pictures;
        } else if ("Movies".equalsIgnoreCase(name)) {
            return R.drawable.folder_movie;
        } else if ("Notifications".equalsIgnoreCase(name)) {
            return R.drawable.ringtones_folder;
        } else if ("Alarms".equalsIgnoreCase(name)) {
            return R.drawable.folder_alarm;
        } else if ("Podcasts".equalsIgnoreCase(name)) {
            return R.drawable.folder_podcasts;
        } else if ("Ringtones".equalsIgnoreCase(name)) {
            return R.drawable.folder_ringtone;
        } else if ("Video".equalsIgnoreCase(name)) {
            return R.drawable.folder_movie;
        } else if ("Android".equalsIgnoreCase(name)) {
            return R.drawable.folder_android;
        } else if (".fvTrash".equalsIgnoreCase(name)) {
            return R.drawable.folder_trash;
        } else if (isStorageRoot || "/sdcard".equals(path) || "/mnt/sdcard".equals(path) || "/sdcard/external_sd".equals(path)) {
            return R.drawable.sdcard;
        } else if ("/cdrom".equals(path)) {
            return R.drawable.cd;
        } else {
            // isDcim is true only when the caller found a folder named dcim directly under
            // external storage; the two literal paths cover the common mount points.
            if (isDcim || "/sdcard/dcim".equals(path) || "/mnt/sdcard/dcim".equals(path)) {
                return R.drawable.dcim;
            } else if ("/system".equals(path)) {
                return R.drawable.system;
            } else {
                // Exact string equality, so a subfolder of a system app directory does not get the
                // applications icon.
                for (String appDir : FileUtil2.systemAppDirs) {
                    if (appDir.equals(path)) {
                        return R.drawable.folder_applications;
                    }
                }
                // Returned when nothing matched; createBundle passes folder_shadow here.
                return defaultIcon;
            }
        }
    }


    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
    }

    /**
     * Sets the view's top margin to the top of the insets read with mask 519 and returns CONSUMED.
     */
    @Override
    public ClearSizeListener onApplyInsets(View view, ClearSizeListener clearSizeListener) {

        int top = clearSizeListener.impl.getInsets(519).top;

        // The cast requires the view's layout params to be MarginLayoutParams; any other type
        // throws ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        marginLayoutParams.topMargin = top;
        view.setLayoutParams(marginLayoutParams);

        return ClearSizeListener.CONSUMED;
    }

    /**
     * For kind 3 a null url fails the parameter check, and otherwise an empty shared list is
     * returned. Other kinds return a fresh list, so a null address or a host with no cached entry
     * gives an empty result.
     */
    @Override
    public List loadCookies(WebAddress websocketAdapter) {
        switch (this.kind) {
            case 3:
                NullChecks.checkParam(websocketAdapter, "url");
                return EmptyItems.INSTANCE;
            default:
                ArrayList arrayList = new ArrayList();

                if (websocketAdapter != null) {
                    // The cached list is copied, not returned, so a caller that changes the result
                    // leaves the cache as it was.
                    List cachedCookies = (List) HttpNetwork.cache.get(websocketAdapter.host);

                    if (null != cachedCookies) {
                        arrayList.addAll(cachedCookies);
                    }

                    String cookie = null;

                    if (!TextUtils.isEmpty(cookie)) {
                        String value = StringSearch.trim("key").toString();

                        if (!NullChecks.areEqual(value, "key")) {
                            throw new IllegalArgumentException("name is not trimmed");
                        }

                        String domain = websocketAdapter.host;

                        NullChecks.checkParam(domain, "domain");

                        if (HostNames.toCanonicalHost(domain) != null) {
                            String cookieValue = cookie;

                            NullChecks.checkParam(cookieValue, "value");

                            StringSearch.trim(cookieValue);

                            throw null;
                        }
                        throw new IllegalArgumentException("unexpected domain: " + domain);
                    }
                }

                return arrayList;
        }
    }


    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }


    /**
     * Kind 3 only validates the address and stores nothing. Every other kind needs a non-null
     * address, because its host is read at once.
     */
    @Override
    public void saveCookies(WebAddress websocketAdapter, List list) {
        switch (this.kind) {
            case 3:
                NullChecks.checkParam(websocketAdapter, "url");
                break;
            default:
                String host = websocketAdapter.host;
                // The list is stored as given and replaces any earlier list for the same host;
                // loadCookies later returns a copy of it.
                HttpNetwork.cache.put(host, list);
                break;
        }
    }

    @Override
    public void seekMap(MediaQueryColumn mediaQueryColumn) {
    }

    /**
     * obj must be a ByteBuffer or the cast throws. An IOException from setDataSource reaches the
     * caller.
     */
    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object obj) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaExtractor.setDataSource(new ByteBufferMediaSource(byteBuffer));
    }

    /**
     * Each case calls get() on a holder and discards the result, then reads one flag with its name
     * and default value and returns the boxed value. For example, kind 8 gives a Long that
     * defaults to 120000 and kind 9 a String that defaults to "https". Kind 12 and any kind
     * without a case take the default branch, which returns m5_2.c's value.
     */
    @Override
    public Object getValue() {
        switch (this.kind) {
            case 6:
                e5_2.b.get();
                // The flag value is unboxed and boxed again, so the caller gets a new Boolean
                // object, not the flag holder's own instance.
                return new Boolean(((Boolean) g5_2.a.m(3, "45817994", false).get()).booleanValue());
            case 7: {
                List flagList = FlagList.ALL;
                d6.b.get();
                return (Boolean) f6_2.a.m(5, "measurement.rb.attribution.enable_trigger_redaction", true).get();
            }
            case 8: {
                List flagList = FlagList.ALL;
                l4_2.b.get();
                return (Long) n4_2.a.n(120000L, "measurement.sgtm.batch.retry_interval", 40).get();
            }
            case 9: {
                List flagList = FlagList.ALL;
                l4_2.b.get();
                return (String) n4_2.a.o(8, "measurement.config.url_scheme", "https").get();
            }
            case 10: {
                List flagList = FlagList.ALL;
                l4_2.b.get();
                return (Long) n4_2.a.n(1000L, "measurement.service_client.reconnect_millis", 37).get();
            }
            case 11: {
                List flagList = FlagList.ALL;
                l4_2.b.get();
                return (String) n4_2.a.o(63, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            default: {
                List flagList = FlagList.ALL;
                l5_2 holder = (l5_2) k5_2.b.a.a;
                return (Boolean) m5_2.c.get();
            }
        }
    }

    /**
     * Returns null when the context has no EPOCH_DAY field; otherwise the day count is turned into
     * a CalendarDate.
     */
    @Override
    public Object queryFrom(KeyedContext keyedContext) {
        if (keyedContext.isSupported(DateField.EPOCH_DAY)) {
            return CalendarDate.ofEpochDay(keyedContext.getLong(DateField.EPOCH_DAY));
        }
        return null;
    }

    /**
     * The default label comes first in the source, but Java still matches case 17 by value, so
     * only kind 17 lists a directory.
     */
    @Override
    public Bundle createBundle(Context context, Request request) {
        switch (this.kind) {
            default: {
                BaseBundle extras = request.extras;
                // Reads the archive path, inner path and password from the request extras. A
                // session id is made here when absent, but the bundle this branch builds does not
                // include it.
                String archivePath = extras.getString("7zPath");
                String innerPath = extras.getString("innerPath");
                String password = extras.getString("password");
                request.getString("charset");
                String sessionUuid = extras.getString("session_uid");

                if (TextUtils.isEmpty(sessionUuid)) {
                    sessionUuid = UUID.randomUUID().toString();
                }

                Bundle bundle = new Bundle();

                // The archive is tested only when the file exists. For a missing file the bundle
                // gets just "path", holding the original string, and "innerPath", with no
                // "hasPassword" or "ErrCode" keys.
                if (archivePath != null) {
                    File file = new File(archivePath);

                    if (file.exists()) {
                        // The absolute path replaces the given one, so the returned "path" is
                        // absolute whenever the archive exists.
                        archivePath = file.getAbsolutePath();
                        ZipUtils sevenZFile = new ZipUtils(archivePath);

                        // The password is set before test() so that the test can run with it; an
                        // empty or missing password leaves the archive as opened.
                        if (!TextUtils.isEmpty(password)) {
                            sevenZFile.setPassword(password);
                        }

                        // The test result is stored in the bundle unchanged as "ErrCode", and the
                        // same value is logged together with the password flag.
                        int test = sevenZFile.test();

                        bundle.putBoolean("hasPassword", sevenZFile.hasPassword());
                        bundle.putInt("ErrCode", test);
                        Log.e("SevenZTestOperation", archivePath + " test ret:" + test + " has Password:" + sevenZFile.hasPassword());
                    }
                }

                if (archivePath != null) {
                    bundle.putString("path", archivePath);
                }

                if (innerPath != null) {
                    bundle.putString("innerPath", innerPath);
                }

                return bundle;
            }
            case 17: {
                BaseBundle extras = request.extras;

                // Reads the directory path, sort code, sort direction and session id from the
                // request extras; a missing int or boolean falls back to 0 or false, as Bundle
                // getters do.
                String path = extras.getString("absPath");
                int sortTypeCode = extras.getInt("sortType");
                boolean ascending = extras.getBoolean("sortAscend");
                String sessionUid = extras.getString("session_uid");


                // This one timestamp is the time stamped on every item, the base of the three-day
                // cutoff and the start of the elapsed time logged at the end.
                long currentTimeMillis = System.currentTimeMillis();
                // All three DAOs come from the same named database, and the file-item DAO's owner
                // is later cast to run the cleanup.
                DocumentFileImpl fileItemDao = DatabaseHelper.getDatabase("dolphin-greendao-db").fileItemDao();
                JwtToken appInfoDao = DatabaseHelper.getDatabase("dolphin-greendao-db").appInfoDao();
                FileHelper viewHistoryDao = DatabaseHelper.getDatabase("dolphin-greendao-db").viewHistoryDao();

                String sessionUuid = TextUtils.isEmpty(sessionUid) ? UUID.randomUUID().toString() : sessionUid;

                // find the sort type matching the requested code, falling back to 2
                int[] sortTypes = g_2.A(5);
                // Linear scan over the candidates from g_2.A(5); the first one whose g_2.z code
                // equals the requested code is used.
                int length = sortTypes.length;

                int index = 0;

                int sortType;

                while (true) {
                    if (index >= length) {
                        sortType = 2;

                        break;
                    }

                    sortType = sortTypes[index];

                    if (g_2.z(sortType) == sortTypeCode) {
                        break;
                    }

                    index++;
                }


                Bundle bundle = new Bundle();

                if (path != null) {
                    // The path is replaced by FileUtil.getNearestExistingDir's result before any
                    // checks, and that result is what later goes into "path".
                    path = FileUtil.getNearestExistingDir(path);

                    File file;

                    // If the new path is null the File constructor throws, both values are
                    // cleared, and the bundle ends with no "path" key.
                    try {
                        file = new File(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        path = null;
                        file = null;
                    }

                    Resources resources = context.getResources();

                    if (resources != null) {
                        int initState = InitHelper.VALUE;
                        FileIconSizes.getIconSize(resources);
                    }

                    if (file != null && file.exists() && file.isDirectory()) {
                        if (!file.canRead()) {
                            // The two shell runs only produce log output. The listing below still
                            // comes from listFilesDirect, whatever they return.
                            boolean hasRoot = DeviceUtils.runCommands(new String[]{"echo root"}, false).exitCode == 0;
                            // quote the path so the shell treats it as a single argument
                            String quotedPath = "'" + path.replace("'", "'\\''") + "'";
                            Log.e("s", "cmdRes: " + DeviceUtils.runCommands(new String[]{g_2.l("cd ", quotedPath), "ls"}, true).toString());
                            Log.e("s", "hasRoot: " + hasRoot);
                        }

                        File[] listFilesDirect = FileUtil2.listFilesDirect(file);

                        // An unreadable root, or the emulated-storage parent with or without the
                        // trailing slash, has its direct listing merged through
                        // FileUtil2.mergeListedFiles.
                        if ("/".equals(path) && !new File("/").canRead()) {
                            listFilesDirect = FileUtil2.mergeListedFiles(context, path, listFilesDirect);
                        } else if ("/storage/emulated".equals(path) || "/storage/emulated/".equals(path)) {
                            listFilesDirect = FileUtil2.mergeListedFiles(context, path, listFilesDirect);
                        }

                        // A null listing skips item building, the database writes and the
                        // view-history step, but the bundle still returns "path".
                        if (listFilesDirect != null) {
                            // The entry count serves three purposes: list capacity, the sort
                            // offset given to files, and the threshold of 100 above which content
                            // sniffing is skipped.
                            int fileCount = listFilesDirect.length;
                            ArrayList<FileItem> items = new ArrayList<>(fileCount);
                            ArrayList<String> names = new ArrayList<>(fileCount);
                            ArrayList<File> sortedFiles = new ArrayList<>(fileCount);

                            ArrayList<File> folders = new ArrayList<>();

                            ArrayList<File> plainFiles = new ArrayList<>();

                            // Folders and files are split so that sortedFiles holds every folder,
                            // ordered by SortComparator(11), before any file grouped by extension.
                            for (File listed : listFilesDirect) {
                                if (listed.isDirectory()) {
                                    folders.add(listed);
                                } else {
                                    plainFiles.add(listed);
                                }
                            }

                            if (!folders.isEmpty()) {
                                Collections.sort(folders, new SortComparator(11));
                                sortedFiles.addAll(folders);
                                folders.clear();
                            }

                            if (!plainFiles.isEmpty()) {
                                sortedFiles.addAll(FileUtil.groupFilesByExtension(plainFiles));
                                plainFiles.clear();
                            }

                            boolean checkStorageRoot = AppUtils2.hasExternalStorage();

                            // carried over between entries on purpose
                            long sortTag = 0L;

                            int position = 0;

                            // Entries that vanish between listing and here are skipped, and
                            // position counts only the entries that are kept.
                            for (File child : sortedFiles) {

                                if (child != null && child.exists()) {

                                    String name = child.getName();
                                    File parentFile = child.getParentFile();
                                    String absolutePath = child.getAbsolutePath();
                                    FileItem fileItem = new FileItem();

                                    fileItem.setName(name);
                                    fileItem.setAbsPath(absolutePath);

                                    long lastModified = child.lastModified();
                                    boolean isHidden = child.isHidden();
                                    long totalSpace = child.getTotalSpace();

                                    int iconRes = R.drawable.otherfile;

                                    boolean isDirectory = false;
                                    String indicatorPath = "";
                                    FileType fileType = null;

                                    String coverUri = null;

                                    String mimeType = null;

                                    long fileLength = 0;

                                    // An exception inside this block leaves the remaining defaults
                                    // in place, and the item is still filled in and added below.
                                    try {
                                        if (child.isFile()) {
                                            fileLength = child.length();
                                            // files get an offset so they sort after folders
                                            sortTag = fileCount;
                                            String extension = FileUtil2.getFileExtension(child);

                                            fileType = FileTypeLookup.findIgnoreCase(extension);

                                            if (fileType != null) {
                                                iconRes = fileType.iconResId;
                                            }

                                            // Content sniffing is skipped for files of 0 or 1 byte
                                            // and for directories with 100 or more entries. In a
                                            // folder of 150 files, for example, only the extension
                                            // decides the type.
                                            FileType detectFileType = (fileLength <= 1 || fileCount >= 100) ? null : FileUtil.detectFileType(absolutePath);
                                            mimeType = FileUtil2.getMimeType(child.getName(), false);

                                            // Images always get a file URI as cover. Other files
                                            // get one only when the sniffed type is editable and
                                            // under 52428800 bytes (50 × 1024 × 1024), and a type
                                            // found from the extension is kept over the sniffed
                                            // one.
                                            if ("image".equals(mimeType)) {
                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            } else if (FileUtil.isEditableType(detectFileType) && fileLength < 52428800) {


                                                if (fileType == null) {
                                                    fileType = detectFileType;
                                                }

                                                if (fileType != null) {
                                                    iconRes = fileType.iconResId;
                                                }

                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            }


                                            // Videos get a file URI cover whatever the type checks
                                            // above decided.
                                            if ("video".equals(mimeType)) {

                                                coverUri = com.nostra13.universalimageloader.core.download.b.FILE.c(absolutePath);
                                            } else {
                                                "apk".equals(extension);
                                            }
                                        } else if (child.isDirectory()) {
                                            isDirectory = true;
                                            Locale locale = Locale.getDefault();
                                            // When the folder name maps to a package name, the
                                            // first installed-app row with a non-empty preview
                                            // path becomes the folder's indicator.
                                            String packageName = AppFolderNames.toPackageName(name);

                                            if (!TextUtils.isEmpty(packageName)) {
                                                List apps = appInfoDao.findByPackageName(packageName);

                                                if (apps != null && !apps.isEmpty()) {
                                                    Iterator iterator = apps.iterator();

                                                    while (iterator.hasNext()) {
                                                        indicatorPath = ((AppInfo) iterator.next()).getLocalPreviewPath();

                                                        if (!TextUtils.isEmpty(indicatorPath)) {
                                                            break;
                                                        }
                                                    }
                                                }
                                            }

                                            // Folders restart the tag at 0 where files start at
                                            // fileCount, which keeps folders ahead of files under
                                            // the default ordering.
                                            sortTag = 0L;

                                            int folderShadow = R.drawable.folder_shadow;

                                            // The lowercased path goes to getFolderIcon so that
                                            // its literal path checks ignore case; the name is
                                            // passed unchanged.
                                            String lowerCase = absolutePath.toLowerCase(locale);

                                            boolean isStorageRoot = false;

                                            boolean isDcim = false;

                                            if (checkStorageRoot) {

                                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                String externalPath = null;

                                                if (externalStorageDirectory != null) {
                                                    externalPath = externalStorageDirectory.getAbsolutePath();
                                                    isStorageRoot = absolutePath.equals(externalPath);
                                                }

                                                // Only a folder named dcim, ignoring case, whose
                                                // parent is the external storage directory counts as
                                                // DCIM.
                                                isDcim = parentFile != null && externalPath.equals(parentFile.getAbsolutePath()) && "dcim".equalsIgnoreCase(name);
                                            }

                                            iconRes = getFolderIcon(context, name, folderShadow, locale, lowerCase, isStorageRoot, isDcim);
                                        }


                                        // Entries without a cover URI, folders included, fall back
                                        // to a drawable URI built from the chosen icon resource.
                                        if (coverUri == null) {
                                            coverUri = "drawable://" + iconRes;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // The FileType ordinal, or 0 when no type was found, is stored
                                    // as both suffix and MIME type.
                                    int ordinal = fileType == null ? 0 : fileType.ordinal();

                                    fileItem.setSuffix(ordinal);
                                    fileItem.setMimeType(ordinal);

                                    fileItem.setIsDirectory(isDirectory);

                                    fileItem.setCount(1);

                                    fileItem.setCoverImgUri(coverUri);
                                    fileItem.setTotalSpace(totalSpace);

                                    fileItem.setIsHidden(isHidden);

                                    fileItem.setLastModified(lastModified);

                                    fileItem.setLength(fileLength);
                                    fileItem.setTime(currentTimeMillis);

                                    fileItem.setSessionUuid(sessionUuid);


                                    position++;


                                    // Adding position keeps tags distinct within each group. With
                                    // 5 entries, the folders at positions 1 and 2 get 1 and 2, and
                                    // the first file at position 3 gets 5 + 3 = 8, so every file
                                    // tag exceeds every folder tag.
                                    sortTag += position;

                                    // Sort codes 2, 3 and 4 replace the whole tag with the
                                    // modified time, the length or the type ordinal. Under those
                                    // orders folders and files are mixed by that key alone; any
                                    // other code keeps the position-based tag.
                                    int sortField = g_2.z(sortType);
                                    if (sortField != 2) {
                                        if (sortField == 3) {
                                            sortTag = fileLength;
                                        } else if (sortField == 4) {
                                            sortTag = ordinal;
                                        }
                                    } else {
                                        sortTag = lastModified;
                                    }

                                    // Descending order negates the tag. Lengths 10 and 20, for
                                    // example, become -10 and -20, so ordering by tag ascending
                                    // puts the larger file first.
                                    if (!ascending) {
                                        sortTag = -sortTag;
                                    }


                                    fileItem.setSortTag(sortTag);


                                    fileItem.setIsShow(Boolean.TRUE);


                                    fileItem.setAttachedFilePath("");


                                    fileItem.setInnerPath("");


                                    // Video files always get the mpg drawable as indicator.
                                    if ("video".equals(mimeType)) {
                                        indicatorPath = "drawable://" + R.drawable.icon_mpg;
                                    }

                                    fileItem.setIndicatorPath(indicatorPath);


                                    // names grows only for non-null names, so the "result" array
                                    // can be shorter than the list of items written.
                                    if (name != null) {
                                        names.add(name);
                                    }

                                    items.add(fileItem);

                                }


                            }
                            sortedFiles.clear();

                            // An empty listing adds no "result" key at all.
                            if (names.size() > 0) {
                                String[] nameArray = new String[names.size()];

                                names.toArray(nameArray);
                                bundle.putStringArray("result", nameArray);
                                names.clear();
                            }

                            // The cleanup for this session is queued through DbRunner before
                            // applyChanges writes the new batch.
                            if ("main".equals(sessionUuid)) {
                                // drop entries older than three days
                                DbRunner.execute((AppDatabase_Impl) fileItemDao.owner, false, true, new ExpiredItemsCleanup(sessionUuid, currentTimeMillis - 259200000L, 0));
                            } else {
                                DbRunner.execute((AppDatabase_Impl) fileItemDao.owner, false, true, new SessionItemsCleanup(sessionUuid, 6));
                            }

                            if (items.size() > 0) {
                                // The whole batch is written in one call, and the local list is
                                // cleared after it.
                                fileItemDao.applyChanges(items);
                                items.clear();
                            }

                            // A history row is inserted only when the latest entry differs from
                            // this directory. Reopening the same folder adds nothing, while moving
                            // A to B and back to A adds three rows.
                            ViewHistory latest = viewHistoryDao.getLatest();
                            List histories = latest == null ? Collections.EMPTY_LIST : Collections.singletonList(latest);
                            String absPath = (histories == null || histories.size() <= 0) ? null : ((ViewHistory) histories.get(0)).getAbsPath();

                            if (absPath == null || !absPath.equals(file.getAbsolutePath())) {
                                ViewHistory viewHistory = new ViewHistory();

                                viewHistory.setAbsPath(file.getAbsolutePath());

                                viewHistory.setName(file.getName());

                                viewHistory.setInnerPath("");

                                viewHistory.setTime(System.currentTimeMillis());

                                viewHistory.setIsDirectory(Boolean.TRUE);

                                viewHistoryDao.insert(viewHistory);
                            }
                        }

                    } else if (file != null && file.exists()) {
                        // The given path is an existing file, not a directory, so its parent
                        // directory is returned as "path".
                        path = file.getParent();
                    } else {
                        // Nothing exists at the path, so the bundle carries no "path" key.
                        path = null;
                    }
                }


                if (path != null) {
                    bundle.putString("path", path);
                }

                // Logs the elapsed milliseconds since the timestamp taken at the start of the
                // listing.
                Log.e("s", "use:" + (System.currentTimeMillis() - currentTimeMillis));

                return bundle;
            }
        }
    }

    /**
     * obj must be a ByteBuffer or the cast throws. The retriever then reads its data through
     * ByteBufferMediaSource.
     */
    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource(byteBuffer));
    }

    @Override
    public void endTracks() {
    }

    /**
     * Every call returns a new DiscardingStateValue, whatever the id and type.
     */
    @Override
    public StateValue track(int id, int type) {
        return new DiscardingStateValue();
    }

    @Override
    public void onLoadingFailed(String imageUri) {
        // Only logs the failed URI; no fallback image is set here.
        DeviceUtils.log("VideoQuickAdapter", "data1 LoadingFailed:" + imageUri);
    }

    @Override
    public void onLoadingStarted() {
    }
}
