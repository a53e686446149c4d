/*
 * Builds a properties dialog for one file or a selection of files, using values stored in the
 * fragment's argument Bundle. Callers create it with newInstance, fill the Bundle through the
 * setters and the putFileInfo variants, and onCreateDialog then reads those keys once to fill the
 * rows. onCreateDialog also checks the permission string to decide whether the chmod action is
 * offered, and starts a background size scan by one of three routes: a view-model folder scan, a
 * plain thread, or a FileScanTask on the three-thread executor. onRequestSuccess handles responses
 * of request type 115 by appending text, stopping the spinner and filling in the size and modified
 * time. onDestroy detaches and cancels any FileScanTask and shuts the executor down.
 */
package app.ui2;

import dramerex.SmallDialogButtonListener;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.archive3.FileScanTask;
import app.core.FileUtil2;
import app.filebrowser2.FolderScanner;
import app.filebrowser2.StorageViewModel;
import app.fileops.ParcelCache;
import app.task2.TaggedHolder;
import app.util3.FileDetectionHelper;
import app.webview.dispatch.DispatchHolder;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.Folder;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.ClickActionListener;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.view.CircularProgressView;
import com.tellevo.file.view.RotatingDotsDrawable;

import dialogs.AlertDialogBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import observing.ResultObserver;
import preferences.PreferenceHelper;
import rxcore.ReactiveSource;
import util.Preconditions;
import rxmain.MainThreadScheduler;
import rxobservers.CaptureSession;
import rxops.MappedSource;
import rxschedulers.ThreadPools;
import scanning.ScanRunnable;
import storageaccess.TreeUriPermissions;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * newInstance returns an app.ui.ProgressDialogHost, so at run time the dialog is normally that
 * subclass and not this class itself.
 */
public class PropertyDialogFragment extends TreeScanFragment {

    public static final int ZERO = 0;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int MODE;
    /** Read by callers only to run this class's static set-up; never set. */
    public static int REQUEST_CODE;
    /**
     * Set once in the static block from Runtime.maxMemory(). onCreateDialog compares it with 500
     * MiB to pick the scan route.
     */
    public static final long maxHeapSize;

    /**
     * Filled from "key_file_md5". When it is null and the selection is not a single file, the MD5
     * row is hidden.
     */
    public String md5;
    /**
     * Filled from "key_file_sha1". It gets the same null handling as md5.
     */
    public String sha1;

    public FileChangeListener mainModel;

    /**
     * Used only by the FileScanTask route. onDestroy shuts it down, and after that the executor
     * rejects any new submission.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    static {
        maxHeapSize = Runtime.getRuntime().maxMemory();
    }

    /**
     * Set only when the FileScanTask route is taken and stays null otherwise, which is why
     * onDestroy checks it before cancelling.
     */
    public FileScanTask task = null;

    /**
     * Text from the "property" argument, shown in property_info. onRequestSuccess later appends
     * result lines below it.
     */
    public String property = null;
    /**
     * Defaults to true. When the arguments set it to false, no scan is started and the spinner is
     * removed as soon as the dialog is built.
     */
    public boolean iteratorTask = true;
    public String fileType;
    /**
     * Worked out in onCreateDialog from the selection and locationPath. It decides whether the
     * "More" row appears and whether empty hash rows stay visible.
     */
    public boolean isSingleFile;
    /**
     * When false, the image detection, symlink check and link row are skipped for the file path.
     */
    public boolean isLocalFile = true;
    /** The single file's path from the arguments ("filePath"), as the chmod dialog shows it. */
    public String path;
    /**
     * Base path from "key_file_location_path". When an inner path is given, it is joined to this
     * as "locationPath/innerPath".
     */
    public String locationPath = null;
    /**
     * When non-empty, the URI row is shown with this text; otherwise that row is hidden.
     */
    public String locationUri = null;
    public TextView statfsText;
    public TableRow md5Row, sha1Row, statfsRow, sizeRow;
    public CircularProgressView progressView;

    /**
     * Errors are ignored, so the spinner and the existing rows stay as they were.
     */
    @Override
    public void onRequestError(Request request, Bundle b, int ec) {
    }

    /**
     * Runs on a successful response. It appends the returned "string" to the info text, clears the
     * spinner, and overwrites size and modified time with values taken from the result Bundle
     * rather than from the arguments.
     */
    @Override
    public void onRequestSuccess(final Request req, final Bundle b) {
        // Any other request type, or a null request, is ignored so that unrelated responses do not
        // touch the dialog.
        if (req == null || req.requestType != 115) {
            return;
        }
        if (b == null) {
            return;
        }
        // Views are looked up only while the fragment is attached; getDialog is used without a
        // null check from here on.
        if (isAdded()) {
            String str = b.getString("string");
            Dialog d = getDialog();
            TextView tv = d.findViewById(R.id.property_info);
            View info = d.findViewById(R.id.tableRowInfo);
            // If the string is empty, nothing is appended, the spinner keeps running and the size
            // fields stay as they are. The info row's visibility is still recomputed below.
            if (!TextUtils.isEmpty(str)) {
                if (tv != null) {
                    // A newline is added only between entries. For example, existing "A" plus "B"
                    // gives "A\nB", while an empty view plus "B" gives just "B".
                    if (!TextUtils.isEmpty(tv.getText())) {
                        tv.append("\n");
                    }
                    tv.append(str);
                }

                ImageView iv = d.findViewById(R.id.calculating);
                if (iv != null) {
                    iv.setVisibility(View.GONE);
                    iv.setImageDrawable(null);
                    // Stopping the drawable as well as removing it from the view ends its
                    // animation, not just its display.
                    if (progressDrawable != null)
                        progressDrawable.stop();
                }

                TextView tv2 = d.findViewById(R.id.fileSize);
                if (tv2 != null) {
                    // Reads the length as a long from the result Bundle and formats it with a
                    // unit.
                    String len = FileUtil.formatSizeWithUnit(this, b.getLong("key_file_length"));
                    tv2.setText(len);
                }

                TextView lastModified = d.findViewById(R.id.lastModified);
                if (lastModified != null) {
                    long t = b.getLong("key_lastModifiedTime");
                    Context context = getContext();
                    lastModified.setText(FileUtil2.formatDate(context, t));
                }

            }

            // The info row is hidden when its text is blank after trimming, such as when the
            // property was empty and nothing was appended.
            if (TextUtils.isEmpty(tv.getText().toString().trim())) {
                info.setVisibility(View.GONE);
            } else {
                info.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Writes into the existing arguments, so the instance must already have a Bundle, as
     * newInstance gives it. A null type leaves any earlier value in place.
     */
    public void setFileType(String fileType) {
        Bundle args = getArguments();
        if (fileType != null) {
            args.putString("key_file_type", fileType);
        }
    }

    /**
     * The selection is passed as a ParcelUuid key into ParcelCache rather than as the list itself.
     * A null path or key is simply left out of the Bundle.
     */
    public static PropertyDialogFragment newInstance(String property, String filepath, ParcelUuid parcelUuid) {
        PropertyDialogFragment fd = new app.ui.ProgressDialogHost();

        Bundle b = new Bundle();
        b.putString("property", property);
        if (filepath != null)
            b.putString("filePath", filepath);
        if (parcelUuid != null)
            b.putParcelable("filePathList", parcelUuid);
        fd.setArguments(b);
        return fd;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to inflate with, so the default dialog from the
        // superclass is returned.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Bundle args = getArguments();

        LayoutInflater li = LayoutInflater.from(activity);

        FilesList selectedItems_ = null;
        boolean isMultiple = false;
        boolean isSingle = true;
        String filepath = null;
        String lastModifiedTime = null;
        String fileSize = null;
        String location = null;
        long totalSpace = 0;

        String innerPathTmp = null;

        rootView = li.inflate(R.layout.dialog_fragment_property, null);
        Drawable drawable = null;

        // The spinner starts before any argument is read. Each path that starts no scan must stop
        // it again, as the checks on iteratorTask below do.
        progressDrawable.setPaintColor(0xFF666666);
        progressDrawable.start();

        // This row shows either the file/folder counts or fileType; fileType overwrites the counts
        // further down when it is set.
        TextView tv = (TextView) rootView.findViewById(R.id.tvType);
        if (args != null) {
            property = args.getString("property");
            filepath = args.getString("filePath");
            path = filepath;
            ParcelUuid u = args.getParcelable("filePathList");
            selectedItems_ = null;
            // The list is fetched by its UUID. It is written back under the same UUID once it has
            // been merged into fileNames below.
            if (u != null) {
                selectedItems_ = (FilesList) ParcelCache.getInstance().take(u.getUuid());
            }

            // Size and modified time arrive here as ready-made strings; onRequestSuccess may
            // replace them later with formatted values.
            lastModifiedTime = args.getString("key_lastModifiedTime");
            fileSize = args.getString("key_file_length");
            iteratorTask = args.getBoolean("key_file_iteratorTask", true);
            isLocalFile = args.getBoolean("key_file_isLocalFile", true);
            totalSpace = args.getLong("key_file_total_space");
            locationPath = args.getString("key_file_location_path");
            locationUri = args.getString("key_file_location_uri");
            innerPathTmp = args.getString("key_file_location_inner_path", null);
            byte[] iconBytes = args.getByteArray("key_file_thumbnail");
            // A thumbnail is decoded only when bytes are present. The resulting drawable is used
            // in place of the default ic_info resource when the dialog is built.
            if (iconBytes != null && iconBytes.length > 0) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length);
                drawable = new BitmapDrawable(activity.getResources(), bitmap);
            }

            fileType = args.getString("key_file_type", null);
            md5 = args.getString("key_file_md5", null);
            sha1 = args.getString("key_file_sha1", null);

            // A missing key reads as false, which sends the dialog down the multi-item branch with
            // counts instead of flags.
            isSingle = args.getBoolean("key_file_isSingle");
            if (isSingle) {
                String permission = args.getString("key_file_permission");
                boolean canRead = args.getBoolean("key_file_canRead");
                boolean canWrite = args.getBoolean("key_file_canWrite");
                boolean canExecute = args.getBoolean("key_file_canExecute");
                boolean isHidden = args.getBoolean("key_file_isHidden");
                // Defaults to true, so the read, write and hidden rows appear unless the caller
                // turns them off.
                boolean showRead = args.getBoolean("key_file_showRead", true);

                if (showRead) {
                    rootView.findViewById(R.id.tableRowCanRead).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.tableRowCanWrite).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.tableRowIsHidden).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.tableRowCanRead).setVisibility(View.GONE);
                    rootView.findViewById(R.id.tableRowCanWrite).setVisibility(View.GONE);
                    rootView.findViewById(R.id.tableRowIsHidden).setVisibility(View.GONE);
                }

                TextView tvPermission = (TextView) rootView.findViewById(R.id.linuxPermission);
                if (!TextUtils.isEmpty(permission)) {
                    rootView.findViewById(R.id.tableRowLinuxPermission).setVisibility(View.VISIBLE);
                    tvPermission.setText(permission);
                } else {
                    rootView.findViewById(R.id.tableRowLinuxPermission).setVisibility(View.GONE);
                }
                // Only a well-formed rwx permission string (optionally with a file type prefix) can be edited
                boolean canChmod = false;
                // For example, "rwxr-xr-x" passes the 9-character check, and "drwxr-xr-x" passes
                // the 10-character check with 'd' as its type prefix. "rwsr-xr-x" fails because
                // 's' is allowed only as the first of ten characters. A null or empty permission,
                // or any other length, leaves chmod off.
                if (permission != null) {
                    if (!TextUtils.isEmpty(permission)) {
                        Character c;
                        Set<Character> chars2 = new HashSet<>();
                        chars2.add('r');
                        chars2.add('w');
                        chars2.add('x');
                        chars2.add('-');

                        if (permission.length() == 9) {
                            canChmod = true;
                            for (int i = 0; i < permission.length(); i++) {
                                c = permission.charAt(i);
                                if (!chars2.contains(c)) {
                                    canChmod = false;
                                    break;
                                }
                            }
                        } else if (permission.length() == 10) {
                            Set<Character> chars = new HashSet<>();
                            chars.add('-');
                            chars.add('c');
                            chars.add('b');
                            chars.add('d');
                            chars.add('p');
                            chars.add('l');
                            chars.add('s');
                            chars.add('?');
                            // The first of ten characters must be one of the listed type letters;
                            // the other nine must each be r, w, x or -.
                            c = permission.charAt(0);
                            if (chars.contains(c)) {
                                canChmod = true;
                                for (int i = 1; i < permission.length(); i++) {
                                    c = permission.charAt(i);
                                    if (!chars2.contains(c)) {
                                        canChmod = false;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                if (canChmod) {
                    // The edit icon gets a listener only when the string passed the checks above;
                    // otherwise tapping it does nothing.
                    rootView.findViewById(R.id.ivPermission).setOnClickListener(new PermissionClickListener(this, permission));
                }

                TextView tvCanRead = (TextView) rootView.findViewById(R.id.canRead);
                TextView tvCanWrite = (TextView) rootView.findViewById(R.id.canWrite);
                TextView tvIsHidden = (TextView) rootView.findViewById(R.id.isHidden);

                int reaYesNo = canRead ? R.string.bool_yes : R.string.bool_no;
                int writeYesNo = canWrite ? R.string.bool_yes : R.string.bool_no;
                int hiddenYesNo = isHidden ? R.string.bool_yes : R.string.bool_no;
                tvCanRead.setText(reaYesNo);
                tvCanWrite.setText(writeYesNo);
                tvIsHidden.setText(hiddenYesNo);

                String packageName = args.getString("key_apk_package", null);
                // Both version codes default to -1, so a missing key counts as "no version" in the
                // checks below.
                long v1 = args.getLong("key_file_apk_version_code", -1);
                long v2 = args.getLong("key_file_pkg_version_code", -1);
                if (!TextUtils.isEmpty(packageName)) {
                    // The tag appears only with a positive APK version. For example, APK 12
                    // against installed 10 gives the new badge, 10 against 10 gives the history
                    // icon, and no installed version (-1) gives the fiber-new icon.
                    if (v1 > 0) {
                        TextView appTagView = rootView.findViewById(R.id.appTag);
                        appTagView.setVisibility(View.VISIBLE);
                        if (v2 > 0) {
                            if (v1 > v2) {
                                appTagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_badge, 0);
                            } else {
                                appTagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_history_24, 0);
                            }
                        } else {
                            appTagView.setVisibility(View.VISIBLE);
                            appTagView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_fiber_new_24, 0);
                        }
                    }
                    // The store row is shown for any non-empty package name, even when no version
                    // tag was shown.
                    rootView.findViewById(R.id.tableRowApkStore).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.open_in_store).setOnClickListener(new OpenInStoreClickListener(this, packageName));
                }
            } else {
                // Missing counts read as 0, so the type row shows "0 files 0 folders" in that
                // case.
                long fileCount = args.getLong("key_file_count");
                long folderCount = args.getLong("key_folder_count");
                tv.setText(fileCount + " files " + folderCount + " folders");

                rootView.findViewById(R.id.tableRowCanRead).setVisibility(View.GONE);
                rootView.findViewById(R.id.tableRowCanWrite).setVisibility(View.GONE);
                rootView.findViewById(R.id.tableRowIsHidden).setVisibility(View.GONE);
            }

            // Only a selection with more than one name counts as multiple; null lists or one-name
            // lists do not.
            isMultiple = selectedItems_ != null && selectedItems_.fileNames != null && selectedItems_.fileNames.size() > 1;
            isSingleFile = (selectedItems_ == null) || !isMultiple;
            // With exactly one selected name, the flag follows File.isFile, so a single directory
            // makes isSingleFile false.
            if (selectedItems_ != null && selectedItems_.fileNames != null && selectedItems_.fileNames.size() == 1) {
                String path = (String) selectedItems_.fileNames.get(0);
                try {
                    isSingleFile = new File(path).isFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // locationPath has the final say when it is set. If it points at a directory, the
            // "More" row is hidden even for a single selection.
            if (isSingleFile && !TextUtils.isEmpty(locationPath)) {
                try {
                    isSingleFile = new File(locationPath).isFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                View tableRowMore = rootView.findViewById(R.id.tableRowMore);
                if (isSingleFile) {
                    tableRowMore.setVisibility(View.VISIBLE);
                } else {
                    tableRowMore.setVisibility(View.GONE);
                }

                if (isSingleFile) {
                    rootView.findViewById(R.id.btnMore).setOnClickListener(new MoreClickListener(this, tableRowMore));
                }
            }

            // The direct path and the selected names are merged, so both can be scanned together.
            // Empty means no scan at all.
            ArrayList<String> fileNames = new ArrayList<>();
            if (filepath != null) {
                fileNames.add(filepath);
            }
            if (selectedItems_ != null && selectedItems_.fileNames != null && selectedItems_.fileNames.size() > 0) {
                fileNames.addAll(selectedItems_.fileNames);

                // Puts the list back under its UUID so the same key can still find it.
                ParcelCache.getInstance().put(u.getUuid(), selectedItems_);
            }
            if (!fileNames.isEmpty()) {
                vFISHv app = vFISHv.getInstance();
                long startTime0 = System.currentTimeMillis();
                boolean containsAndroidData = false;
                // Checks whether the selection is the storage root, Android or Android/data
                if (DeviceUtils.isScopedStorage() && TreeUriPermissions.isGranted(app, "primary:Android/data")
                        && !fileNames.isEmpty()
                        && FileUtil2.hasStoragePermission(app, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && AppUtils2.isExternalStorageMounted()) {
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    File androidDir = new File(externalStorageDirectory, "/Android");
                    File androidDataDir = new File(externalStorageDirectory, "/Android/data");
                    for (String fileName : fileNames) {
                        if (FileUtil.isSamePath(externalStorageDirectory.getAbsolutePath(), fileName)
                                || FileUtil.isSamePath(androidDir.getAbsolutePath(), fileName)
                                || FileUtil.isSamePath(androidDataDir.getAbsolutePath(), fileName)) {
                            containsAndroidData = true;
                            break;
                        }
                    }
                }

                // This listener is handed to the view-model observer and to FileScanTask; the
                // plain-thread route does not use it.
                TaggedHolder listener = new TaggedHolder(9, this, app);

                if (iteratorTask) {
                    boolean useIteratorTask = false;
                    FragmentActivity activity1 = getActivity();
                    if (activity1 != null) {
                        // The view-model route needs a supported ABI, read permission and mounted
                        // storage. Below, it further needs a default root path longer than 6
                        // characters that every non-null selected path starts with.
                        useIteratorTask = AppUtils2.isSupportedAbi() && FileUtil2.hasStoragePermission(activity1, Manifest.permission.READ_EXTERNAL_STORAGE) && AppUtils2.isExternalStorageMounted();

                        if (useIteratorTask) {
                            String defaultRootPath = FileUtil2.getDefaultRootPath();
                            useIteratorTask = false;
                            if (defaultRootPath != null && defaultRootPath.length() > 6) {
                                useIteratorTask = true;
                            }
                            if (useIteratorTask) {
                                for (String fileName : fileNames) {
                                    // A single path outside the root clears the flag; null names
                                    // are skipped and do not clear it.
                                    if (fileName != null && !fileName.startsWith(defaultRootPath)) {
                                        useIteratorTask = false;
                                    }
                                }
                            }
                        }
                    }

                    // 500 * 1024 * 1024 is 524,288,000, which fits in an int. A 512 MiB heap
                    // (536,870,912 bytes) therefore counts as large.
                    boolean largeHeap = maxHeapSize > (500 * 1024 * 1024);
                    // Route order is view model first, then plain thread, then FileScanTask. For
                    // example, a 256 MiB heap with all paths under the root uses the view model,
                    // while a 512 MiB heap always uses the thread. A 256 MiB heap with a path off
                    // the root uses FileScanTask.
                    boolean hasPermission = !largeHeap && useIteratorTask;

                    if (hasPermission) {
                        Log.w("PropertyDialogFrag", "cc");
                        // The Android/data tree load starts before the folder scan when that
                        // folder, its parent or the storage root is selected.
                        if (containsAndroidData) {
                            loadAndroidDataFolder(app);
                        }

                        long startTime = System.currentTimeMillis();
                        Folder folder = new Folder();
                        List<FileItem> fileItems = new ArrayList<>();
                        // Each path becomes a FileItem holding the length, directory flag and
                        // modified time that java.io.File reports at this moment.
                        for (String fileName : fileNames) {
                            File file = null;
                            try {
                                file = new File(fileName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (file != null) {
                                FileItem item = new FileItem();
                                item.setAbsPath(fileName);
                                item.setLength(file.length());
                                item.setIsDirectory(file.isDirectory());
                                item.setLastModified(file.lastModified());

                                fileItems.add(item);
                            }
                        }
                        folder.items = fileItems;

                        // The view model is created lazily under
                        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's
                        // qualified name, so repeated calls reuse the same instance from this
                        // fragment's store.
                        if (viewModel == null) {
                            ViewModelStore store = getViewModelStore();
                            ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                            CreationExtras extras = getDefaultViewModelCreationExtras();
                            ViewModelProvider vmProvider = new ViewModelProvider(store, factory, extras);
                            KClass<StorageViewModel> kclass = Reflection.getOrCreateKotlinClass(StorageViewModel.class);
                            String canonicalName = kclass.getQualifiedName();
                            if (canonicalName != null) {
                                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey" + ':' + canonicalName;
                                viewModel = vmProvider.get(key, StorageViewModel.class);
                            } else {
                                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                            }
                        }
                        // A new observer is registered each time this branch runs, tied to this
                        // fragment's lifecycle.
                        viewModel.recentFiles.observe(this, new ResultObserver(2, listener));
                        // The time passed is one day before now, in seconds: current milliseconds
                        // divided by 1000, minus 86,400.
                        viewModel.scanFolder(folder, System.currentTimeMillis() / 1000 - 24 * 60 * 60, false);
                    } else if (largeHeap) {
                        // The cast means this route needs the instance to be a
                        // folder.FolderSizeFragment. The thread is started fire-and-forget, with
                        // no reference kept for onDestroy.
                        new Thread(new ScanRunnable((folder.FolderSizeFragment) this, fileNames, app, containsAndroidData)).start();
                    } else {
                        // The task gets its listener before it is submitted, so no result can
                        // arrive before the listener is set.
                        task = new FileScanTask(fileNames);
                        task.listener = listener;
                        task.executeOnExecutor(executor);
                    }
                } else {
                    // getDialog may still be null while this method builds the dialog. The later
                    // check on iteratorTask hides the spinner in that case too.
                    if (getDialog() != null) {
                        ImageView iv = getDialog().findViewById(R.id.calculating);
                        if (iv != null) {
                            iv.setVisibility(View.GONE);
                            iv.setImageDrawable(null);
                            progressDrawable.stop();
                        }
                    }
                }

                // Only a single path gets this extra lookup. It runs on the IO pool, delivers on
                // the main thread, and receives the "key_root" preference, which defaults to
                // false.
                if (fileNames.size() == 1) {
                    String path = fileNames.get(0);
                    boolean isRoot = PreferenceHelper.getPrefs(activity).getBoolean("key_root", false);
                    if (!TextUtils.isEmpty(path)) {
                        new MappedSource(ReactiveSource.just(path), new MultiHandler(5), 2)
                                .subscribeOn(ThreadPools.IO)
                                .observeOn(MainThreadScheduler.get())
                                .subscribe(new CaptureSession(new androidx.media3.session.d4_2(this, isRoot, 6), new MultiHandler(6), Preconditions.decoderPool));
                    }
                }
            }
        } else {
            isSingle = false;
        }

        TextView propertyInfo = (TextView) rootView.findViewById(R.id.property_info);
        // The base property text is set here, before any scan result can be appended by
        // onRequestSuccess.
        propertyInfo.setText(property);
        TableRow encodeLayout = (TableRow) rootView.findViewById(R.id.tableRowEncode);
        Spinner encodeSpinner = (Spinner) rootView.findViewById(R.id.encode);
        // The encoding row starts hidden and is shown only when an inner path is present, below.
        encodeLayout.setVisibility(View.GONE);
        encodeSpinner.setVisibility(View.GONE);

        md5Row = (TableRow) rootView.findViewById(R.id.tableRowMd5);
        sha1Row = (TableRow) rootView.findViewById(R.id.tableRowSha1);
        statfsRow = (TableRow) rootView.findViewById(R.id.tableRowStatfs);
        sizeRow = (TableRow) rootView.findViewById(R.id.tableRowSize);
        statfsText = (TextView) statfsRow.findViewById(R.id.statfsInfo);

        EditText linkEditText = (EditText) rootView.findViewById(R.id.link);
        String realFilePath = null;
        if (isLocalFile && !TextUtils.isEmpty(filepath)) {
            File file = new File(filepath);
            String path = file.getAbsolutePath();
            com.tellevo.file.file.FileType mimeType = null;
            // Type detection is skipped for directories, leaving mimeType null for them.
            if (!file.isDirectory()) {
                mimeType = FileUtil.detectFileType(path);
            }
            boolean editable = FileUtil.isEditableType(mimeType);

            if (editable) {
                Point imageSize = FileUtil.getImageSize(path);
                // Image detection runs only when the size is known and both sides are under 3000
                // pixels. For example, 2999x2000 is checked, while 3000x100 is skipped.
                if (imageSize == null || imageSize.x >= 3000 || imageSize.y >= 3000) {
                } else {
                    try {
                        FileDetectionHelper.detectImageFile((androidx.fragment.app.o0) activity, file, new DispatchHolder(24, propertyInfo));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            file.getPath();
            String canonicalPath = null;
            try {
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e("PropertyDialogFrag", "AbsolutePath: " + path + ",path:" + path + ",canonicalPath:" + canonicalPath);

            // The link row appears for a symlink, or when the canonical path differs from the
            // given path, e.g. a given path that resolves to a different mount point. Otherwise
            // realFilePath stays null.
            if (FileUtil2.isSymlink(file) || !TextUtils.isEmpty(canonicalPath) && !canonicalPath.equals(filepath)) {
                rootView.findViewById(R.id.tableRowLink).setVisibility(View.VISIBLE);
                realFilePath = FileUtil2.getCanonicalPathSafe(file);
                linkEditText.setText(realFilePath);
            }
        }

        progressView = rootView.findViewById(R.id.circularProgress);
        if (!(filepath == null || progressView == null)) {
            // The storage-space row is shown when either the given path or its resolved link
            // target lies in a storage volume; the size row is hidden in its place.
            if (FileUtil.isInStorageVolume((androidx.fragment.app.o0) activity, filepath) || FileUtil.isInStorageVolume((androidx.fragment.app.o0) activity, realFilePath)) {
                statfsRow.setVisibility(View.VISIBLE);
                sizeRow.setVisibility(View.GONE);

                // The empty default means a failed lookup leaves the text blank instead of
                // dividing by zero.
                long[] sp = new long[0];
                try {
                    sp = FileUtil2.getStorageSpace(filepath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (sp.length > 0 && sp[0] > 0) {
                    // The percentage is sp[2] over sp[0]. For example, 16,000,000,000 over
                    // 64,000,000,000 gives 25.0, shown as "25.0%" followed by both sizes as
                    // "part/total".
                    float f = sp[2] * 100f / sp[0];
                    progressView.setProgress(f);
                    String p = String.format("%.1f", f);
                    // Adds the leading zero when the formatted number starts with a dot.
                    if (p.startsWith(".")) {
                        p = "0" + p;
                    }
                    String ss = p + "%    " + FileUtil2.formatFileSize(sp[2]) + "/" + FileUtil2.formatFileSize(sp[0]);
                    statfsText.setText(ss);
                }

                progressView.setOnClickListener(new StorageSettingsClickListener(this, (androidx.fragment.app.o0) activity));
            } else {
                statfsRow.setVisibility(View.GONE);
            }
        }

        EditText locationPathEditText = (EditText) rootView.findViewById(R.id.fileLocationPath);
        View locationUriRow = rootView.findViewById(R.id.tableRowUri);
        EditText locationUriEditText = (EditText) rootView.findViewById(R.id.fileLocationUri);
        if (!TextUtils.isEmpty(locationUri)) {
            locationUriRow.setVisibility(View.VISIBLE);
            locationUriEditText.setText(locationUri);
        } else {
            locationUriRow.setVisibility(View.GONE);
        }

        if (innerPathTmp != null) {
            // An inner path is shown joined to locationPath, and the charset spinner is offered
            // only in this case.
            location = locationPath + "/" + innerPathTmp;
            locationPathEditText.setText(location);

            encodeLayout.setVisibility(View.VISIBLE);
            encodeSpinner.setVisibility(View.VISIBLE);
            List<String> charset_list = AppUtils.getAvailableCharsets();
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_item, charset_list);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            encodeSpinner.setAdapter(adapter);
            encodeSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this, charset_list));
        } else {
            locationPathEditText.setText(locationPath);
        }

        EditText editText2 = (EditText) rootView.findViewById(R.id.fileSize);
        // The size string from the arguments is shown first; a later successful result replaces
        // it.
        editText2.setText(fileSize);

        EditText editText3 = (EditText) rootView.findViewById(R.id.lastModified);
        editText3.setText(lastModifiedTime);

        ImageView iv = (ImageView) rootView.findViewById(R.id.calculating);
        // The spinner drawable is attached here and removed at once when no scan was started.
        iv.setImageDrawable(progressDrawable);
        if (!iteratorTask) {
            iv.setVisibility(View.GONE);
            iv.setImageDrawable(null);
            progressDrawable.stop();
        }

        // Total space is shown only when positive; zero or a missing key hides the whole row.
        if (totalSpace > 0) {
            EditText editText4 = rootView.findViewById(R.id.totalSpace);
            editText4.setText(FileUtil.formatSizeWithUnit(this, totalSpace));
        } else {
            rootView.findViewById(R.id.tableRowTotalSpace).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(fileType)) {
            tv.setText(fileType);
        }

        md5Edit = (EditText) rootView.findViewById(R.id.md5);
        sha1Edit = (EditText) rootView.findViewById(R.id.sha1);
        EditText esha256 = (EditText) rootView.findViewById(R.id.sha256);
        // A supplied hash is shown. Without one, the row stays visible and empty for a single file
        // but is hidden for folders and multiple items.
        if (md5 != null) {
            md5Edit.setText(md5);
        } else if (!isSingleFile) {
            md5Row.setVisibility(View.GONE);
        }
        if (sha1 != null) {
            sha1Edit.setText(sha1);
        } else if (!isSingleFile) {
            sha1Row.setVisibility(View.GONE);
        }

        AlertDialogBuilder b = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) b.params;
        // The decoded thumbnail is preferred; without one, the ic_info resource is assigned
        // instead.
        if (drawable != null) {
            params.d = drawable;
        } else {
            params.c = R.drawable.ic_info;
        }
        params.p = new DismissListener(this, 0);
        b.setTitle(R.string.inspector_title);
        params.u = rootView;
        // params.p is assigned twice. This second assignment replaces the DismissListener set with
        // 0 just above.
        params.p = new DismissListener(this, 1);
        b.setPositiveButton(R.string.alert_dialog_ok, new ClickActionListener(9, this));

        // The desktop-icon button is added only for a single item whose path still exists.
        if (isSingle && FileUtil2.pathExists(filepath)) {
            SmallDialogButtonListener shortcutListener = new SmallDialogButtonListener(5, this, filepath);
            params.l = params.a.getText(R.string.create_desktop_icon);
            params.m = shortcutListener;
        }

        Dialog dialog = b.create();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The animation style is written into the window's attributes before the blur is
            // applied.
            lp.windowAnimations = R.style.MyDialogAnimation;
            AppUtils2.setDialogBlur(dialog, 5, true);
        }
        return dialog;
    }

    /**
     * Like the other setters, this writes into the arguments and needs them to exist. It must run
     * before onCreateDialog, which reads each key only once.
     */
    public void setSingle(boolean single) {
        Bundle args = getArguments();
        args.putBoolean("key_file_isSingle", single);
    }

    public void setCanRead(boolean canRead) {
        Bundle args = getArguments();
        args.putBoolean("key_file_canRead", canRead);
    }

    public void setCanWrite(boolean canWrite) {
        Bundle args = getArguments();
        args.putBoolean("key_file_canWrite", canWrite);
    }

    public void setCanExecute(boolean canExecute) {
        Bundle args = getArguments();
        args.putBoolean("key_file_canExecute", canExecute);
    }

    public void setHidden(boolean hidden) {
        Bundle args = getArguments();
        args.putBoolean("key_file_isHidden", hidden);
    }

    /**
     * Null values and an empty thumbnail are skipped, so earlier values for those keys stay in
     * place. Otherwise it stores the same keys as putFileInfo, plus the thumbnail.
     */
    public void putFileInfoWithThumbnail(String locationPath, String locationInnerPath, String length, String modifiedTime, String md5, String sha1, byte[] thumbnail) {
        Bundle args = getArguments();
        if (locationPath != null) {
            args.putString("key_file_location_path", locationPath);
        }
        if (locationInnerPath != null) {
            args.putString("key_file_location_inner_path", locationInnerPath);
        }

        if (length != null) {
            args.putString("key_file_length", length);
        }
        if (modifiedTime != null) {
            args.putString("key_lastModifiedTime", modifiedTime);
        }
        if (md5 != null) {
            args.putString("key_file_md5", md5);
        }
        if (sha1 != null) {
            args.putString("key_file_sha1", sha1);
        }
        if (thumbnail != null && thumbnail.length > 0) {
            args.putByteArray("key_file_thumbnail", thumbnail);
        }
    }

    /** putFileInfo under the name the audio list calls. */
    public void setDetails(String locationPath, String locationInnerPath, String length, String modifiedTime, String md5, String sha1) {
        // The Bundle returned by putFileInfo is discarded.
        putFileInfo(locationPath, locationInnerPath, length, modifiedTime, md5, sha1);
    }

    /**
     * Returns the fragment's own argument Bundle, so a caller's later edits to it also reach
     * onCreateDialog.
     */
    public Bundle putFileInfo(String locationPath, String locationInnerPath, String length, String modifiedTime, String md5, String sha1) {
        Bundle args = getArguments();
        if (locationPath != null) {
            args.putString("key_file_location_path", locationPath);
        }
        if (locationInnerPath != null) {
            args.putString("key_file_location_inner_path", locationInnerPath);
        }

        if (length != null) {
            args.putString("key_file_length", length);
        }
        if (modifiedTime != null) {
            args.putString("key_lastModifiedTime", modifiedTime);
        }
        if (md5 != null) {
            args.putString("key_file_md5", md5);
        }
        if (sha1 != null) {
            args.putString("key_file_sha1", sha1);
        }

        return args;
    }

    /**
     * Created lazily on the first view-model scan and reused after that.
     */
    public StorageViewModel viewModel;

    public long cachedTimestamp = 0;
    public boolean loading = false;
    public int pendingCount = 0;
    public long startTime3 = 0;

    /**
     * Returns an empty string when there is no context; otherwise the resource is formatted with
     * the value.
     */
    public static String formatLongString(final PropertyDialogFragment DB, int resId, long value, Context context) {
        if (context == null)
            return "";
        String fmt = context.getString(resId, value);
        return fmt;
    }

    /**
     * Synchronized on the fragment, and switched to the application context before the IO work.
     * The Android/data tree is processed on the IO pool with results delivered on the main thread.
     */
    public synchronized void loadAndroidDataFolder(Context context) {
        context = context.getApplicationContext();
        new MappedSource(ReactiveSource.just("primary:Android/data"), new FileActionCallback2(10, this, context), 2)
                .subscribeOn(ThreadPools.IO)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CaptureSession(new MultiHandler(0), new MultiHandler(1), Preconditions.decoderPool));
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before cancel(false), so anything the task still delivers has no
        // listener to reach the destroyed fragment.
        if (task != null) {
            task.listener = null;
            task.cancel(false);
        }
        // shutdown lets work already submitted finish but refuses new tasks.
        executor.shutdown();
        super.onDestroy();
    }
}
