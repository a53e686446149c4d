/*
 * Base fragment for a file browser. It holds the shown path, the display and sort settings, the
 * open archive handle and background resources, and subclasses supply listing, navigation and
 * title updates through abstract methods. onCreate loads sort order, hidden-file visibility, grid
 * columns and display type from the preferences_user store, then subscribes to FileLink events on
 * the main thread for the fragment's lifecycle. Storage access is checked in
 * getDefaultStoragePath, prepareStorageAccess, openFolderWithAccessCheck, the permission callback
 * and the folder-tree result. onDestroy releases the subscription, archive handle, open-task
 * tracker and executor.
 */
package app.ui2;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.archive.ProcessRestarter;
import app.archive3.ArchiveOpenTask;
import app.core.FileUtil2;
import app.core3.ResourceHolder;
import app.dialog.DialogActionHandler;
import app.dialog.TaskDispatcher;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.holder.DocumentFileImpl;
import app.misc.GenericHandler;
import app.support5.PrivilegeState;
import app.support5.PromptLauncher;
import app.tasks2.TaskRunnable;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.Constants;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.Md5Util;
import cn.talbetor.common.UuidUtil;
import compat.PermissionCompat;
import fileprovider.FileProviderUtils;
import lifecyclescope.LifecycleScopes;
import permissionprompt.PermissionPrompt;
import permissions.PermissionHost;
import prefs.PrefsProvider;
import rxandroid.AndroidSchedulers;
import rxcore.Observable;
import rxdisposables.Disposable;
import rxobservers.CaptureSession;
import rxoperators.IterableObservable;
import rxoperators.LifecycleBoundObservable;
import rxoperators.MappedObservable;
import rxoperators.ObserveOnObservable;
import rxschedulers.Schedulers;
import io.reactivex.ObservableSource;
import scopeprovider.LifecycleScope;
import util.Preconditions;

import com.tellevo.base.BaseFragment;
import com.tellevo.base.Checkable;
import com.tellevo.file.R;
import com.tellevo.file.Whale;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.ZipUtils;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The path and innerPath fields used throughout are inherited rather than declared here.
 * Subclasses must provide the target uri, selection handling, title updates, navigation and list
 * refresh.
 */
public abstract class FileBrowserFragment extends BaseFileFragment implements Checkable, ViewBinder {
    public static final int NO_ACTION = 0;
    /** Set while cut or copied files wait to be pasted. */
    public static boolean copyPending;
    public HasPath adapter;
    public androidx.appcompat.app.o_2 dialog;

    public ArchiveOpenTask tracker;

    public String pendingPath;
    /** The folder shown, and the preference key it is saved under. */
    public String currentPath;
    public String prefKey;
    /**
     * Handle for the archive currently open in this browser. ArchiveExtractFunction copies its
     * password and charset when extracting from the same archive, and onDestroy calls finish on
     * it.
     */
    public ZipUtils zipUtils;
    /**
     * onDestroy calls shutdownNow on this executor, which interrupts running tasks.
     */
    public ExecutorService executor;
    public String title;
    public String filter;
    /**
     * Charset of the open archive, saved as savedInnerCharset in onSaveInstanceState.
     */
    public String charset;
    public boolean isBusy;
    public boolean canChangeDisplay;

    public boolean isLoading;

    public boolean isSearching;

    public boolean hasPendingSave;

    public boolean showHidden;

    public boolean showSize;

    public boolean showDate;

    public boolean showType;

    public boolean showIcons;

    /**
     * Final, so onCreate and setDisplayType change its fields in place and never replace the
     * object.
     */
    public final DisplaySetting sortConfig;

    /**
     * A fresh random UUID for each new instance, saved as savedSession_uuid.
     */
    public String sessionId;

    /**
     * The listener held back when openFolderWithAccessCheck shows the storage access dialog
     * instead of refreshing.
     */
    public RefreshListener accessCallback;

    /**
     * The FileLink event subscription made in onCreate and disposed in onDestroy.
     */
    public Disposable subscription;
    public boolean canSort;

    public ResourceHolder helper;

    /** Opens the paste (copy or move) dialog for the target folder uri, as CutCopyDialogFragment2.show does. */
    public static void show(Uri toUri, boolean isCut, FragmentManager fragmentManager, String tag) {
        CutCopyDialogFragment2.show(toUri, isCut, fragmentManager, tag);
    }

    /**
     * All show flags, display changes and sorting start enabled. The result of
     * ResourceHolder.getSingleton is not kept.
     */
    public FileBrowserFragment() {
        this.showHidden = true;
        this.showSize = true;
        this.showDate = true;
        this.showType = true;
        this.showIcons = true;
        this.sortConfig = new DisplaySetting();
        this.sessionId = UuidUtil.randomUuid();
        this.canChangeDisplay = true;
        this.canSort = true;
        ResourceHolder.getSingleton();
        this.tracker = null;
        this.helper = null;
        this.pendingPath = null;
    }

    /**
     * Creates the arguments bundle if it is missing, so this must run while setArguments is still
     * allowed, before the fragment's state is saved. Grid switching is allowed for the code but
     * not for the user, and showListOrGrid is set to 1.
     */
    public final void setGridDefaults() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putBoolean("allowChangeGrid", true);
        arguments.putBoolean("allowChangeGridByUser", false);
        arguments.putInt("showListOrGrid", 1);
    }

    /**
     * Like setGridDefaults, this writes into the arguments bundle, creating it if needed, so both
     * the encrypt and decrypt menu flags read false.
     */
    public final void hideCryptoMenus() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        arguments.putBoolean("showMenuEncrypt", false);
        arguments.putBoolean("showMenuDecrypt", false);
    }

    public abstract Uri getTargetUri();

    public abstract void onFilesSelected(List list);

    public abstract void updateTitle(String path, String innerPath, String label);

    /**
     * Does nothing for a null or empty list. Otherwise DialogActionHandler maps each item off the
     * main thread, and the results go to FileOpHandler on the main thread.
     */
    public final void processFiles(String path, String target, List list, String option, String extra) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // The temp folder is keyed by the MD5 of path, so the same source path always reuses the
        // same external temp directory.
        String hash = Md5Util.md5(path);
        String absolutePath = FileUtil2.getExternalTempDir(vFISHv.getInstance(), hash).getAbsolutePath();
        // Shared between the mapper and FileOpHandler. It is atomic because the mapper runs on io
        // threads while the handler runs on the main thread.
        AtomicInteger counter = new AtomicInteger();
        IterableObservable source = Observable.fromIterable(list);
        DialogActionHandler mapper = new DialogActionHandler(path, extra, option, absolutePath, counter);
        // Work is subscribed on the io scheduler, and results are delivered on the Android main
        // thread.
        Observable observable = new MappedObservable(source, mapper, 2).subscribeOn(Schedulers.io).observeOn(AndroidSchedulers.mainThread());
        observable.subscribe(new CaptureSession(new FileOpHandler(this, counter, path, target), new GenericHandler(24), Preconditions.decoderPool));
    }

    /**
     * Returns the default root path when the app has all-files access on Android R or later, or
     * otherwise holds WRITE_EXTERNAL_STORAGE. Without either, it falls back to the filesystem root
     * "/".
     */
    public final String getDefaultStoragePath() {
        if (DeviceUtils.isAtLeastR() && Environment.isExternalStorageManager()) {
            return FileUtil2.getDefaultRootPath();
        }
        if (!FileUtil2.hasStoragePermission(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return "/";
        }
        return FileUtil2.getDefaultRootPath();
    }

    /**
     * Delegates to navigate with false as the second argument.
     */
    public void navigateTo(String str) {
        navigate(str, false);
    }

    public abstract void navigate(String str, boolean addToHistory);

    /** Opens the folder innerPath inside the archive at path, read with charset. */
    public abstract void navigateToInner(String path, String innerPath, String charset);

    /** Lists the open archive's folder innerPath again with another charset. */
    public abstract void navigateWithCharset(String path, String innerPath, String charset);

    /**
     * The six labels appear in the order text, image, video, audio, archive, other. The dialog
     * receives them along with a holder built from this fragment, the file's uri and the file.
     */
    public final void showOpenAsDialog(File file) {
        Uri fromFile = Uri.fromFile(file);
        int[] labelIds = {R.string.open_as_text, R.string.open_as_image, R.string.open_as_video, R.string.open_as_audio, R.string.open_as_archive, R.string.open_as_other};
        String[] labels = new String[6];
        for (int i = 0; i < 6; i++) {
            labels[i] = getString(labelIds[i]);
        }
        String string = getString(R.string.open_as);
        ArrayChoiceDialogFragment arrayChoiceDialogFragment = new ArrayChoiceDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putStringArray("key_string_array", labels);
        if (string != null) {
            bundle.putString("key_string_title", string);
        }
        arrayChoiceDialogFragment.setArguments(bundle);
        // Casts this to FileBrowserFragment2, which throws for any other subclass.
        arrayChoiceDialogFragment.adapterHolder = new androidx.media3.session.q1_2(6, (FileBrowserFragment2) this, fromFile, file);
        arrayChoiceDialogFragment.show(getChildFragmentManager(), "openAsDialogFragment");
    }

    /**
     * When rationale_storage resolves to null, the easypermissions default rationale text is used
     * instead. The OK and Cancel labels come from the platform's own strings.
     */
    public final void requestStoragePermission(Activity activity) {
        String string = getString(R.string.rationale_storage);
        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        PermissionHost host = PermissionHost.of(activity);
        String rationale = string == null ? host.getContext().getString(pub.devrel.easypermissions.R.string.rationale_ask) : string;
        String okText = host.getContext().getString(android.R.string.ok);
        String cancelText = host.getContext().getString(android.R.string.cancel);
        // 369 is the request code handled in onRequestPermissionsResult
        PromptLauncher.launch(new PermissionPrompt(host, permissions, 369, rationale, okText, cancelText));
    }

    /**
     * Stores str in pendingPath so onRequestPermissionsResult can navigate there once write access
     * is granted. Nothing else happens when the fragment is not added.
     */
    public final void prepareStorageAccess(String str) {
        this.pendingPath = str;
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            // On Android R and later without all-files access, the user is sent to the all-files
            // access request and the method stops here.
            if (DeviceUtils.isAtLeastR() && activity != null && !Environment.isExternalStorageManager()) {
                AppUtils.requestAllFilesAccess(activity);
                return;
            }
            // A new thread runs PrivacyCheckRunnable only when the permission is denied (-1) and
            // no rationale is due. If a rationale should be shown, nothing happens here.
            if (!PermissionCompat.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")
                    && PermissionCompat.checkPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                new Thread(new PrivacyCheckRunnable((FileBrowserFragment2) this, activity, 0)).start();
            }
        }
    }

    /**
     * Calls refreshListener.refresh directly when the checks pass. Otherwise it shows
     * StorageAccessDialogFragment for str and keeps the listener in accessCallback.
     */
    public final void openFolderWithAccessCheck(String str, RefreshListener refreshListener) {
        boolean isSpecialPath;
        // The six names filter, Trash, search, recent, list and media never lead to the access
        // dialog, even when the writability test fails.
        if (!"filter".equals(str) && !"Trash".equals(str) && !"search".equals(str) && !"recent".equals(str) && !"list".equals(str) && !"media".equals(str)) {
            isSpecialPath = false;
        } else {
            isSpecialPath = true;
        }
        // Privilege is judged by the current this.path, not by str. A privileged user skips the
        // writability test unless this.path is neither a system path nor a root child and lies on
        // the sdcard or external SD.
        boolean privileged = PrivilegeState.isPrivileged();
        boolean writable = false;
        if (privileged) {
            if (!FileUtil2.isSystemPath(this.path) && !FileUtil2.isRootChild(this.path) && (FileUtil2.isSdcardPath(this.path) || vFISHv.getInstance().inExternalSD(this.path))) {
                privileged = false;
            } else {
                privileged = true;
            }
        }
        if (!privileged) {
            FragmentActivity activity = getActivity();
            // An empty str leaves writable false, so for a normal name the dialog is shown.
            if (!TextUtils.isEmpty(str)) {
                if (FileUtil2.pathExists(str)) {
                    File file = null;
                    try {
                        file = new File(str);
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    // An existing path counts as writable only if File.canWrite reports it.
                    if (file != null && file.canWrite()) {
                        writable = true;
                    }
                } else {
                    // Probe writability by creating and removing a temporary file
                    String probeName = UuidUtil.randomUuid();
                    File probeFile = new File(str, probeName);
                    String absolutePath = probeFile.getAbsolutePath();
                    // str does not exist here, so the probe is created under it through
                    // FileUtil.createPath, and writable is whether the probe then exists.
                    FileUtil.createPath(activity, absolutePath, true);
                    writable = FileUtil2.pathExists(absolutePath);
                    // The probe is deleted straight away and, when an activity is available,
                    // passed to DeviceUtils.scanFile.
                    FileUtil2.deleteFile(probeFile);
                    if (activity != null) {
                        DeviceUtils.scanFile(activity, probeFile);
                    }
                }
            }
            // A folder that failed the test and is not one of the special names stops here: the
            // listener is kept in accessCallback and not refreshed now.
            if (!writable && !isSpecialPath) {
                this.accessCallback = refreshListener;
                Bundle bundle = new Bundle();
                bundle.putString("path", str);
                StorageAccessDialogFragment storageAccessDialogFragment = new StorageAccessDialogFragment();
                storageAccessDialogFragment.setArguments(bundle);
                storageAccessDialogFragment.show(getChildFragmentManager(), "StorageAccess");
                return;
            }
        }
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri savedUri;
        Uri data = null;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Only request 101 is handled here. Other codes, and a 101 with RESULT_OK (-1), continue
        // to the superclass, while a 101 with any other result returns early.
        if (requestCode == 101) {
            // The previously saved tree URI, read before anything is changed.
            SharedPreferences preferences = PrefsProvider.getDefault(activity);
            String string = preferences.getString("URI", null);
            if (string != null) {
                savedUri = Uri.parse(string);
            } else {
                savedUri = null;
            }
            if (resultCode == -1) {
                data = intent.getData();
                if (data != null) {
                    Log.d("g6", "Uri: " + data.toString());
                }
                // The picked tree is opened as a DocumentFileImpl, and its children's names and
                // sizes are only logged.
                DocumentFileImpl fromTreeUri = DocumentFileImpl.fromTreeUri(getActivity(), data);
                for (DocumentFileImpl documentFileImpl : fromTreeUri.listChildren()) {
                    Log.d("g6", "file:" + documentFileImpl.getDisplayName() + ",size:" + documentFileImpl.getSize());
                }
                if (data != null) {
                    // commit writes synchronously, so the new URI is stored before TaskRunnable is
                    // posted.
                    preferences.edit().putString("URI", data.toString()).commit();
                }
                // Posting to a new Handler defers TaskRunnable until after this callback returns.
                new Handler().post(new TaskRunnable(8, this));
            }
            if (resultCode != -1) {
                if (data != null) {
                    preferences.edit().putString("URI", savedUri.toString()).commit();
                }
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Ignored when display changes are disabled or the type is null.
     */
    public final void setDisplayType(DisplayType displayType) {
        if (this.canChangeDisplay && displayType != null) {
            this.sortConfig.displayType = displayType;
        }
    }

    public abstract void refreshList();

    /**
     * Writes the inherited path field. updateTaskTitle goes through this method, so subclasses
     * that override it see title updates too.
     */
    public void setPath(String str) {
        this.path = str;
    }

    /**
     * Sets the path first. Then, only if the fragment is added, labels the app's recents entry
     * with the path, the launcher icon and the theme's colorPrimary.
     */
    public final void updateTaskTitle(String str) {
        FragmentActivity activity;
        setPath(str);
        if (isAdded()) {
            Color.parseColor("#FF008AFF");
            activity = getActivity();
            TypedValue typedValue = new TypedValue();
            activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, typedValue, true);
            int color = typedValue.data;
            Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
            ActivityManager.TaskDescription taskDescription = new ActivityManager.TaskDescription(this.path, icon, color);
            activity.setTaskDescription(taskDescription);
            icon.recycle();
        }
    }

    /**
     * Shares the file through the app's FileProvider authority with read access granted (flag 1)
     * and a MIME type taken from the file name. The chooser appears only when some app can handle
     * the intent; otherwise nothing happens.
     */
    public final void shareFile(File file) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent("android.intent.action.SEND");
            Context context = activity;
            Uri uri = FileProviderUtils.getUriForFile(context, "com.tellevo.file.fileprovider", file);
            intent.setFlags(1);
            intent.setType(FileUtil2.getMimeType(file.getName(), true));
            intent.putExtra("android.intent.extra.STREAM", uri);
            if (FileUtil2.canResolveIntent(activity, intent)) {
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share)));
            }
        }
    }

    /**
     * Cancelling just refreshes the list, exactly as reload does.
     */
    @Override
    public void onCancel() {
        refreshList();
    }

    public void reload() {
        refreshList();
    }

    /**
     * Returns null when bundle is null or the fragment is not added. Otherwise it builds a
     * PropertyDialogFragment from the bundle's keys, shows it as "property" and returns it.
     */
    public final PropertyDialogFragment showPropertyDialog(Bundle bundle) {
        if (bundle != null) {
            if (!isAdded()) {
                return null;
            }
            String text = bundle.getString("string");
            String filePath = bundle.getString("filePath");
            ParcelUuid parcelUuid = (ParcelUuid) bundle.getParcelable("filePathList");
            FragmentManager childFragmentManager = getChildFragmentManager();
            PropertyDialogFragment newInstance = PropertyDialogFragment.newInstance(text, filePath, parcelUuid);
            String locationPath = bundle.getString("key_file_location_path");
            String locationUri = bundle.getString("key_file_location_uri");
            String locationInnerPath = bundle.getString("key_file_location_inner_path");
            long length = bundle.getLong("key_file_length");
            bundle.getLong("key_totalSpace");
            // Size and date are formatted here, so the dialog receives display strings rather than
            // raw numbers.
            String sizeText = FileUtil.formatSizeWithUnit(this, length);
            long lastModified = bundle.getLong("key_lastModifiedTime");
            Context context = getContext();
            String formatDate = FileUtil2.formatDate(context, Long.valueOf(lastModified));
            String md5 = bundle.getString("key_file_md5");
            String sha1 = bundle.getString("key_file_sha1");
            String fileType = bundle.getString("key_file_type");
            boolean isSingle = bundle.getBoolean("key_file_isSingle");
            String permission = bundle.getString("key_file_permission");
            String apkPackage = bundle.getString("key_apk_package");
            if (apkPackage != null) {
                newInstance.getArguments().putString("key_apk_package", apkPackage);
            }
            // iteratorTask, showRead and isLocalFile default to true when their keys are missing.
            boolean iteratorTask = bundle.getBoolean("key_file_iteratorTask", true);
            newInstance.setSingle(isSingle);
            newInstance.getArguments().putBoolean("key_file_iteratorTask", iteratorTask);
            boolean showRead = bundle.getBoolean("key_file_showRead", true);
            newInstance.getArguments().putBoolean("key_file_showRead", showRead);
            boolean isLocalFile = bundle.getBoolean("key_file_isLocalFile", true);
            newInstance.getArguments().putBoolean("key_file_isLocalFile", isLocalFile);
            // For a single non-local entry the type text becomes folder or file, and folder wins
            // when key_file_isDirectory is absent.
            if (isSingle && !isLocalFile) {
                if (bundle.getBoolean("key_file_isDirectory", true)) {
                    fileType = getString(R.string.folder);
                } else {
                    fileType = getString(R.string.file);
                }
            }
            // A single entry carries its read, write, execute and hidden flags, its permission
            // string and APK version codes (-1 when absent). Several entries carry file and folder
            // counts instead.
            if (isSingle) {
                boolean canRead = bundle.getBoolean("key_file_canRead");
                boolean canWrite = bundle.getBoolean("key_file_canWrite");
                boolean canExecute = bundle.getBoolean("key_file_canExecute");
                boolean isHidden = bundle.getBoolean("key_file_isHidden");
                newInstance.setCanRead(canRead);
                newInstance.setCanWrite(canWrite);
                newInstance.setCanExecute(canExecute);
                newInstance.setHidden(isHidden);
                if (!TextUtils.isEmpty(permission)) {
                    newInstance.getArguments().putString("key_file_permission", permission);
                }
                bundle.getString("key_file_apk_pkg");
                long apkVersionCode = bundle.getLong("key_file_apk_version_code", -1L);
                long pkgVersionCode = bundle.getLong("key_file_pkg_version_code", -1L);
                if (apkPackage != null) {
                    newInstance.getArguments().putString("key_apk_package", apkPackage);
                }
                newInstance.getArguments().putLong("key_file_apk_version_code", apkVersionCode);
                newInstance.getArguments().putLong("key_file_pkg_version_code", pkgVersionCode);
            } else {
                long fileCount = bundle.getLong("key_file_count");
                long folderCount = bundle.getLong("key_folder_count");
                Bundle arguments = newInstance.getArguments();
                arguments.putLong("key_file_count", fileCount);
                arguments.putLong("key_folder_count", folderCount);
            }
            newInstance.setFileType(fileType);
            BaseBundle fileInfo;
            // Local entries show the location path; other entries show their filePath.
            if (isLocalFile) {
                fileInfo = newInstance.putFileInfo(locationPath, locationInnerPath, sizeText, formatDate, md5, sha1);
            } else {
                fileInfo = newInstance.putFileInfo(filePath, locationInnerPath, sizeText, formatDate, md5, sha1);
            }
            // The location uri is added only when putFileInfo returned a bundle and the uri is not
            // empty.
            if (fileInfo != null && !TextUtils.isEmpty(locationUri)) {
                fileInfo.putString("key_file_location_uri", locationUri);
            }
            newInstance.mainModel = new FileChangeListener(this);
            newInstance.show(childFragmentManager, "property");
            return newInstance;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Mode 0 is MODE_PRIVATE. Every read has a default, so with nothing saved the order
            // stays ascending, hidden files stay shown, the grid gets the device's default column
            // count and the display type is unchanged.
            SharedPreferences sharedPreferences = activity.getSharedPreferences("preferences_user", 0);
            if (sharedPreferences != null) {
                boolean ascend = sharedPreferences.getBoolean("key_is_sort_ascend", true);
                DisplaySetting displaySetting = this.sortConfig;
                displaySetting.isAscend = ascend;
                displaySetting.showHidden = sharedPreferences.getBoolean("key_show_hidden", true);
                // The saved sort value is an int compared against g_2.z of each candidate; it
                // defaults to g_2.z of the current sortType.
                int savedSortType = sharedPreferences.getInt("key_is_sort_type", dramerex.g_2.z(displaySetting.sortType));
                displaySetting.gridColumn = sharedPreferences.getInt("key_grid_column", Constants.defaultGridColumns(activity));
                int savedDisplayType = sharedPreferences.getInt("key_displayType", displaySetting.displayType.ordinal());
                // Picks the first candidate from g_2.A(5) whose g_2.z value equals the saved int.
                // If none matches, sortType keeps its earlier value.
                int[] sortTypes = dramerex.g_2.A(5);
                int length = sortTypes.length;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        break;
                    }
                    int sortType = sortTypes[index];
                    if (dramerex.g_2.z(sortType) == savedSortType) {
                        displaySetting.sortType = sortType;
                        break;
                    }
                    index++;
                }
                // The display type is restored by ordinal through setDisplayType, so
                // canChangeDisplay still gates it. An unknown ordinal leaves the current type.
                DisplayType[] values = DisplayType.values();
                int valueCount = values.length;
                int valueIndex = 0;
                while (true) {
                    if (valueIndex >= valueCount) {
                        break;
                    }
                    DisplayType displayType = values[valueIndex];
                    if (displayType.ordinal() == savedDisplayType) {
                        setDisplayType(displayType);
                        break;
                    }
                    valueIndex++;
                }
            }
            // FileLink events are observed on the main thread, bound to the fragment's lifecycle
            // scope and handled by a FileChangeListener, with errors sent to a GenericHandler.
            // This happens only when an activity is present.
            ObserveOnObservable events = ActionDispatcher.getInstance().getProvider(FileLink.class).observeOn(AndroidSchedulers.mainThread());
            LifecycleScope scope = LifecycleScopes.from(getLifecycle());
            FileChangeListener listener = new FileChangeListener(this);
            GenericHandler errorHandler = new GenericHandler(23);
            this.subscription = new LifecycleBoundObservable(1, events, (ObservableSource) scope.source).subscribe(listener, errorHandler);
        }
    }

    @Override
    public void onDestroy() {
        // The subscription is disposed only when it exists and is not already disposed.
        Disposable disposable = this.subscription;
        if (disposable != null && !disposable.isDisposed()) {
            this.subscription.dispose();
        }
        if (isAdded()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // A TaskDispatcher holding this fragment and its activity runs through
                // executeSimple, and only while the fragment is still added.
                vFISHv.getInstance().executeSimple(new TaskDispatcher(25, this, activity));
            }
        }
        ZipUtils zipUtils = this.zipUtils;
        if (zipUtils != null) {
            zipUtils.finish();
        }
        ArchiveOpenTask archiveOpenTask = this.tracker;
        if (archiveOpenTask != null) {
            // The tracker's request is cleared before the reference is dropped.
            archiveOpenTask.request = null;
            this.tracker = null;
        }
        if (this.helper != null) {
            this.helper = null;
        }
        ExecutorService executorService = this.executor;
        if (executorService != null) {
            // shutdownNow interrupts running tasks and returns queued ones without running them.
            executorService.shutdownNow();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Integer num = 0;
        // Codes other than 369 are passed to the superclass.
        if (requestCode != 369) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        DeviceUtils.log("g6", "WRITE_EXTERNAL_STORATE ");
        // Both storage permissions start as 0, which is PERMISSION_GRANTED, and the returned
        // results overwrite them, so a permission missing from the request counts as granted. For
        // example, a result holding only WRITE with -1 leaves READ at 0 and WRITE at -1, which
        // leads to the toast.
        HashMap hashMap = new HashMap();
        hashMap.put("android.permission.READ_EXTERNAL_STORAGE", num);
        hashMap.put("android.permission.WRITE_EXTERNAL_STORAGE", num);
        for (int i = 0; i < permissions.length; i++) {
            hashMap.put(permissions[i], Integer.valueOf(grantResults[i]));
        }
        // With write granted and a pending path, navigates there and, if the fragment is still
        // added, restarts the app with Whale as the launched activity.
        if (((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == 0 && this.pendingPath != null) {
            navigateTo(this.pendingPath);
            if (isAdded()) {
                Intent[] intents = {new Intent(getActivity(), Whale.class)};
                ProcessRestarter.restartApp(getActivity(), intents);
            }
        } else if (((Integer) hashMap.get("android.permission.READ_EXTERNAL_STORAGE")).intValue() == 0 && ((Integer) hashMap.get("android.permission.WRITE_EXTERNAL_STORAGE")).intValue() == 0) {
            if (this.pendingPath != null) {
                navigateTo(this.pendingPath);
                if (isAdded()) {
                    Intent[] intents = {new Intent(getActivity(), Whale.class)};
                    ProcessRestarter.restartApp(getActivity(), intents);
                    return;
                }
                return;
            }
            return;
        } else if (isAdded()) {
            Toast.makeText(getActivity(), "WRITE_EXTERNAL_STORATE Permission is Denied", 0).show();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The path, inner path, session id and archive charset are written before the superclass
        // saves its own state.
        bundle.putString("savedStatePath", this.path);
        bundle.putString("savedStateInnerPath", this.innerPath);
        bundle.putString("savedSession_uuid", this.sessionId);
        bundle.putString("savedInnerCharset", this.charset);
        super.onSaveInstanceState(bundle);
    }
}
