/*
 * Abstract base fragment for browsing a folder, a path inside an archive or a remote location.
 * Subclasses supply navigation, listing, sorting and search, while this class holds the shared
 * state: path, inner path, password, sort and display settings, and a per-instance session id.
 * onCreate loads the sort and visibility settings from preferences and subscribes to refresh
 * events, which re-list the shown path. onDestroy releases that subscription, the session
 * preference keys, the archive, the list task and the executor. Archive listings run through
 * execute7zListTask on a single-thread executor, write their items to the greenDAO table under the
 * session id and pass the sorted result to setList. handlePath builds a tree map of a folder's
 * children from scanned sizes and caches those sizes in an in-memory database; the other methods
 * handle storage permission, SAF grants, sharing, and the open-as, delete and property dialogs.
 */
package com.tellevo.file.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.talbetor.base.LoaderCallbacksFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.folderv.Folderv;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.FileItemDao;

import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.file.ZipArchiver;
import com.tellevo.file.loader.IconLoader;
import com.tellevo.file.loader.IconOptions;
import com.tellevo.file.provider.FileProviderContract.FilesTable;
import com.tellevo.file.provider.FileProviderContract.FilesTable.FilesColumn;
import com.tellevo.file.room.mem.MemDatabase;
import com.tellevo.file.su.libsu.RootServiceManager;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import androidx.annotation.MainThread;
import annotation.TargetApi;

import archive.ArchiveReader;

import bus.MediaScanner;

import cache.FileCacheDao;
import cache.FileCacheEntry;

import query.CallLogQuery;

import files.FileExtensionReader;

import cursorloader.ContentLoader;
import cursorloader.CursorContentLoader;

import cn.talbetor.greendao.DaoMaster;
import cn.talbetor.greendao.DaoSession;

import support.DirKey;

import dispose.AutoDisposer;

import disposables.DisposableHandle;

import app.documents.DocumentFile;

import event.RefreshEvent;

import com.tellevo.file.file.DisplayType;
import filemodel.FileSortType;
import com.tellevo.file.file.ReadableFile;
import filemodel.RemoteReadableFile;

import listeners.DisplayTypeChangedListener;
import listeners.FolderRefreshListener;
import listeners.SafAccessListener;

import listloader.ListLoader;

import logging.AppLogger;

import permission.PermissionHelper;

import permission.PermissionUtils;

import property.DaoProperty;

import org.greenrobot.greendao.query.QueryBuilder;

import sevenzip.ListTask;

import storage.FolderTreeProvider;
import storage.SizeCalculator;
import app.crypto.misc.DocumentChecker;

import stream.ListStream;

import tagging.FragmentTagProvider;

import treemap.TreeItem;
import treemap.TreeNode;
import treemap.TreeRect;
import treemap.TreeValue;

import treevalue.SizedTreeValue;

import uithread.UiSchedulers;

import util.ColumnUtils;
import util.DebugLog;
import cn.talbetor.common.DeviceUtils;
import util.FileCollector;
import util.PrefsUtils;
import cn.talbetor.common.StorageUtils;
import util.VersionUtils;

import workers.IoSchedulers;

/**
 * Fragment for browsing a File list.
 */
public abstract class FolderFragment extends LoaderCallbacksFragment implements FragmentTagProvider, FolderRefreshListener {
    /**
     * Keys under which onSaveInstanceState stores the path, the inner path, the session id and the
     * inner charset.
     */
    public static final String SAVED_STATE_PATH = "savedStatePath";
    public static final String SAVED_STATE_INNER_PATH = "savedStateInnerPath";
    public static final String SAVED_STATE_SESSION_UUID = "savedSession_uuid";
    public static final String SAVED_STATE_INNER_CHARSET = "savedInnerCharset";
    private static final String TAG = "FolderFragment";
    /**
     * Bundle keys for the fragment's arguments; in this class only addArguments writes any of
     * them, namely the two menu keys below.
     */
    public static final String KEY_ARGUMENTS = "arguments";
    public static final String KEY_PATH = "path";
    public static final String KEY_DOCID = "docid";
    public static final String KEY_URI = "uri";
    public static final String KEY_REFRESH = "refreshAble";
    public static final String KEY_CHANGE = "changeAble";
    public static final String KEY_UP = "upAble";
    public static final String KEY_CREATE = "createAble";
    public static final String KEY_CLOUD = "cloud";
    public static final String KEY_CLOUD_TYPE = "cloudType";
    public static final String KEY_INNER_PATH = "inner_path";
    public static final String KEY_SESSION_UUID = "session_uuid";
    public static final String KEY_SWITCH_VM = "switchVM";
    public static final String KEY_NAV = "nav";

    public static final String KEY_TEMP_SORT = "tmp_sort";
    public static final String KEY_TEMP_SORT_TYPE = "tmp_sortType";
    public static final String KEY_TEMP_SORT_ASCEND = "tmp_sortAscend";

    public static final String KEY_SHOW_OPTIONS_MENU = "showOptionsMenu";
    public static final String KEY_SHOW_BOTTOM_PROPERTY = "showBottomProperty";
    public static final String KEY_SHOW_MENU_ENCRYPT = "showMenuEncrypt";
    public static final String KEY_SHOW_MENU_DECRYPT = "showMenuDecrypt";
    public static final String KEY_ALLOW_CHANGE_GRID = "allowChangeGrid";

    /**
     * Location being shown. The refresh subscription in onCreate and a finished archive listing
     * both compare against it, and onSaveInstanceState saves it.
     */
    public String mPath;
    public String mOldPath;
    /**
     * Path inside the archive at mPath, or null when a plain folder is shown; the property
     * dialog's charset listener re-lists only while it is set.
     */
    public String mInnerPath;
    /**
     * Archive password kept through setPassword and getPassword; execute7zListTask receives its
     * password as a parameter instead.
     */
    private String mPassword;
    public boolean showOptionsMenu = true;
    public boolean showProperty;
    public boolean refreshble = true;
    public boolean changeble = true;
    public boolean upAble = true;
    public boolean createAble = true;
    /**
     * Defaults that stay in force until onCreate reads the stored values. The stored sort type is
     * an ordinal that is matched back to its constant.
     */
    public FileSortType sortType = FileSortType.NAME;
    public boolean sortAscend = true;
    public boolean showHidden = false;
    /**
     * Changed only through setDisplayType, and only while allowChangeGrid is true.
     */
    public DisplayType displayType = DisplayType.GRID;
    /**
     * Grid column count, read in onCreate with ColumnUtils' default for the activity as the
     * fallback.
     */
    public int columns;
    public long mLastModified;
    public boolean hasArg;

    /**
     * isInRemote tests whether this is a RemoteReadableFile.
     */
    public ReadableFile readableFile;
    public FolderTreeProvider tvm;

    /**
     * greenDAO handles. When fileDao is set, each archive listing is stored under session_uuid and
     * read back in table order before it is shown.
     */
    public DaoMaster daoMaster;
    public DaoSession daoSession;
    public DaoMaster.OpenHelper helper;
    public SQLiteDatabase db;
    public FileItemDao fileDao;

    /**
     * onActivityResult acts only on REQ_StorageAccessFramework; results with any other request
     * code go to the superclass.
     */
    public static final int REQ_SAF = 20201216;
    public static final int REQ_StorageAccessFramework = 101;
    public static final int REQ_SAF_R_ANDROID = 202039;
    public static final int REQ_SAF_R_OBB = 202036;
    public static final int REQ_SAF_R_DATA = 202030;

    /**
     * Archive that execute7zListTask hands to ListTask; onDestroy calls finish on it if it is set.
     */
    public ZipArchiver archiveFile;


    /**
     * Of these codes, only the write-storage one is used here: requestPermission asks with it and
     * onRequestPermissionsResult routes on it.
     */
    public static final int PERMISSION_REQUEST_READ_MEDIA_VIDEO = 370;
    public static final int PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE = 369;
    public static final int PERMISSION_REQUEST_READ_MEDIA_AUDIO = 371;
    public static final int PERMISSION_REQUEST_READ_MEDIA_IMAGES = 372;
    public static final int PERMISSION_REQUEST_POST_NOTIFICATIONS = 373;
    public boolean showMenuEncrypt;
    public boolean showMenuDecrypt;
    /**
     * Refresh-event subscription made in onCreate and disposed in onDestroy.
     */
    private DisposableHandle rxSubscription;
    public final boolean calcC = true;
    /**
     * Random id per instance. It tags this fragment's rows in the FileItem table and the loader
     * query, and it prefixes the preference keys that onDestroy removes.
     */
    public String session_uuid = UUID.randomUUID().toString();

    /**
     * Listener waiting for a SAF grant. saf sets it when it shows the storage access dialog, and
     * onActivityResult calls it after a successful tree pick.
     */
    private SafAccessListener safAccessListener;
    public boolean allowChangeGrid = true;


    public ListLoader iLoader = ListLoader.create();

    /**
     * Created lazily by execute7zListTask and shut down in onDestroy. It has a single thread, so
     * archive listings run one after another.
     */
    private ExecutorService executorService;

    /**
     * Color string for the recents entry; while it is null, setPathWithUI uses the theme's
     * colorPrimary.
     */
    private String colorPrimary = null;


    /**
     * Running archive list task; onDestroy detaches its listener and drops it.
     */
    private ListTask listTask = null;

    /**
     * Navigation hooks implemented by subclasses. goToPath(path), the refresh subscription, the
     * archive listener and the permission result all route through them.
     */
    public abstract void refreshCurrentPath();

    public abstract boolean goParentPath();

    public abstract void goToPath(final String path, final boolean addToHistory);

    public abstract void goToPath(final String path, final String innerPath, final String innerCharset);

    public abstract void goToPath(final String path, final String innerPath, final String innerCharset, final String password);
    /**
     * Receives the items of a finished archive listing; when a comparator sorts them first, the
     * call arrives on the main thread.
     */
    public abstract void setList(List<FileItem> list);
    public abstract Comparator<FileItem> sortComparator();

    public abstract void search(String query);

    public abstract void search(String query, String path);

    /**
     * Turned off at the end of every archive listing outcome except the password prompt, which
     * turns it off only when the user cancels.
     */
    public abstract void setRefreshing(final boolean isLoading);

    /**
     * @return the current path
     */
    public String getPath() {
        return mPath;
    }

    /**
     * @return the inner path
     */
    public String getInnerPath() {
        return mInnerPath;
    }


    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    /**
     * set the current path.
     */
    public void setPath(String path) {
        mPath = path;
    }

    /**
     * Sets the current path and shows it, with the theme color and launcher icon, in the recent tasks.
     */
    public void setPathWithUI(String path) {
        setPath(path);
        // Works only while attached, because the host activity, its theme and the resources are
        // all needed.
        if (isAdded()) {
            Color.parseColor("#FF008AFF");
            FragmentActivity activity = getActivity();
            // resolveAttribute with resolveRefs true follows theme references, so value.data holds
            // the final color integer.
            TypedValue value = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
            int themeColor = value.data;
            // An explicit colorPrimary string wins over the theme color; parseColor accepts forms
            // such as #RRGGBB or #AARRGGBB.
            int taskColor = colorPrimary != null ? Color.parseColor(colorPrimary) : themeColor;
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            // The recents entry shows mPath as its label, together with the launcher icon and the
            // chosen color.
            activity.setTaskDescription(new ActivityManager.TaskDescription(mPath, icon, taskColor));
            icon.recycle();
        }
    }

    /**
     * Delegates to FileUtil.getExistingPath.
     */
    public static String getExitsPath(String path) {
        return FileUtil.getExistingPath(path);
    }

    /**
     * Returns the app-specific external files directory of each storage volume, or null when there
     * is no context. Entries for unmounted volumes are null and are only skipped in the log.
     */
    public static File[] getMultipleExternalStorage(Context context) {
        if (context != null) {
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            for (File file : externalFilesDirs) {
                // entries are null for storage that is not mounted
                if (file != null) {
                    DebugLog.d(TAG, "[]" + file.getAbsolutePath());
                }
            }
            return externalFilesDirs;
        }
        return null;
    }

    /**
     * Needs arguments already set on the fragment, because the result of getArguments() is used
     * without a null check.
     */
    public void addArguments(boolean showMenuEncrypt, boolean showMenuDecrypt) {
        BaseBundle arguments = getArguments();
        arguments.putBoolean(KEY_SHOW_MENU_ENCRYPT, showMenuEncrypt);
        arguments.putBoolean(KEY_SHOW_MENU_DECRYPT, showMenuDecrypt);
    }


    /**
     * True only when the current ReadableFile is a RemoteReadableFile.
     */
    public boolean isInRemote() {
        return readableFile instanceof RemoteReadableFile;
    }

    /**
     * Navigates without adding an entry to the history.
     */
    public void goToPath(String path) {
        goToPath(path, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settings load, and the refresh subscription is made, only when an activity is present;
        // otherwise the field defaults stay and no refresh events are received.
        Context activity = getActivity();
        if (activity != null) {
            SharedPreferences preferences = activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE);
            if (preferences != null) {
                sortAscend = preferences.getBoolean("key_is_sort_ascend", true);
                showHidden = preferences.getBoolean("key_show_hidden", false);
                // The stored ordinal is matched against each constant. If none matches, for
                // example an ordinal beyond the enum's range, sortType keeps its current value.
                int sortTypeOrdinal = preferences.getInt("key_is_sort_type", sortType.ordinal());
                // The column fallback is computed from the activity each time no value is stored.
                columns = preferences.getInt("key_grid_column", ColumnUtils.defaultColumns(activity));
                for (FileSortType type : FileSortType.values()) {
                    if (type.ordinal() == sortTypeOrdinal) {
                        sortType = type;
                        break;
                    }
                }
            }
            // refresh when a change is posted for the shown path or uri
            rxSubscription = MediaScanner.getDefault()
                    .ofType(RefreshEvent.class)
                    .observeOn(UiSchedulers.mainThread())
                    .to(AutoDisposer.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                    .subscribe(event -> {
                        // This handler runs on the main thread because of observeOn, and
                        // AutoDisposer disposes it with the fragment's lifecycle. A path match and
                        // a uri match each call refreshCurrentPath on their own.
                        AppLogger.info("path:" + event.path + "?" + mPath);
                        if (isAdded() && mPath != null && mPath.equals(event.path)) {
                            refreshCurrentPath();
                        }
                        Uri eventUri = event.uri;
                        if (isAdded() && eventUri != null && eventUri.equals(getCurrentUri())) {
                            refreshCurrentPath();
                        }
                    }, error -> {
                        // Errors are only printed; nothing is shown to the user.
                        error.printStackTrace();
                    });
        }
    }

    /**
     * Forwards the new type to the registered listener; without one, only a debug line is logged.
     */
    public void changeDisplayType(DisplayType type) {
        if (displayTypeChangedListener != null) {
            displayTypeChangedListener.onDisplayTypeChanged(type);
        } else {
            DebugLog.d(TAG, "displayTypeChangedListener is null");
        }
    }

    public DisplayTypeChangedListener displayTypeChangedListener;

    public void setDisplayTypeChangedListener(DisplayTypeChangedListener listener) {
        displayTypeChangedListener = listener;
    }

    public void setDisplayType(DisplayType tmpType) {
        if (!allowChangeGrid) {
            return;
        }
        displayType = tmpType;
    }

    /**
     * Folder last drawn by handlePath.
     */
    public File currentFile4Map = null;
    /**
     * Scan flag read by handlePath. onPause, onUserInVisibleHint and the start of handlePath set
     * it to true, and handlePath sets it to false when it finishes.
     */
    private boolean doIterator = true;
    /**
     * Folder that handlePath scanned last; it is used for the prefix test on the next call.
     */
    private File lastIteratorFile = null;

    /**
     * Path to open once storage permission is granted; requestPermission(String) stores it and
     * onRequestPermissionsResult reads it.
     */
    private String reqForPath;

    @Override
    public void onPause() {
        doIterator = true;
        super.onPause();
    }

    @Override
    public void onUserInVisibleHint() {
        doIterator = true;
        // Leaving the visible state also forces androidDataSize to measure again on its next call.
        reCalcAndroidData = true;
        super.onUserInVisibleHint();
    }

    @Override
    public void onUserVisibleHint() {
        super.onUserVisibleHint();
    }


    /**
     * When true, androidDataSize rescans instead of returning the saved size.
     */
    private boolean reCalcAndroidData = false;

    /**
     * Size of primary:Android/data, reused until a recalculation is requested.
     */
    private long androidDataSize() {
        // The saved size is reused only while no recalculation is asked for and it is positive, so
        // a folder that measured 0 is scanned again on every call.
        if (!reCalcAndroidData && androidDataSizeSaved > 0) {
            return androidDataSizeSaved;
        }
        vFISHv vfish = vFISHv.getInstance();
        // Builds a tree uri for primary:Android/data and the uri of that document's children, then
        // adds up the sizes SizeCalculator reports for them.
        Uri uri = DocumentChecker.buildTreeUri("primary:Android/data", true);
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri,
                "primary:Android/data");
        SizeCalculator sizeCalculator = new SizeCalculator(vfish, Collections.singletonList(children), null, false, false);
        sizeCalculator.start(false);
        long sizeCount = 0;
        // The results are summed right after start returns, as a plain sum of each entry's size.
        Iterator<SizeCalculator.Entry> iterator = sizeCalculator.results.iterator();
        while (iterator.hasNext()) {
            SizeCalculator.Entry next = iterator.next();
            sizeCount += next.size;
        }
        // Keeps the sum and clears the recalculation flag, so later calls return this value until
        // the flag is set again.
        androidDataSizeSaved = sizeCount;
        timeAndroidDataLastCalc = System.currentTimeMillis();
        reCalcAndroidData = false;
        return sizeCount;
    }

    private long timeAndroidDataLastCalc = 0L;
    private long androidDataSizeSaved = 0L;

    /**
     * Builds the tree map of the direct children of the given folder and caches the scanned sizes.
     */
    public TMConstraintLayout handlePath(final File tag, final TreeRect zero, TMConstraintLayout constraint) {
        final String abs = tag.getAbsolutePath();
        FragmentActivity context = getActivity();
        final File finalFile = tag;
        IconLoader loaderX = new IconLoader();
        loaderX.context = context;
        IconOptions ix = new IconOptions();
        ix.useCache = true;
        ix.showApkIcon = true;
        ix.showImageThumbnail = true;
        ix.showVideoThumbnail = false;
        ix.showAudioCover = false;
        loaderX.options = ix;
        // fileMap holds only the folder itself, mapped to 0, so each root value starts at size 0
        // before its children's sum replaces it.
        final HashMap<File, Long> fileMap = new HashMap<>();
        fileMap.put(finalFile, 0L);
        List<ArchiveReader.Entry> archiveEntries = null;
        // From Android Q on, an archive path is listed through ArchiveReader; a non-null entry
        // list stops the folder from being read from disk.
        if (VersionUtils.isAtLeastQ()) {
            ArchiveReader archiveReader = ArchiveReader.INSTANCE;
            if (archiveReader.isArchive(abs)) {
                vFISHv vfish = vFISHv.getInstance();
                String path = archiveReader.getArchivePath(vfish, abs);
                if (path != null) {
                    archiveEntries = archiveReader.listEntries(vfish, path);
                }
            }
        }

        // files stays null whenever archive entries exist, so at most one branch below builds the
        // tree. If neither gives a list, myroot stays null and the layouter receives null items.
        File[] files = null;
        if (archiveEntries == null) {
            files = FileExtensionReader.listFiles(tag);
        }
        FileItem finalFileInfo = new FileItem();
        finalFileInfo.path = abs;
        // In-memory cache of scanned sizes, kept between calls; beginBatch is called on it before
        // the first write of this call.
        final FileCacheDao dao = MemDatabase.getInstance(context).fileCacheDao();

        TreeNode myroot = null;
        doIterator = true;
        dao.beginBatch();
        if (lastIteratorFile == null) {
            doIterator = true;
        }
        // With a folder recorded from before, a false flag stays false only for paths under that
        // folder. For example, /sdcard/A/B after /sdcard/A can take its folder sums from the
        // cache.
        if (!doIterator) {
            doIterator = !abs.startsWith(lastIteratorFile.getAbsolutePath());
        }
        // Batch buffer for cache rows; insertFileInfo flushes it at 2048 entries and once more at
        // the end.
        final ArrayList<FileCacheEntry> listFileCacheEntry = new ArrayList<>(512);
        if (archiveEntries != null) {
            Long byTag = fileMap.get(tag);
            long totalSize = byTag != null ? byTag : 0L;
            TreeValue root = new SizedTreeValue(totalSize, "" + abs);
            myroot = new TreeNode(root);
            long sumFileSize = 0;
            vFISHv vfish = vFISHv.getInstance();
            // Each archive entry becomes at most one child node: a folder counts with its total
            // size and a file with its own size.
            for (ArchiveReader.Entry entry : archiveEntries) {
                String file = entry.name;
                long itemSize;
                if (entry.isDir) {
                    // With scanning off, a folder's size is the cached sum of all rows whose path
                    // starts with its name followed by a separator.
                    if (!doIterator) {
                        itemSize = dao.sumSizeByPrefix(pathPrefixLikeStr(file));
                    } else {
                        // Otherwise SizeCalculator scans the entry's uri, and the sizes it reports
                        // are added up.
                        SizeCalculator sizeCalculator = new SizeCalculator(vfish, Collections.singletonList(entry.uri), null, false, false);
                        sizeCalculator.start(false);
                        long sizeCount = 0;
                        Iterator<SizeCalculator.Entry> iterator = sizeCalculator.results.iterator();
                        while (iterator.hasNext()) {
                            SizeCalculator.Entry next = iterator.next();
                            sizeCount += next.size;
                        }
                        itemSize = sizeCount;
                    }
                    long fileSize = entry.size != null ? entry.size : 0L;
                    // The folder row is written at once with its own size and the computed total,
                    // bypassing the batch buffer.
                    dao.insertOrReplace(new FileCacheEntry(file.getBytes(), true, fileSize, itemSize));
                } else {
                    itemSize = entry.size != null ? entry.size : 0L;
                    // File rows are queued only during a scan.
                    if (doIterator) {
                        insertFileInfo(new FileCacheEntry(file.getBytes(), false, itemSize, 0L), listFileCacheEntry, dao, false);
                    }
                }

                // Entries of size 0 get no node, and only the sizes of added nodes count toward
                // the root. Children of 3 MB, 0 and 2 MB, for example, give two nodes and a root
                // of 5 MB.
                if (itemSize > 0) {
                    String label = entry.displayName + " " + FileUtil.formatSize(itemSize);
                    SizedTreeValue treeValue = new SizedTreeValue(itemSize, label);
                    // The icon comes from the entry, with the same flag used for plain files
                    // below.
                    treeValue.icon = IconLoader.iconForEntry(entry, false);
                    TreeNode son = new TreeNode(treeValue);
                    myroot.add(son);
                    sumFileSize += itemSize;
                }
            }
            // The root's starting size is replaced by the sum of its added children.
            root.size = sumFileSize;

        } else if (files != null) {
            vFISHv vfish = vFISHv.getInstance();
            Long byTag = fileMap.get(tag);
            long totalSize = byTag != null ? byTag : 0L;
            TreeValue root = new SizedTreeValue(totalSize, "" + abs);
            myroot = new TreeNode(root);
            // useFastScan chooses between the Folderv tree scan and a walk over every file with
            // FileCollector.
            boolean canReadData = DeviceUtils.useFastScan();
            long sumFileSize = 0;

            for (File file : files) {
                String childPath = file.getAbsolutePath();
                long itemSize;
                if (file.isDirectory()) {
                    if (!doIterator) {
                        // As in the archive branch, a folder's size is the cached sum under its
                        // path prefix while scanning is off.
                        itemSize = dao.sumSizeByPrefix(pathPrefixLikeStr(childPath));
                    } else if (canReadData) {
                        boolean containsData;
                        // From Q on, the Android/data folder itself is measured through SAF by
                        // androidDataSize. A folder that contains it is scanned normally, and then
                        // that size is added.
                        if (VersionUtils.isAtLeastQ() && FileUtil.isAndroidDataDir(vfish, childPath)) {
                            itemSize = androidDataSize();
                            containsData = false;
                        } else {
                            containsData = VersionUtils.isAtLeastQ() && FileUtil.containsAndroidDataDir(vfish, childPath);
                            itemSize = 0L;
                        }
                        // itemSize is non-zero here only when androidDataSize measured the folder;
                        // a measured 0 also falls through to the Folderv scan.
                        if (itemSize == 0) {
                            // The Folderv's dir info gives the folder total. Its map lists each
                            // directory key with its items, and each key and item is queued as a
                            // cache row.
                            Folderv folderv = FolderTreeProvider.get(childPath);
                            itemSize = folderv.getDirInfo().size;
                            Map<DirKey, List<Folderv.ItemInfo>> myMap = folderv.getMyMap();
                            for (DirKey next : myMap.keySet()) {
                                // Each directory key is cached as a folder row with both sizes 0.
                                insertFileInfo(new FileCacheEntry(next.getBytes(), true, 0L, 0L), listFileCacheEntry, dao, false);
                                List<Folderv.ItemInfo> itemInfoList = myMap.get(next);
                                if (itemInfoList != null) {
                                    for (Folderv.ItemInfo item : itemInfoList) {
                                        // The cache path is the directory key followed by "/" and
                                        // the item's path bytes, both decoded with the platform
                                        // charset.
                                        String path = new String(next.getBytes()) + "/" + new String(item.path);
                                        // The item row carries the item's own folder flag and
                                        // size; its total stays 0.
                                        FileCacheEntry fileCacheEntry = new FileCacheEntry(path.getBytes(), item.isDir, item.size, 0L);
                                        insertFileInfo(fileCacheEntry, listFileCacheEntry, dao, false);
                                    }
                                }
                            }
                            // The Android/data size is added on top of the scanned total for a
                            // folder that contains it.
                            if (containsData) {
                                itemSize += androidDataSize();
                            }
                        }
                    } else {
                        // Without the fast scan, every file below the folder is listed, cached and
                        // summed by length. The buffer is written after each file because doInsert
                        // is true.
                        Iterator<File> iterator = FileCollector.collectFiles(childPath, false, false).iterator();
                        itemSize = 0L;
                        while (iterator.hasNext()) {
                            File file1 = iterator.next();
                            long length = file1.length();
                            FileCacheEntry fileCacheEntry = new FileCacheEntry(file1.getAbsolutePath().getBytes(), file1.isDirectory(), length, 0L);
                            insertFileInfo(fileCacheEntry, listFileCacheEntry, dao, true);
                            itemSize += length;
                        }
                    }
                    // The folder row keeps the directory entry's own length next to the summed
                    // total.
                    dao.insertOrReplace(new FileCacheEntry(childPath.getBytes(), true, file.length(), itemSize));
                } else {
                    // A plain file's size is its length; it is queued only while scanning.
                    itemSize = file.length();
                    if (doIterator) {
                        insertFileInfo(new FileCacheEntry(childPath.getBytes(), false, itemSize, 0L), listFileCacheEntry, dao, false);
                    }
                }
                // Same rule as for archive entries: only positive sizes become nodes and add to
                // the root.
                if (itemSize > 0) {
                    String label = file.getName() + " " + FileUtil.formatSize(itemSize);
                    SizedTreeValue treeValue = new SizedTreeValue(itemSize, label);
                    treeValue.icon = IconLoader.iconForFile(file, false);
                    TreeNode son = new TreeNode(treeValue);
                    myroot.add(son);
                    sumFileSize += itemSize;
                }
            }
            root.size = sumFileSize;
        }
        // Records this folder as scanned and turns scanning off until onPause, onUserInVisibleHint
        // or the next call sets it again.
        lastIteratorFile = tag;
        doIterator = false;
        currentFile4Map = tag;
        // write the entries still pending in the batch
        insertFileInfo(null, listFileCacheEntry, dao, true);
        // fileMap is local, so clearing it only empties it before it goes out of scope.
        fileMap.clear();
        TreeItem[] items = null;
        if (myroot != null) {
            // build turns the node tree into items for the layouter.
            items = myroot.build();
        }
        // Lays the items out inside zero, reusing constraint, and tags the result with the
        // folder's absolute path.
        TMConstraintLayout constraintLayout = TMConstraintLayout.LAYOUTER.layout(items, zero, context, constraint);
        constraintLayout.setAbs(abs);
        return constraintLayout;
    }

    /**
     * Queues an entry and writes the queue once it is full or when asked to.
     */
    private void insertFileInfo(FileCacheEntry fileCacheEntry, List<FileCacheEntry> listFileCacheEntry, FileCacheDao dao, boolean doInsert) {
        // A null entry only flushes the buffer, as at the end of handlePath.
        if (fileCacheEntry != null) {
            listFileCacheEntry.add(fileCacheEntry);
        }
        // Writes when the buffer reaches 2048 entries or when the caller asks. For example, the
        // 2048th queued entry triggers insertAll and leaves an empty buffer for the next one.
        if (listFileCacheEntry.size() >= 2048 || doInsert) {
            if (dao != null && listFileCacheEntry.size() > 0) {
                dao.insertAll(listFileCacheEntry);
            }
            // The buffer is cleared even when dao is null, so its entries are dropped then instead
            // of kept.
            listFileCacheEntry.clear();
        }
    }

    /**
     * LIKE pattern matching every cached entry below the given path.
     */
    private String pathPrefixLikeStr(String path) {
        // Appending the separator makes /a/b match /a/b/x but not /a/bc.
        String pathSep = File.separator;
        if (!path.endsWith(pathSep)) {
            path = path + pathSep;
        }

        // The path bytes go through FileExtensionReader.encode, and the % wildcard is added after
        // the encoded prefix, so any stored path whose encoding starts with it matches.
        String bytesToHex = FileExtensionReader.encode(path.getBytes());
        bytesToHex += "%";
        return bytesToHex;
    }

    private void calcFolderSize(String xpath, FileCacheDao dao) {
        // For each folder row found under xpath, asks the dao to update that folder from the rows
        // under its own path prefix.
        List<FileCacheEntry> byPrefix = dao.findByPrefix(pathPrefixLikeStr(xpath), true);
        if (byPrefix != null) {
            for (FileCacheEntry entry : byPrefix) {
                byte[] bytes = entry.pathBytes;
                dao.updateByPrefix(pathPrefixLikeStr(new String(bytes)), bytes);
            }
        }
    }

    public long getFolderLastModified(final String path) {
        File folderFile = null;
        // new File(null) throws, so a null path ends in -1 through the catch.
        try {
            folderFile = new File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the directory's last-modified time, or -1 when the path is missing or not a
        // directory.
        if (folderFile != null && folderFile.exists() && folderFile.isDirectory()) {
            return folderFile.lastModified();
        }
        return -1;
    }

    public String getDefaultPath() {
        String root;
        // Uses the storage root when the app is a storage manager on R or later, or when
        // FileExtensionReader reports permission; otherwise it uses /.
        if (VersionUtils.isAtLeastR() && Environment.isExternalStorageManager()) {
            root = FileUtil.getStorageRoot();
        } else if (!FileExtensionReader.hasPermission(getActivity())) {
            root = "/";
        } else {
            root = FileUtil.getStorageRoot();
        }
        return root;
    }

    @Override
    public void onDestroy() {
        // Disposes the refresh subscription if it is still active.
        if (rxSubscription != null && !rxSubscription.isDisposed()) {
            rxSubscription.dispose();
        }
        // The three session preference keys are removed only while attached, because a context is
        // needed for them.
        if (isAdded()) {
            FragmentActivity context = getActivity();
            PrefsUtils.remove(context, session_uuid + "_innerPath");
            PrefsUtils.remove(context, session_uuid);
            PrefsUtils.remove(context, session_uuid + "_hasInnerPath");
        }
        if (archiveFile != null) {
            archiveFile.finish();
        }
        // The list task's listener is cleared before the task reference is dropped.
        if (listTask != null) {
            listTask.setListener(null);
            listTask = null;
        }
        if (listener != null) {
            listener = null;
        }
        // shutdownNow tries to stop a running archive listing and discards queued ones.
        if (executorService != null) {
            executorService.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public String getFragmentTag() {
        return "FolderFragment";
    }

    /**
     * The refresh subscription compares event uris with this value, on the main thread.
     */
    @MainThread
    public abstract Uri getCurrentUri();

    @Override
    public ContentLoader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = getActivity();
        // Orders rows by sort tag and suffix ascending, directories first, then name, and keeps
        // only this session's rows.
        CallLogQuery query = new CallLogQuery();
        query.addSortColumn(FilesColumn.SORT_TAG, true);
        query.addSortColumn(FilesColumn.SUFFIX, true);
        query.addSortColumn(FilesColumn.IS_DIRECTORY, false);
        query.addSortColumn(FilesColumn.NAME, true);

        query.addEqual(FilesColumn.SESSION_UUID, session_uuid);

        // The query supplies the projection, selection and arguments for the files table's content
        // uri.
        return new CursorContentLoader(context, FilesTable.CONTENT_URI, FilesTable.PROJECTION,
                query.getProjection(), query.getSelection(), query.getSelectionArgs());
    }

    public void openFileAs(File file) {
        final Uri fileUri = Uri.fromFile(file);
        final int[] textArray = new int[]{
                R.string.open_as_text,
                R.string.open_as_image,
                R.string.open_as_video,
                R.string.open_as_audio,
                R.string.open_as_other
        };
        String[] stringArray = new String[textArray.length];
        // Resolves each label resource to its string in the same order.
        for (int i = 0, j = 0; i < textArray.length; i++, j++) {
            stringArray[j] = getString(textArray[i]);
        }
        final ListDialogFragment fragment = ListDialogFragment.newInstance(
                getString(R.string.open_as), stringArray);
        fragment.setListener(new ListDialogFragment.Listener() {
            @Override
            public void onItemSelected(int position) {
                String mimeType = "*/*";
                switch (position) {
                    case 0:
                        mimeType = "text/*";
                        break;
                    case 1:
                        mimeType = "image/*";
                        break;
                    case 2:
                        mimeType = "video/*";
                        break;
                    case 3:
                        mimeType = "audio/*";
                        break;
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(fileUri, mimeType);
                // The chooser activity receives the view intent as an extra, with openDefaultIfHas
                // false.
                Intent target = new Intent(getActivity(), IntentChooser.class);
                target.putExtra("intent", intent);
                target.putExtra("openDefaultIfHas", false);
                startActivityNoAnimation(target);
            }
        });
        fragment.show(getChildFragmentManager(), "openAsDialogFragment");
    }

    public void showDeleteDialogFragment(final ParcelUuid uuid) {
        // The delete dialog opens only after saf reports access for mPath, either at once or after
        // the storage access dialog leads to a grant.
        saf(mPath, new SafAccessListener() {
            @Override
            public void onGranted() {
                DeleteFileDialogFragment.newInstance(uuid).show(
                        getChildFragmentManager(), "deleteDialogFragment");
            }
        });
    }

    public PropertyDialogFragment showPropertyDialogFragment(Bundle msg) {
        // Returns null without a bundle or when the fragment is detached; otherwise returns the
        // dialog it has shown.
        if (msg != null && isAdded()) {
            String tab = msg.getString("string");
            String path = msg.getString("filePath");
            ParcelUuid uuids = (ParcelUuid) msg.getParcelable("filePathList");
            FragmentManager fm = getChildFragmentManager();
            PropertyDialogFragment fragment = PropertyDialogFragment.newInstance(tab, path, uuids);

            String fileLocationPath = msg.getString("key_file_location_path");
            String fileLocationUri = msg.getString("key_file_location_uri");
            String fileLocationInnerPath = msg.getString("key_file_location_inner_path");
            long length = msg.getLong("key_file_length");
            msg.getLong("key_totalSpace");
            // The size text is formatted from key_file_length.
            String size = FileUtil.formatFileSize(this, length);
            String lastModifiedTime = DeviceUtils.formatTime(msg.getLong("key_lastModifiedTime"));
            String md5 = msg.getString("key_file_md5");
            String sha1 = msg.getString("key_file_sha1");
            String type = msg.getString("key_file_type");
            boolean isSingle = msg.getBoolean("key_file_isSingle");
            String apkPackage = msg.getString("key_apk_package");
            fragment.setApkPackage(apkPackage);

            // Iteration and read display default to true when the bundle lacks those keys.
            boolean doIteratorTask = msg.getBoolean("key_file_iteratorTask", true);
            fragment.setIsSingleFile(isSingle);
            fragment.setDoIteratorTask(doIteratorTask);

            boolean showRead = msg.getBoolean("key_file_showRead", true);
            fragment.setShowRead(showRead);

            boolean fileLocalPath = msg.getBoolean("key_file_isLocalFile", true);

            fragment.setIsLocalFile(fileLocalPath);
            // For a single non-local item, the type shown is replaced by folder or file;
            // key_file_isDirectory defaults to folder.
            if (isSingle && !fileLocalPath) {
                boolean dir = msg.getBoolean("key_file_isDirectory", true);
                type = getString(dir ? R.string.folder : R.string.file);
            }
            // A single item gets its permission flags and apk version codes, with -1 meaning no
            // code given; several items get file and folder counts instead.
            if (isSingle) {
                boolean readable = msg.getBoolean("key_file_canRead");
                boolean writable = msg.getBoolean("key_file_canWrite");
                boolean executable = msg.getBoolean("key_file_canExecute");
                boolean hidden = msg.getBoolean("key_file_isHidden");
                fragment.setCanRead(readable);
                fragment.setCanWrite(writable);
                fragment.setCanExecute(executable);
                fragment.setIsHidden(hidden);

                msg.getString("key_file_apk_pkg");
                long apkVersionCode = msg.getLong("key_file_apk_version_code", -1);
                long pkgVersionCode = msg.getLong("key_file_pkg_version_code", -1);
                fragment.setApkPackage(apkPackage);
                fragment.setApkVersionCode(apkVersionCode);
                fragment.setPkgVersionCode(pkgVersionCode);
            } else {
                long fileCount = msg.getLong("key_file_count");
                long folderCount = msg.getLong("key_folder_count");
                fragment.setFileCount(fileCount, folderCount);
            }
            fragment.setType(type);
            BaseBundle argumentBundle;
            // Local items use the location path and other items use the filePath string; the
            // location uri is added to the returned bundle when present.
            if (fileLocalPath) {
                argumentBundle = fragment.setFileInfo(fileLocationPath, fileLocationInnerPath, size, lastModifiedTime, md5, sha1);
            } else {
                argumentBundle = fragment.setFileInfo(path, fileLocationInnerPath, size, lastModifiedTime, md5, sha1);
            }
            if (argumentBundle != null) {
                if (!TextUtils.isEmpty(fileLocationUri)) {
                    argumentBundle.putString("key_file_location_uri", fileLocationUri);
                }
            }
            // Picking a charset re-lists the archive with it, but only while an inner path is
            // shown; the charset is also kept for saved state.
            fragment.setCharsetChangedListener(charset -> {
                if (mInnerPath != null) {
                    innerCharset = charset;
                    goToPath(mPath, mInnerPath, charset);
                }
            });
            fragment.show(fm, "property");
            return fragment;
        }
        return null;
    }

    public void requestPermission(String reqForPath) {
        this.reqForPath = reqForPath;
        requestPermission();
    }

    public void requestPermission() {
        if (!isAdded()) {
            return;
        }
        FragmentActivity activity = getActivity();
        // On R and later, when StorageUtils says manage-storage access is needed, a missing grant
        // opens the settings screen and stops here.
        if (VersionUtils.isAtLeastR() && activity != null && StorageUtils.needsManageStorage(activity)) {
            if (!Environment.isExternalStorageManager()) {
                DeviceUtils.openManageStorageSettings(activity);
                return;
            }
        }
        // If write permission is missing, a denied check goes to FileExtensionReader's request.
        // Any other result asks through PermissionHelper with the code that
        // onRequestPermissionsResult handles.
        if (!PermissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (PermissionUtils.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                FileExtensionReader.requestStoragePermission(activity);
            } else {
                PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE);
            }
        }
    }


    private ListTask.Listener listener = null;

    public void execute7zListTask(final String path, final String innerPath, final String charset, final String password) {
        if (executorService == null) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // Each call makes a new listener and replaces the field, so onDestroy clears only the last
        // one.
        listener = new ListTask.Listener() {

            // A non-null input re-opens the same archive location with that password; the callback
            // returns true in every case.
            private boolean reopenWithPassword(String archivePath, String archiveInnerPath, String charsetName, String inputPassword) {
                if (inputPassword != null) {
                    goToPath(archivePath, archiveInnerPath, charsetName, inputPassword);
                }
                return true;
            }

            private void setListOnUi(List<FileItem> files) throws Exception {
                setList(files);
            }

            private void onListError(Throwable error) throws Exception {
                AppLogger.error(error, "error");
            }

            @Override
            public void onArchiveListed(boolean wrongPassword, boolean canNotOpen, String pwd,
                                        final String innerPath, List<FileItem> files) {
                // For a wrong or missing password, asks for one, with a message that depends on
                // whether a password was tried; cancelling goes to the archive's parent folder.
                if (wrongPassword) {
                    String str = path + "\n";
                    String msg = !TextUtils.isEmpty(pwd)
                            ? (str + getString(R.string.zip_pls_input_right_pwd))
                            : (str + getString(R.string.zip_require_pwd));
                    PasswordDialogFragment fragment = PasswordDialogFragment.newInstance(getString(R.string.zip_pls_input_pwd),
                            msg, true);
                    fragment.setPasswordListener(input -> reopenWithPassword(path, innerPath, charset, input));
                    fragment.setCancelListener(new PasswordDialogFragment.CancelListener() {
                        @Override
                        public void onCancel() {
                            goToPath(FileUtil.getParentFile(path).getAbsolutePath());
                            setRefreshing(false);
                        }
                    });
                    fragment.show(getChildFragmentManager(), "input7zPassword");
                    // Returns before setRefreshing(false), so the refresh state stays until the
                    // dialog is cancelled or a new listing ends.
                    return;
                } else {
                    // An archive that cannot be opened shows a toast and goes to its parent
                    // folder.
                    if (canNotOpen) {
                        showToast("Can not open file as archive");
                        goToPath(FileUtil.getParentFile(path).getAbsolutePath());
                    } else {
                        // The listing is applied only if the fragment still shows the same archive
                        // and inner path, so a late result for a location left meanwhile is
                        // dropped. For example, a null inner path matches an empty mInnerPath.
                        if (mPath != null && mPath.equals(path) && (
                                ((TextUtils.isEmpty(innerPath) && TextUtils.isEmpty(mInnerPath)) || innerPath.equals(mInnerPath)))
                                && isAdded()) {
                            FragmentActivity activity = getActivity();

                            // The session's earlier rows are deleted, the new items are inserted
                            // in one transaction, and the rows are read back in the same order the
                            // content loader uses.
                            if (fileDao != null && files != null && files.size() > 0) {
                                QueryBuilder<FileItem> queryBuilder = fileDao.queryBuilder();
                                DaoProperty sessionUuid = FileItemDao.Properties.SessionUuid;
                                queryBuilder.where(sessionUuid.eq(session_uuid));
                                queryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
                                fileDao.insertInTx(files);

                                QueryBuilder<FileItem> sortedQuery = fileDao.queryBuilder();
                                sortedQuery.orderAsc(FileItemDao.Properties.SortTag, FileItemDao.Properties.Suffix);
                                sortedQuery.orderDesc(FileItemDao.Properties.IsDirectory);
                                sortedQuery.orderAsc(FileItemDao.Properties.Name);
                                sortedQuery.where(sessionUuid.eq(session_uuid));
                                files = sortedQuery.list();
                            }
                            // When the subclass gives a comparator, the list is sorted on the IO
                            // scheduler and setList runs on the main thread; otherwise setList
                            // receives the list directly.
                            Comparator<FileItem> comparator = sortComparator();
                            if (files != null && comparator != null && files.size() > 0) {
                                ListStream.just(files)
                                        .sorted(comparator)
                                        .subscribeOn(IoSchedulers.io())
                                        .observeOn(UiSchedulers.mainThread())
                                        .subscribe(sorted -> setListOnUi(sorted), error -> onListError(error));
                            } else {
                                setList(files);
                            }
                            // Titles the action bar with the archive's file name, or with the
                            // whole path when the name is empty (as for /), and shows the inner
                            // path as subtitle.
                            if (activity != null && activity instanceof AppCompatActivity) {
                                ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
                                if (actionBar != null) {
                                    String entryPath = getPath();
                                    if (!TextUtils.isEmpty(entryPath)) {
                                        File file = null;
                                        try {
                                            file = new File(entryPath);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if (file != null) {
                                            if (!TextUtils.isEmpty(file.getName())) {
                                                actionBar.setTitle(file.getName());
                                            } else {
                                                actionBar.setTitle(entryPath);
                                            }
                                        }
                                    }
                                    actionBar.setSubtitle(mInnerPath);
                                }
                            }
                        }
                    }
                }
                setRefreshing(false);
            }
        };

        // ListTask reads archiveFile as it is at this point. The password is passed to the task
        // only when it is not empty.
        listTask = new ListTask(this.archiveFile, innerPath, listener);
        if (!TextUtils.isEmpty(password)) {
            listTask.executeOnExecutor(executorService, password);
        } else {
            listTask.executeOnExecutor(executorService);
        }
    }


    public void setReadableFile(ReadableFile localFile) {
        this.readableFile = localFile;
    }

    /**
     * setPathWithUI reads this on its next call.
     */
    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_WRITE_EXTERNAL_STORATE:
                DebugLog.d(TAG, "WRITE_EXTERNAL_STORATE ");

                // Both storage permissions start as granted, so one that is absent from the result
                // arrays counts as granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // With write granted and a path pending, opens that path and then restarts the app
                // process into Whale through ProcessPhoenix.
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    if (reqForPath != null) {
                        goToPath(reqForPath);
                        if (isAdded()) {
                            Intent intent = new Intent(getActivity(), Whale.class);
                            ProcessPhoenix.triggerRebirth(getActivity(), intent);
                        }

                        return;
                    }
                }
                // Reached when write was not granted or no path is pending. A denial of either
                // permission shows a toast; with both granted and no pending path, nothing
                // happens.
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    if (reqForPath != null) {
                        goToPath(reqForPath);
                        if (isAdded()) {
                            Intent intent = new Intent(getActivity(), Whale.class);
                            ProcessPhoenix.triggerRebirth(getActivity(), intent);
                        }
                        return;
                    }
                } else {
                    // Permission Denied
                    if (isAdded()) {
                        Toast.makeText(getActivity(), "WRITE_EXTERNAL_STORATE Permission is Denied", Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            default:
                // Every other request code is left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shares one uri with the given type and grants read access, but only if some app can handle
     * the intent.
     */
    public void share(Uri uri, String type) {
        Context activity = getActivity();
        if (activity != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(uri, type);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            if (DeviceUtils.canResolve(activity, shareIntent)) {
                activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));
            }
        }
    }

    public void share(File file) {
        Context activity = getActivity();
        if (activity != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The file is exposed through the app's FileProvider authority, with a MIME type from
            // FileUtil.
            Uri uri = FileProvider.getUriForFile(activity,
                    "com.tellevo.file.fileprovider", file);
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType(FileUtil.getMimeType(file, true));
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            if (DeviceUtils.canResolve(activity, shareIntent)) {
                activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.share)));
            }
        }
    }

    public void share(ArrayList<Uri> uris) {
        Context context = getActivity();
        if (context != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.setType("*/*");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (DeviceUtils.canResolve(context, shareIntent)) {
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share)));
            }
        }
    }

    public void shareFiles(File[] mFiles) {
        Context context = getActivity();
        if (context != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);

            ArrayList<Uri> uris = new ArrayList<>();
            HashSet<String> mimeTypes = new HashSet<>();

            String commonSubTypes = "*/*";
            String commonMimeType = "*/*";
            // Collects a content uri per file and the set of distinct MIME types; commonMimeType
            // holds the last type that was new to the set.
            for (File file : mFiles) {
                Uri uri = FileProvider.getUriForFile(context,
                        "com.tellevo.file.fileprovider", file);
                String mimeType = FileUtil.getMimeType(file, true);
                if (mimeTypes.add(mimeType)) {
                    commonMimeType = mimeType;
                }
                uris.add(uri);
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            shareIntent.setType("*/*");
            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (mimeTypes.size() == 1) {
                shareIntent.setType(commonMimeType);
            } else if (mimeTypes.size() > 1) {
                HashSet<String> subType = new HashSet<>();
                for (String mimeType : mimeTypes) {
                    if (mimeType == null || !mimeType.contains("/")) {
                        subType.clear();
                        break;
                    } else {
                        String str = mimeType.substring(0, mimeType.indexOf('/'));
                        if (subType.add(str)) {
                            commonSubTypes = str;
                        }
                    }
                }
                if (subType.size() == 1 && "image".equals(commonSubTypes)) {
                    shareIntent.setType(commonSubTypes + "/*");
                }
            }

            if (DeviceUtils.canResolve(context, shareIntent)) {
                context.startActivity(Intent.createChooser(shareIntent, context.getResources().getString(R.string.share)));
            }
        }
    }


    /**
     * Asks for storage access through SAF when the current location needs it, otherwise grants at once.
     */
    public void saf(String target, SafAccessListener listener) {
        // filter, search and media are treated as virtual targets that never trigger the dialog.
        boolean isSpecification = ("filter".equals(target) || ("search".equals(target)) || "media".equals(target));
        boolean needSAF;
        // Without the root service, every location counts as needing SAF. With it, only special
        // folders or external SD paths that are not a storage root do.
        if (RootServiceManager.isAvailable()) {
            needSAF = !FileExtensionReader.isInternalRoot(mPath) && !FileExtensionReader.isRemovableRoot(mPath)
                    && (FileExtensionReader.isSpecialDir(mPath) || vFISHv.getInstance().inExternalSD(mPath));
        } else {
            needSAF = true;
        }
        // The dialog appears only when SAF is needed, the target has no grant yet and the target
        // is not virtual; the listener then waits in safAccessListener until onActivityResult.
        if (needSAF && !FileUtil.isSafGranted(getActivity(), target) && !isSpecification) {
            safAccessListener = listener;
            StorageAccessDialogFragment.newInstance(target).show(getChildFragmentManager(), "StorageAccess");
        } else if (listener != null) {
            listener.onGranted();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Handles only the tree grant; other codes, and this code on success, continue to the
        // superclass.
        if (requestCode == REQ_StorageAccessFramework) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
            Uri uriTree = null;
            String fileUri = sharedPreferences.getString("URI", null);
            Uri formerHasSaved = fileUri != null ? Uri.parse(fileUri) : null;
            if (resultCode == Activity.RESULT_OK) {
                // On success, the picked tree uri is logged with its children and saved under the
                // URI preference.
                uriTree = data.getData();
                Log.d(TAG, "Uri: " + uriTree.toString());
                DocumentFile documentFile = DocumentFile.fromTreeUri(
                        getActivity(), uriTree);
                for (DocumentFile childFile : documentFile.listFiles()) {
                    Log.d(TAG, "file:" + childFile.getName() + ",size:" + childFile.length());
                }
                sharedPreferences.edit().putString("URI", uriTree.toString()).commit();
                // The waiting listener runs on a later pass of the current looper, not inside
                // onActivityResult itself.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (safAccessListener != null) {
                            safAccessListener.onGranted();
                        }
                    }
                });
            }
            if (resultCode != Activity.RESULT_OK) {
                if (uriTree != null) {
                    sharedPreferences.edit().putString("URI", formerHasSaved.toString()).commit();
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @TargetApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void openDirectory(int code) {
        // Opens the system folder picker; the result comes back to onActivityResult with the given
        // code.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        startActivityForResult(intent, code);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the location, the session id and the charset so the same view and session rows can
        // be found again.
        outState.putString(SAVED_STATE_PATH, mPath);
        outState.putString(SAVED_STATE_INNER_PATH, mInnerPath);
        outState.putString(SAVED_STATE_SESSION_UUID, session_uuid);
        outState.putString(SAVED_STATE_INNER_CHARSET, innerCharset);
        super.onSaveInstanceState(outState);
    }

    /**
     * Charset used for archive entry names; the property dialog's charset listener sets it and
     * onSaveInstanceState saves it.
     */
    public String innerCharset;
}
