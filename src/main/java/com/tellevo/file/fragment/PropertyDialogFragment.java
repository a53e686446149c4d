/*
 * Builds a properties dialog for one or more file paths and keeps its views updated from
 * background work. Caller-supplied facts arrive as fragment arguments, through newInstance and the
 * setters. onCreateDialog reads them once, fills the inflated layout, and starts work whose
 * callbacks write into the same views. Folder totals come from one of three scanners chosen at
 * creation: a FolderSizeViewModel scan, a FastFolderCalculator on its own thread, or a
 * FileIteratorTask on the fragment's executor; on scoped storage, visitRAndroidData adds a
 * document-tree walk over Android/data. Work is cancelled from the dialog's cancel and OK handlers
 * and from onDestroy, so setters only take effect if called before the dialog is created.
 */
package com.tellevo.file.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.root.RootCommands;
import com.tellevo.file.view.CircularProgressView;
import com.tellevo.file.view.LoadingDrawable;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import data.DirInfo;
import data.DocId;

import cache.FilesListCache;

import u25d.u794_2;

import cn.talbetor.common.DeviceUtils;
import util.FastFolderCalculator;
import util.FormatUtils;
import util.HashUtils;
import util.VersionUtils;

import u52e.u7a1_2;
import u52e.u7a3_2;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import task.FileIteratorTask;

import stats.TypeInfo;

import u1c2.u37f_2;

import io.reactivex.schedulers.Schedulers;

import barcode.BarcodeReader;

import u540.u528_2;

import callbacks.ResultCallback;

import document.DataTree;
import document.DocumentUtils;
import document.DocumentVisitor;
import document.FileMatcher;
import document.FolderSizeViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import files.FileExtensionReader;

/**
 * Holds both the argument keys and the mutable scan state; several fields are written from worker
 * threads and read in runOnUiThread or postDelayed callbacks, so their meaning depends on which
 * scan is running.
 */
public class PropertyDialogFragment extends BaseDialogFragment  {
    private static final String TAG = "PropertyDialogFrag";
    /**
     * The keys below are the Bundle names that the setters write and onCreateDialog reads back.
     * Bundle stores the string values, so renaming a constant is harmless but changing its value
     * breaks arguments already saved with the old one.
     */
    public static final String KEY_APK_PACKAGE = "key_apk_package";
    public static final String KEY_FILE_LOCATION_PATH = "key_file_location_path";
    public static final String KEY_FILE_LOCATION_INNER_PATH = "key_file_location_inner_path";
    public static final String KEY_FILE_LOCATION_URI = "key_file_location_uri";
    public static final String KEY_FILE_LENGTH = "key_file_length";
    public static final String KEY_FILE_MD5 = "key_file_md5";
    public static final String KEY_FILE_SHA1 = "key_file_sha1";
    public static final String KEY_FILE_THUMBNAIL = "key_file_thumbnail";
    public static final String KET_FILE_COUNT = "key_file_count";
    public static final String KET_FILE_TOTAL_COUNT = "key_file_total_count";
    public static final String KEY_TOTAL_SPACE = "key_file_total_space";
    public static final String KET_FOLDER_COUNT = "key_folder_count";
    public static final String KET_FOLDER_TOTAL_COUNT = "key_folder_total_count";
    public static final String KEY_FILE_ITERATOR_TASK = "key_file_iteratorTask";
    public static final String KEY_FILE_IS_LOCAL_FILE = "key_file_isLocalFile";
    public static final String KEY_FILE_LAST_MODIFIED_TIME = "key_lastModifiedTime";
    public static final String KEY_FILE_CAN_READ = "key_file_canRead";
    public static final String KEY_FILE_CAN_WRITE = "key_file_canWrite";
    public static final String KEY_FILE_CAN_EXECUTE = "key_file_canExecute";
    public static final String KEY_FILE_IS_HIDDEN = "key_file_isHidden";
    public static final String KEY_FILE_SHOW_READ_WRITE_HIDDEN = "key_file_showRead";
    public static final String KEY_FILE_APK_VERSION_CODE = "key_file_apk_version_code";
    public static final String KEY_FILE_PKG_VERSION_CODE = "key_file_pkg_version_code";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_FILE_IS_SINGLE = "key_file_isSingle";
    /**
     * onCreateDialog reads the literal strings "property", "filePath" and "filePathList" rather
     * than these constants, so the values of KEY_PROPERTY, PARAM_FILE_PATH and
     * PARAM_FILE_PATH_LIST must stay equal to those literals.
     */
    public static final String KEY_PROPERTY = "property";
    private static final String PARAM_FILE_PATH = "filePath";
    private static final String PARAM_FILE_PATH_LIST = "filePathList";

    /**
     * Set inside the calculator thread once the calculator is built; the dialog's cancel handler
     * and onDestroy call cancel on it, and only the cancel handler clears it to null.
     */
    private FastFolderCalculator threadFast;
    /**
     * Size floor for calculator progress: it is reset to 0 when a run starts and set to the final
     * total in onFinished, and onProgress drops any report whose currentSize is below it, so stale
     * progress cannot replace the final size.
     */
    private long propertySize;
    /**
     * Turned true in the calculator's onFinished; showProgress checks it on the UI thread so a
     * late progress post does not overwrite the result text.
     */
    private boolean propertyDone;
    private CircularProgressView circularProgress;
    private TextView statfsInfoTv;
    /**
     * Created only on the plain FileIteratorTask path; onDestroy detaches its listener before
     * cancelling so no update reaches a destroyed fragment.
     */
    private FileIteratorTask iteratorTask = null;
    /**
     * Visitor started by visitRAndroidData; cancelled by the dialog handlers and onDestroy just
     * like threadFast.
     */
    private DocumentVisitor dataFastDocVisit;
    /**
     * Three worker threads; in this file only the FileIteratorTask is executed on it, and
     * onDestroy shuts it down, so nothing may be submitted after destruction.
     */
    public ExecutorService executorService = Executors.newFixedThreadPool(3);
    public static final int SIZE_UNKNOWN = Integer.MIN_VALUE;
    /**
     * Progress text shows dotSize % 7 dots, so the dot count cycles 0 through 6 to signal
     * activity.
     */
    private static final int dotSizeMax = 7;
    /**
     * Read once when the class loads; compared against 500 MiB in onCreateDialog to choose the
     * scanner.
     */
    private static final long maxMemory = Runtime.getRuntime().maxMemory();
    /**
     * Caller-supplied text that every info update writes first, followed by a newline, before the
     * computed counts.
     */
    private String property = null;
    /**
     * Defaults to true when the argument is absent; false skips every size scan and hides the
     * loading spinner.
     */
    private boolean doIteratorTask = true;
    private boolean localFile = true;
    private View layout;
    private String charset;
    private CharsetChangedListener charsetChangedListener;
    private String locationPath = null;
    private String locationUri = null;
    public static final String PARAM_URI = "uri";
    private TableRow tableRowSize;
    private TableRow tableRowMd5;
    private TableRow tableRowSha1;
    private TableRow tableRowStatfs;
    private EditText md5ET;
    private EditText sha1ET;
    private EditText sha256ET;
    /**
     * Obtained lazily through ViewModelProvider(this) only on the fast-scan path, so it is scoped
     * to this fragment.
     */
    private FolderSizeViewModel folderSizeViewModel;
    /**
     * Decides whether the "more" row and the hash rows may be shown; computed in onCreateDialog
     * from the path list and locationPath, and reused later when the md5/sha1 rows are hidden.
     */
    private boolean calcSummary;
    /**
     * Shared counter for both progress callbacks; each call increments it, so the dot cycle
     * continues across the calculator and the Android/data visitor.
     */
    private int dotSize = 0;

    /**
     * Formats a plural-style resource with one number; a null context yields an empty string
     * instead of throwing, which lets callbacks run after the fragment loses its context.
     */
    private String getStr(int strId, long num, Context context) {
        if (context == null) return "";
        return context.getString(strId, num);
    }

    /**
     * Only the property text, a single path and a cache key go into the new Bundle; every other
     * value is added afterwards by the setters, which call getArguments() and therefore rely on
     * this Bundle existing.
     */
    public static PropertyDialogFragment newInstance(String property, String filePath
            , ParcelUuid filePathListCacheKey) {
        PropertyDialogFragment frag = new PropertyDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PROPERTY, property);
        if (filePath != null) {
            args.putString(PARAM_FILE_PATH, filePath);
        }
        if (filePathListCacheKey != null) {
            args.putParcelable(PARAM_FILE_PATH_LIST, filePathListCacheKey);
        }
        frag.setArguments(args);
        return frag;
    }

    /**
     * Size floor for the Android/data visitor, with the same role as propertySize: reset to 0 on
     * start, set to the total on finish, and progress below it ignored.
     */
    private long dataSize = 0L;
    private String typeStr;
    private String md5Str;
    private String sha1Str;
    private String sha256Str;
    /**
     * Set as soon as onFinished runs so showData stops replacing the summary with progress text.
     */
    private boolean done = false;

    /**
     * Walks the Android/data tree through the documents API and shows running counts, then a
     * summary, in the tableRowRAndroidData row. It is synchronized, and each run resets dataSize
     * and done, so two calls restart the shared counters.
     */
    private synchronized void visitRAndroidData(Context context) {
        // Uses the application context; the callbacks below format strings with it even after the
        // fragment has detached.
        context = context.getApplicationContext();
        final Context finalContext = context;
        // This is a document id, passed both to DocumentUtils.getTreeDocument and as the parent
        // document id of buildChildDocumentsUriUsingTree.
        String androidDataDir = "primary:Android/data";
        u794_2.ߺ(androidDataDir)
                .འ(s -> {
                    // Both resets happen inside the chained function, so every run starts with an
                    // empty size floor and with progress display enabled.
                    dataSize = 0L;
                    done = false;
                    Uri rootUri = DocumentsContract.buildChildDocumentsUriUsingTree(DocumentUtils.getTreeDocument(s, true), s);
                    DocumentVisitor.Callback callback = new DocumentVisitor.Callback() {

                        @Override
                        public void onProgress(@u7a3_2 DocumentVisitor.DocFile file, int currentDirCount,
                                               int currentFileCount, long currentSize) {
                            Activity activity = getActivity();
                            StringBuilder sb = new StringBuilder();
                            // Example: on the ninth progress call, dotSize is 9 and 9 % 7 = 2, so
                            // the text starts with two dots before the size line.
                            dotSize++;
                            int dotSizeCurrent = dotSize % dotSizeMax;

                            // show dots
                            for (int i = 0; i < dotSizeCurrent; i++) {
                                sb.append(".");
                            }
                            sb.append('\n');
                            sb.append(FileUtil.formatSizeText(currentSize) + " ...");
                            sb.append('\n');
                            // Singular or plural resources are picked by count: 1 uses count_file,
                            // 2 or more uses count_files, and 0 writes no line.
                            if (currentFileCount > 0) {
                                sb.append(getStr(currentFileCount > 1 ? R.string.count_files : R.string.count_file, currentFileCount, finalContext));
                                sb.append('\n');
                            }
                            if (currentDirCount > 0) {
                                sb.append(getStr(currentDirCount > 1 ? R.string.count_folders : R.string.count_folder, currentDirCount, finalContext));
                                sb.append('\n');
                            }

                            String info = sb.toString();
                            // The text is built before this check, but nothing is posted when the
                            // reported size is below the floor; after onFinished sets dataSize,
                            // late progress from the walk is dropped.
                            if (currentSize < dataSize) return;
                            // Posting only while the fragment is added and has an activity avoids
                            // touching a dialog that no longer exists.
                            if (isAdded() && null != activity) {
                                activity.runOnUiThread(() -> showData(info));
                            }
                        }

                        @Override
                        public void onFilesMatched(@u7a3_2 List<DocumentVisitor.DocFile> files) {

                        }

                        @Override
                        public void onFinished(@u7a1_2 List<DocumentVisitor.DocFile> files,
                                               @u7a1_2 List<? extends Uri> dirList, @u7a1_2 List<? extends Uri> dirList2,
                                               @u7a1_2 List<DocumentVisitor.DocFile> folderList,
                                               @u7a1_2 List<DocumentVisitor.DocFile> folderList2,
                                               @u7a1_2 List<? extends Uri> dirEmpty
                                , @u7a3_2 DataTree dataTree
                                , @u7a3_2 Map<String, DocumentVisitor.DataFile> docIdDataFileMap
                                , @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataFolderMap
                                , @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataFileMap
                                , @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataCacheFileMap
                                , long used) {
                            // Marked first so progress posts already queued on the UI thread see
                            // done and leave the summary alone.
                            done = true;
                            Activity activity = getActivity();
                            long lastModified = 0L;
                            long totalSize = 0;
                            // Total size is the sum of the sizes of all visited files, and
                            // lastModified is the largest timestamp among them; an empty list
                            // gives 0 and 0.
                            for (DocumentVisitor.DocFile dataFile : files) {
                                totalSize += dataFile.size;
                                if (dataFile.lastModified > lastModified) {
                                    lastModified = dataFile.lastModified;
                                }
                            }
                            String lastModifiedText = DeviceUtils.formatDate(lastModified);
                            String sizeText = FileUtil.formatSizeWithUnit(finalContext, totalSize);

                            // Raising the floor to the final total means any onProgress still in
                            // flight with a smaller size is discarded.
                            dataSize = totalSize;
                            String sizeText2 = FileUtil.formatSizeWithUnit(finalContext, totalSize);
                            // Folder count adds dirList and folderList2; example: 3 entries plus 2
                            // entries give "5 folders".
                            int dirCount = dirList.size() + folderList2.size();
                            long fileCount = files.size();
                            StringBuilder sb = new StringBuilder();
                            sb.append(sizeText2).append('\n');
                            if (fileCount > 0L) {
                                sb.append(getStr(fileCount > 1L ? R.string.count_files : R.string.count_file, fileCount, finalContext));
                                sb.append('\n');
                            }
                            if (dirCount > 0L) {
                                sb.append(getStr(dirCount > 1L ? R.string.count_folders : R.string.count_folder, dirCount, finalContext));
                                sb.append('\n');
                            }
                            // Elapsed milliseconds reported by the visitor end the summary text.
                            sb.append(used).append(" ms").append('\n');
                            String info2 = sb.toString();

                            if (isAdded() && null != activity) {
                                activity.runOnUiThread(() -> showDataSummary(info2));
                            }
                        }

                        // Makes the Android/data row visible even when done is set, but writes
                        // progress text only while the walk is still running.
                        private void showData(String info) {
                            Dialog dialog = getDialog();
                            if (null == dialog) return;
                            dialog.findViewById(R.id.tableRowRAndroidData).setVisibility(View.VISIBLE);
                            TextView textView = dialog.findViewById(R.id.property_data);
                            if (done) return;
                            if (null != textView) {
                                textView.setText(info);
                            }
                        }

                        // The 222 ms delay puts the summary after progress posts already queued on
                        // the UI thread. Unlike showData, it does not check textView for null.
                        private void showDataSummary(String text) {
                            Dialog dialog = getDialog();
                            if (null == dialog) return;
                            dialog.findViewById(R.id.tableRowRAndroidData).setVisibility(View.VISIBLE);
                            TextView textView = dialog.findViewById(R.id.property_data);
                            textView.postDelayed(() -> {
                                textView.setText(text);
                            }, 222L);
                        }

                        @Override
                        public void onTreeBuilt(@u7a3_2 DataTree dataTree, @u7a3_2 Map<String, DocumentVisitor.DataFile> docIdDataFileMap, @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataFolderMap, @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataFileMap, @u7a3_2 Map<String, DocumentVisitor.DataFile> pkgDataCacheFileMap, @u7a3_2 Map<DocId, FileMatcher.Match> matchedFolder, @u7a3_2 Map<DocId, FileMatcher.Match> matchedFiles, @u7a3_2 Map<DocId, ? extends List<FileItem>> matchedFileMap) {

                        }
                    };

                    // The walk starts from a single root: the children URI of the Android/data
                    // document.
                    List<Uri> rootUriList = Collections.singletonList(rootUri);
                    dataFastDocVisit = new DocumentVisitor(finalContext
                            , rootUriList, callback, false, false);
                    // Results are not returned from here; they reach the UI only through the
                    // callback above.
                    dataFastDocVisit.execute(false, false);

                    // Passing the id through unchanged satisfies the chain's String type; the
                    // subscriber ignores it.
                    return s;
                })
                .ર(Schedulers.computation())
                .د(AndroidSchedulers.mainThread())
                .Ԫ(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // results are delivered through the visitor callback
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures in starting the walk are only logged; the Android/data row then
                        // stays hidden.
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int responseCode) {
    }

    /**
     * Handles results of request type 115: the returned "string" is appended as a new line to
     * property_info, the loading spinner is hidden, and size and modification time are taken from
     * the result bundle.
     */
    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {
        // Any other request type and a null request are ignored.
        if (request != null && request.getRequestType() == 115) {
            if (null == resultData) return;
            // A result arriving after the fragment is detached is dropped before getDialog is
            // used.
            if (!isAdded()) return;

            String s = resultData.getString("string");
            Dialog dialog = getDialog();
            TextView info = dialog.findViewById(R.id.property_info);
            View tableRowInfo = dialog.findViewById(R.id.tableRowInfo);
            if (!TextUtils.isEmpty(s)) {
                if (info != null) {
                    // A newline is added only when text already exists, so the first appended line
                    // has no leading blank line.
                    if (!TextUtils.isEmpty(info.getText())) {
                        info.append("\n");
                    }
                    info.append(s);
                }
                ImageView calculating = dialog.findViewById(R.id.calculating);
                if (calculating != null) {
                    calculating.setVisibility(View.GONE);
                }
                EditText fileSize = dialog.findViewById(R.id.fileSize);
                if (fileSize != null) {
                    // The length is read with getLong from the result bundle, unlike the String
                    // KEY_FILE_LENGTH stored in the fragment arguments.
                    long fileLength = resultData.getLong(KEY_FILE_LENGTH);
                    fileSize.setText(FileUtil.formatSizeWithBytes(this, fileLength));
                }
                EditText lastModified = dialog.findViewById(R.id.lastModified);
                if (lastModified != null) {
                    long lastModifiedTime = resultData.getLong(KEY_FILE_LAST_MODIFIED_TIME);
                    lastModified.setText(DeviceUtils.formatDate(lastModifiedTime));
                }
            }
            // Row visibility follows the trimmed text, so text that is only whitespace or newlines
            // still hides tableRowInfo.
            if (TextUtils.isEmpty(info.getText().toString().trim())) {
                tableRowInfo.setVisibility(View.GONE);
            } else {
                tableRowInfo.setVisibility(View.VISIBLE);
            }
        }
    }

    public CharsetChangedListener getCharsetChangedListener() {
        return charsetChangedListener;
    }

    /**
     * Reads every argument once, fills the static rows, and starts the asynchronous jobs. The
     * order matters: the size scans and the hash click handler write to views looked up here, and
     * calcSummary must be settled before the md5/sha1 rows are hidden near the end.
     */
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Activity activity = getActivity();
        // Without an activity the layout cannot be inflated, so the base dialog is returned and no
        // scan starts.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Bundle args = getArguments();
        LayoutInflater factory = LayoutInflater.from(activity);
        // Inflated without a parent; the layout is later handed to the dialog builder, and click
        // handlers reach views through the layout field.
        layout = factory.inflate(R.layout.dialog_fragment_property, null);
        TextView typeTv = layout.findViewById(R.id.tvType);

        FilesList filesList = null;
        BitmapDrawable thumbnail = null;
        String filePath = null;
        String time;
        String fileLength;
        String inPath;
        long totalSpace;

        if (args != null) {
            property = args.getString("property");
            filePath = args.getString("filePath");

            // The path list is not in the Bundle itself; only a UUID key is stored, and the list
            // is fetched from FilesListCache. A missing cache entry leaves filesList null.
            ParcelUuid filePathListCacheKey = args.getParcelable("filePathList");
            if (null != filePathListCacheKey) {
                FilesListCache instance = FilesListCache.getInstance();
                filesList = (FilesList) instance.get(filePathListCacheKey.getUuid());
            }

            time = args.getString(KEY_FILE_LAST_MODIFIED_TIME);
            fileLength = args.getString(KEY_FILE_LENGTH);
            // Both flags default to true, so a caller that sets nothing gets a local scan.
            doIteratorTask = args.getBoolean(KEY_FILE_ITERATOR_TASK, true);
            localFile = args.getBoolean(KEY_FILE_IS_LOCAL_FILE, true);
            totalSpace = args.getLong(KEY_TOTAL_SPACE);
            locationPath = args.getString(KEY_FILE_LOCATION_PATH);
            locationUri = args.getString(KEY_FILE_LOCATION_URI);

            inPath = args.getString(KEY_FILE_LOCATION_INNER_PATH, null);
            byte[] bytes = args.getByteArray(KEY_FILE_THUMBNAIL);
            // Thumbnail bytes are decoded only when present and non-empty; the drawable later
            // becomes the dialog icon.
            if (bytes != null && bytes.length > 0) {
                Bitmap bm = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                thumbnail = new BitmapDrawable(activity.getResources(), bm);
            }
            typeStr = args.getString(KEY_FILE_TYPE, null);
            this.md5Str = args.getString(KEY_FILE_MD5, null);
            this.sha1Str = args.getString(KEY_FILE_SHA1, null);

            // Single-entry dialogs show read, write and hidden flags and APK details; multi-entry
            // dialogs show counts instead.
            if (args.getBoolean(KEY_FILE_IS_SINGLE)) {
                boolean canRead = args.getBoolean(KEY_FILE_CAN_READ);
                boolean canWrite = args.getBoolean(KEY_FILE_CAN_WRITE);
                boolean canExecute = args.getBoolean(KEY_FILE_CAN_EXECUTE);
                boolean isHidden = args.getBoolean(KEY_FILE_IS_HIDDEN);
                // showRead defaults to true, so callers must explicitly hide the permission rows.
                boolean showRead = args.getBoolean(KEY_FILE_SHOW_READ_WRITE_HIDDEN, true);
                if (showRead) {
                    layout.findViewById(R.id.tableRowCanRead).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.tableRowCanWrite).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.tableRowIsHidden).setVisibility(View.VISIBLE);
                } else {
                    layout.findViewById(R.id.tableRowCanRead).setVisibility(View.GONE);
                    layout.findViewById(R.id.tableRowCanWrite).setVisibility(View.GONE);
                    layout.findViewById(R.id.tableRowIsHidden).setVisibility(View.GONE);
                }

                TextView canReadTv = layout.findViewById(R.id.canRead);
                TextView canWriteTv = layout.findViewById(R.id.canWrite);
                TextView isHiddenTv = layout.findViewById(R.id.isHidden);
                canReadTv.setText(canRead ? R.string.bool_yes : R.string.bool_no);
                canWriteTv.setText(canWrite ? R.string.bool_yes : R.string.bool_no);
                isHiddenTv.setText(isHidden ? R.string.bool_yes : R.string.bool_no);
                String apkPackage = args.getString(KEY_APK_PACKAGE, null);
                // Both version codes default to -1 so that "not set" fails the greater-than-zero
                // checks below.
                long apkVersionCode = args.getLong(KEY_FILE_APK_VERSION_CODE, -1L);
                long pkgVersionCode = args.getLong(KEY_FILE_PKG_VERSION_CODE, -1L);
                if (!TextUtils.isEmpty(apkPackage)) {
                    if (apkVersionCode > 0L) {
                        TextView appTag = layout.findViewById(R.id.appTag);
                        appTag.setVisibility(View.VISIBLE);
                        // Badge choice example: APK 12 against package 10 shows ic_new_badge, APK
                        // 10 against 12 (or equal) shows the history icon, and a package code of 0
                        // or less shows the fiber_new icon.
                        if (pkgVersionCode > 0L) {
                            if (apkVersionCode > pkgVersionCode) {
                                appTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_new_badge, 0);
                            } else {
                                appTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_history_24, 0);
                            }
                        } else {
                            appTag.setVisibility(View.VISIBLE);
                            appTag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_fiber_new_24, 0);
                        }
                    }
                    // The store row appears for any non-empty package name, even when no version
                    // badge was drawn.
                    layout.findViewById(R.id.tableRowApkStore).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.open_in_store).setOnClickListener(v -> {
                        DeviceUtils.openStorePage(getActivity(), apkPackage);
                    });
                }
            } else {
                // This counts text is replaced later if a KEY_FILE_TYPE string was also supplied.
                final long fileCount = args.getLong(KET_FILE_COUNT);
                final long folderCount = args.getLong(KET_FOLDER_COUNT);
                typeTv.setText(fileCount + " files " + folderCount + " folders");
                layout.findViewById(R.id.tableRowCanRead).setVisibility(View.GONE);
                layout.findViewById(R.id.tableRowCanWrite).setVisibility(View.GONE);
                layout.findViewById(R.id.tableRowIsHidden).setVisibility(View.GONE);
            }

            // Starts true for no list or a list of at most one entry; example: three selected
            // paths give false, and hash rows without precomputed values are later hidden.
            this.calcSummary = filesList == null || filesList.fileNames.size() <= 1;
            // With exactly one cached path, the flag becomes whether that path is a regular file,
            // so a single folder turns it off.
            if (filesList != null && filesList.fileNames.size() == 1) {
                String onlyPath = (String) filesList.fileNames.get(0);
                try {
                    File f = new File(onlyPath);
                    this.calcSummary = f.isFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A non-empty locationPath has the final say: the flag becomes whether that path is a
            // regular file, and the "more" row follows it.
            if (calcSummary && !TextUtils.isEmpty(locationPath)) {
                try {
                    File f = new File(locationPath);
                    this.calcSummary = f.isFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final View moreRow = layout.findViewById(R.id.tableRowMore);
                if (calcSummary) {
                    moreRow.setVisibility(View.VISIBLE);
                } else {
                    moreRow.setVisibility(View.GONE);
                }
                if (calcSummary){
                // The hashes are computed only on demand, after a tap on btnMore, because hashing
                // reads the whole file.
                View view = layout.findViewById(R.id.btnMore);
                    view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        moreRow.setVisibility(View.GONE);

                        layout.findViewById(R.id.tableRowMd5).setVisibility(View.VISIBLE);
                        layout.findViewById(R.id.tableRowSha1).setVisibility(View.VISIBLE);
                        layout.findViewById(R.id.tableRowSha256).setVisibility(View.VISIBLE);

                        // The path hashed is locationPath, not filePath; the hashing function is
                        // handed to the chain with the computation and main-thread schedulers, and
                        // the consumer fills the three fields.
                        u794_2.ߺ(locationPath)
                                .འ(new Function<String, Map<String, String>>() {
                                    @Override
                                    public Map<String, String> apply(String s) throws Exception {
                                        // The algorithm names double as the keys the consumer
                                        // reads from the returned map, so they must match exactly.
                                        String[] algorithmArray = { "MD5", "SHA-1", "SHA-256" };
                                        File file = new File(s);
                                        return HashUtils.computeHashes(file, algorithmArray);
                                    }
                                })
                                .ર(Schedulers.computation())
                                .د(AndroidSchedulers.mainThread())
                                .Ԫ(new Consumer<Map<String, String>>() {
                                    @Override
                                    public void accept(Map<String, String> m) throws Exception {
                                        // sha256 is looked up fresh from the layout, while md5ET
                                        // and sha1ET come from fields assigned later in this
                                        // method, before any tap can happen.
                                        TextView sha256 = layout.findViewById(R.id.sha256);
                                        String md5Text = m.get("MD5");
                                        // Each digest is written only when both the view and the
                                        // map value exist, upper-cased for display.
                                        if (md5ET != null && null != md5Text) {
                                            md5ET.setText(md5Text.toUpperCase());
                                        }
                                        String sha1Text = m.get("SHA-1");
                                        if (sha1ET != null && null != sha1Text) {
                                            sha1ET.setText(sha1Text.toUpperCase());
                                        }
                                        String hex = m.get("SHA-256");
                                        if (sha256 != null && null != hex) {
                                            sha256.setText(hex.toUpperCase());
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                });
                }
            }

            // The scan input is filePath (if any) followed by every cached path, so a caller
            // supplying both gets both scanned.
            ArrayList list = new ArrayList();
            if (filePath != null) {
                list.add(filePath);
            }
            if (filesList != null && filesList.fileNames.size() > 0) {
                list.addAll(filesList.fileNames);
                // filesList is non-null only when the cache key was found, so the key is non-null
                // here; the list is put back under the same UUID.
                FilesListCache.getInstance().put(filePathListCacheKey.getUuid(), filesList);
            }
            // With no paths there is nothing to scan, and the permission lookup below is skipped
            // too.
            if (!list.isEmpty()) {
                Context applicationContext = vFISHv.getInstance();
                // Start time of the scan; the listener reports time2 - time1 as elapsed
                // milliseconds when done.
                long time1 = System.currentTimeMillis();
                // SAF visiting is needed only on scoped storage and when DocumentUtils says one of
                // the paths requires it; it adds the Android/data walk.
                final boolean needsSafVisit = VersionUtils.isScopedStorage() && DocumentUtils.needsSafVisit(applicationContext, list);
                // Shared sink for the FileIteratorTask and the view-model observer. Each call
                // rebuilds the whole info text rather than appending, so the updates may arrive in
                // any number. The per-type counts are accepted but not shown.
                FileIteratorTask.Listener listener = new FileIteratorTask.Listener() {
                    @Override
                    public void onUpdate(long dirCount, long fileCount, long hiddenCount, long allFileSize, long lastModified, boolean done
                            , long typeImageNum
                            , long typeImageSize
                            , long typeVideoNum
                            , long typeVideoSize
                            , long typeAudioNum
                            , long typeAudioSize
                            , long typeZipNum,
                                         long typeZipSize) {
                        Activity activity = getActivity();
                        if (!PropertyDialogFragment.this.isAdded() || null == activity) {
                            return;
                        }
                        StringBuilder sb = new StringBuilder();
                        // The size line appears only in the final update; intermediate updates
                        // show counts only, although the fileSize field below shows the running
                        // size every time.
                        if (done) {
                            sb.append(FileUtil.formatSizeWithUnit(applicationContext, allFileSize));
                            sb.append('\n');
                        }
                        if (fileCount > 0L) {
                            sb.append(getStr(fileCount > 1L ? R.string.count_files : R.string.count_file, fileCount, applicationContext));
                            sb.append('\n');
                        }
                        if (dirCount > 0L) {
                            sb.append(getStr(dirCount > 1L ? R.string.count_folders : R.string.count_folder, dirCount, applicationContext));
                            sb.append('\n');
                        }
                        if (hiddenCount > 0L) {
                            sb.append(getStr(hiddenCount > 1L ? R.string.count_hidden_files : R.string.count_hidden_file, hiddenCount, applicationContext));
                            sb.append('\n');
                        }

                        // Elapsed time is appended only once done, e.g. start 1000 and end 1450
                        // give "450 ms".
                        if (done) {
                            long time2 = System.currentTimeMillis();
                            sb.append(time2 - time1);
                            sb.append(" ms");
                        }
                        String info = sb.toString();
                        TextView info_tv = null;
                        Dialog dialog = PropertyDialogFragment.this.getDialog();
                        if (dialog != null) {
                            info_tv = dialog.findViewById(R.id.property_info);
                        }
                        // Skipped when the text is empty, which happens when nothing has been
                        // counted yet and done is false.
                        if (!TextUtils.isEmpty(info) && dialog != null) {
                            if (info_tv != null) {
                                // property, when set, stays as the first line above the counts on
                                // every refresh.
                                if (!TextUtils.isEmpty(property)) {
                                    info_tv.setText(property);
                                    info_tv.append("\n");
                                } else {
                                    info_tv.setText("");
                                }

                                info_tv.append(info);
                            }
                            EditText fileSize = dialog.findViewById(R.id.fileSize);
                            if (null != fileSize) {
                                fileSize.setText(FileUtil.formatSizeWithUnit(applicationContext, allFileSize));
                            }
                            ImageView calculating = dialog.findViewById(R.id.calculating);
                            if (calculating != null) {
                                // The spinner is hidden only by a done update; earlier updates
                                // leave it running.
                                if (done) {
                                    calculating.setVisibility(View.GONE);
                                }
                            }
                            EditText lastModifiedEt = dialog.findViewById(R.id.lastModified);
                            if (lastModifiedEt != null) {
                                String lastModifiedText = DeviceUtils.formatDate(lastModified);
                                lastModifiedEt.setText(lastModifiedText);
                            }
                        }
                        // The row is shown or hidden from the TextView's current text, so property
                        // alone keeps tableRowInfo visible.
                        String infoText = info_tv != null ? info_tv.getText().toString() : null;
                        if (null == infoText) {
                            infoText = "";
                        }


                        if (dialog != null) {
                            View tableRowInfo = dialog.findViewById(R.id.tableRowInfo);
                            if (tableRowInfo != null) {
                                if (TextUtils.isEmpty(infoText.trim())) {
                                    tableRowInfo.setVisibility(View.GONE);
                                } else {
                                    tableRowInfo.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                };

                // When doIteratorTask is false, no scanner is started.
                if (doIteratorTask) {
                    FragmentActivity activity2 = getActivity();
                    // The fast scan needs an activity, device support, the extension-reader
                    // permission and full access; any failing condition falls back to the other
                    // scanners.
                    boolean doFastScan = activity2 != null && DeviceUtils.supportsFastScan()
                            && FileExtensionReader.hasPermission(activity2)
                            && DeviceUtils.hasFullAccess();
                    if (doFastScan) {
                        String root_path = FileUtil.getStoragePath();
                        // Storage roots that are null or six characters or shorter disable the
                        // fast scan, e.g. "/data" with length 5.
                        if (root_path == null || root_path.length() <= 6) {
                            doFastScan = false;
                        }
                        if (doFastScan) {
                            // Every path must start with the storage root; one path elsewhere,
                            // e.g. "/system/x" under root "/storage/emulated/0", disables it for
                            // the whole list.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                String slice = (String) it.next();
                                if (slice != null) {
                                    if (!slice.startsWith(root_path)) {
                                        doFastScan = false;
                                    }
                                }
                            }
                        }
                    }

                    // with a large heap the in-process calculator is used instead of the view model scan
                    boolean memoryFlag = maxMemory > 500L * 1024 * 1024;
                    // The threshold is 524,288,000 bytes; a 512 MiB heap (536,870,912) sets the
                    // flag. The calculator then runs, and neither the view-model scan nor
                    // FileIteratorTask is used.
                    if (memoryFlag) {
                        doFastScan = false;
                    }

                    if (doFastScan) {
                        Log.w(TAG, "cc");
                        // The Android/data walk runs alongside the view-model scan and reports
                        // into its own row.
                        if (needsSafVisit) {
                            visitRAndroidData(applicationContext);
                        }
                        long startTime = System.currentTimeMillis();
                        // The view model receives FileItem records for the top-level paths, each
                        // with length, directory flag and modification time read from the file
                        // system.
                        Folder folder = new Folder();
                        ArrayList<FileItem> list2 = new ArrayList<>();
                        Iterator pathIterator = list.iterator();
                        while (pathIterator.hasNext()) {
                            String fileName = (String) pathIterator.next();
                            File file = null;
                            try {
                                file = new File(fileName);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The File constructor in the try block does not touch the disk, so
                            // entries are added even for paths that no longer exist.
                            if (file != null) {
                                FileItem item = new FileItem();
                                item.setAbsPath(fileName);
                                item.setLength(file.length());
                                item.setIsDirectory(file.isDirectory());
                                item.setLastModified(file.lastModified());
                                list2.add(item);
                            }
                        }
                        folder.items = list2;

                        if (folderSizeViewModel == null) {
                            // ViewModelProvider(this) ties the model to this fragment's lifetime.
                            folderSizeViewModel = new ViewModelProvider(this).get(FolderSizeViewModel.class);
                        }
                        // Maps each DirInfo update onto the shared listener; when typeInfo is
                        // absent, all per-type counts are passed as zero.
                        Observer<DirInfo> observer = new Observer<DirInfo>() {
                            @Override
                            public void onChanged(DirInfo dirInfo) {
                                if (null != dirInfo) {
                                    TypeInfo typeInfo = dirInfo.typeInfo;
                                    boolean done = dirInfo.done;
                                    long typeImageNum = 0L;
                                    long typeImageSize = 0L;
                                    long typeVideoNum = 0L;
                                    long typeVideoSize = 0L;
                                    long typeAudioNum = 0L;
                                    long typeAudioSize = 0L;
                                    long typeZipNum = 0L;
                                    long typeZipSize = 0L;

                                    if (null != typeInfo) {
                                        typeImageNum = typeInfo.imageNum;
                                        typeImageSize = typeInfo.imageSize;
                                        typeVideoNum = typeInfo.videoNum;
                                        typeVideoSize = typeInfo.videoSize;
                                        typeAudioNum = typeInfo.audioNum;
                                        typeAudioSize = typeInfo.audioSize;
                                        typeZipNum = typeInfo.zipNum;
                                        typeZipSize = typeInfo.zipSize;
                                    }
                                    listener.onUpdate(dirInfo.dirCounter, dirInfo.fileCounter
                                            , dirInfo.hiddenCounter
                                            , dirInfo.totalSize, dirInfo.lastModified, done
                                            , typeImageNum
                                            , typeImageSize
                                            , typeVideoNum
                                            , typeVideoSize
                                            , typeAudioNum
                                            , typeAudioSize
                                            , typeZipNum
                                            , typeZipSize
                                    );
                                } else {
                                    // A null DirInfo is only logged; the display keeps its
                                    // previous text.
                                    Log.e(TAG, "==!");
                                }
                            }
                        };
                        // Observing with the fragment as lifecycle owner stops delivery once the
                        // fragment is destroyed.
                        folderSizeViewModel.getProgress().observe(this, observer);
                        // The timestamp is in seconds, one day (86,400 s) before now; e.g. now
                        // 1,000,000 s gives 913,600. It is passed to loadFolder together with
                        // false.
                        long staleTimestamp = System.currentTimeMillis() / 1000L - 60 * 60 * 24;
                        folderSizeViewModel.loadFolder(folder, staleTimestamp, false);
                    } else {
                        // The calculator path runs when memory is large; otherwise
                        // FileIteratorTask is used.
                        if (memoryFlag) {
                            // The whole calculator setup runs on a new plain thread, so callbacks
                            // come off the UI thread and each view change is posted with
                            // runOnUiThread.
                            Runnable taskFast = () -> {
                                // The reset happens at the start of each run so the previous run's
                                // floor and done flag do not suppress the new progress.
                                propertySize = 0L;
                                propertyDone = false;
                                // The same list of paths used by the other scanners; the two extra
                                // arguments are passed as they stand.
                                final FastFolderCalculator calculator = new FastFolderCalculator(list, null, false);
                                threadFast = calculator;
                                threadFast.callback = new FastFolderCalculator.Callback() {
                                    @Override
                                    public void onProgress(@u7a3_2 String file, int mCounterDirs, int mCounterFiles, long currentSize) {
                                        // Reports smaller than the current floor return before any
                                        // string is built.
                                        if (currentSize < propertySize) return;
                                        Activity activity = getActivity();
                                        StringBuilder sb = new StringBuilder();
                                        dotSize++;
                                        int dotSizeCurrent = dotSize % dotSizeMax;
                                        for (int i = 0; i < dotSizeCurrent; i++) {
                                            sb.append(".");
                                        }
                                        sb.append('\n');
                                        sb.append(FileUtil.formatSizeText(currentSize) + " ...");
                                        sb.append('\n');
                                        if (mCounterFiles > 0) {
                                            sb.append(getStr(mCounterFiles > 1 ? R.string.count_files : R.string.count_file, mCounterFiles, applicationContext));
                                            sb.append('\n');
                                        }
                                        if (mCounterDirs > 0) {
                                            sb.append(getStr(mCounterDirs > 1 ? R.string.count_folders : R.string.count_folder, mCounterDirs, applicationContext));
                                            sb.append('\n');
                                        }
                                        String info = sb.toString();
                                        // Progress is posted only while attached; onFinished below
                                        // posts even when the fragment is detached, as long as an
                                        // activity exists.
                                        if (isAdded() && null != activity) {
                                            activity.runOnUiThread(() -> showProgress(info));
                                        }
                                    }

                                    @Override
                                    public void onFinished(@u7a1_2 List<? extends File> files, @u7a1_2 Map<String, ? extends List<File>> dirFileMap, @u7a1_2 List<String> dirList, @u7a1_2 List<String> dirList2, @u7a1_2 List<String> dirEmpty, long totalSize, long lastModified, long used) {
                                        // Set before any UI post so a queued showProgress sees it
                                        // and leaves the result alone.
                                        propertyDone = true;
                                        Activity activity = getActivity();
                                        String lastModifiedText = DeviceUtils.formatDate(lastModified);
                                        String sizeText = FileUtil.formatSizeWithUnit(applicationContext, totalSize);
                                        // Raises the floor to the final total, so progress reports
                                        // still in flight are ignored.
                                        propertySize = totalSize;
                                        String sizeText2 = FileUtil.formatSizeWithUnit(applicationContext, totalSize);
                                        // Folders are counted as dirList plus dirList2, files as
                                        // the files list size; e.g. 40 files and 3 + 1 folders
                                        // give "40 files" and "4 folders".
                                        long dirCount = dirList.size() + dirList2.size();
                                        long fileCount = files.size();
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(sizeText2).append('\n');
                                        if (fileCount > 0L) {
                                            sb.append(getStr(fileCount > 1L ? R.string.count_files : R.string.count_file, fileCount, applicationContext));
                                            sb.append('\n');
                                        }
                                        if (dirCount > 0) {
                                            sb.append(getStr(dirCount > 1 ? R.string.count_folders : R.string.count_folder, dirCount, applicationContext));
                                            sb.append('\n');
                                        }
                                        sb.append(used).append(" ms").append('\n');
                                        String info2 = sb.toString();

                                        // sizeText and info2 are final strings, so the post can
                                        // run later without reading changing fields.
                                        if (null != activity) {
                                            activity.runOnUiThread(() -> showResult(sizeText, lastModifiedText, info2));
                                        }

                                        // The 168 ms pause on this worker thread comes before the
                                        // Android/data walk starts, leaving the result post time
                                        // to land first.
                                        try {
                                            Thread.sleep(168L);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                        // needsSafVisit already implies scoped storage; both are
                                        // checked again here before starting the walk.
                                        if (VersionUtils.isScopedStorage() && needsSafVisit) {
                                            visitRAndroidData(applicationContext);
                                        }

                                        // The calculator's summary is shown only without scoped
                                        // storage; on scoped storage the Android/data row provides
                                        // the extra information instead.
                                        boolean threadFastDone = !VersionUtils.isScopedStorage();
                                        if (threadFastDone) {
                                            String summary = calculator.getSummary();
                                            if (null != activity) {
                                                activity.runOnUiThread(() -> showSummary(info2, summary));
                                            }
                                        }
                                    }

                                    // Runs on the UI thread; the propertyDone check keeps a late
                                    // post from overwriting the final text.
                                    private void showProgress(String info) {
                                        Dialog dialog = PropertyDialogFragment.this.getDialog();
                                        if (dialog != null) {
                                            TextView info_tv = dialog.findViewById(R.id.property_info);
                                            if (propertyDone) return;
                                            if (info_tv != null) {
                                                info_tv.setText(info);
                                            }
                                        }
                                    }

                                    // Rebuilds the info view as property plus info, the same way
                                    // showResult does.
                                    private void appendInfo(TextView infoView, String info) {
                                        if (!TextUtils.isEmpty(property)) {
                                            infoView.setText(property);
                                            infoView.append("\n");
                                        } else {
                                            infoView.setText("");
                                        }
                                        infoView.append(info);
                                    }

                                    // Writes the final size, modification time and counts, and
                                    // hides the spinner; the info text is written now and written
                                    // again 111 ms later through appendInfo, so it wins over any
                                    // progress post still queued.
                                    private void showResult(String sizeText, String lastModifiedText, String info) {
                                        Dialog dialog = PropertyDialogFragment.this.getDialog();
                                        if (dialog != null) {
                                            EditText fileSize = dialog.findViewById(R.id.fileSize);
                                            if (fileSize != null) {
                                                fileSize.setText(sizeText);
                                            }
                                            ImageView calculating = dialog.findViewById(R.id.calculating);
                                            if (calculating != null) {
                                                calculating.setVisibility(View.GONE);
                                            }
                                            EditText lastModified = dialog.findViewById(R.id.lastModified);
                                            if (lastModified != null) {
                                                lastModified.setText(lastModifiedText);
                                            }
                                            TextView infoView = dialog.findViewById(R.id.property_info);
                                            if (infoView != null) {
                                                if (!TextUtils.isEmpty(property)) {
                                                    infoView.setText(property);
                                                    infoView.append("\n");
                                                } else {
                                                    infoView.setText("");
                                                }

                                                infoView.append(info);
                                                infoView.postDelayed(() -> appendInfo(infoView, info), 111L);
                                            }
                                        }
                                    }

                                    // Replaces the info text with the counts, a blank line and the
                                    // calculator summary; it runs only when the summary branch in
                                    // onFinished was taken.
                                    private void showSummary(String info, String summary) {
                                        Dialog dialog = PropertyDialogFragment.this.getDialog();
                                        if (dialog != null) {
                                            TextView infoView = dialog.findViewById(R.id.property_info);
                                            if (infoView != null) {
                                                if (!TextUtils.isEmpty(property)) {
                                                    infoView.setText(property);
                                                    infoView.append("\n");
                                                } else {
                                                    infoView.setText("");
                                                }

                                                infoView.append(info + "\n\n" + summary);
                                            }
                                        }
                                    }
                                };
                                // Starts the calculation on this thread with false as its
                                // argument; callbacks arrive through the Callback set just above.
                                threadFast.start(false);
                            };
                            // The thread is not kept; cancelling goes through threadFast instead.
                            new Thread(taskFast).start();
                        } else {
                            iteratorTask = new FileIteratorTask(list);
                            iteratorTask.setListener(listener);
                            FileIteratorTask fileIteratorTask = iteratorTask;
                            // Runs on the three-thread executor rather than the default AsyncTask
                            // executor.
                            fileIteratorTask.executeOnExecutor(executorService);
                        }
                    }
                } else {
                    // getDialog can still be null while the dialog is being created; the later
                    // doIteratorTask check hides the spinner on the layout anyway.
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        ImageView calculating = dialog.findViewById(R.id.calculating);
                        if (calculating != null) {
                            calculating.setVisibility(View.GONE);
                        }
                    }
                }

                // The permission string is looked up only for a single path; the row is shown only
                // when the "key_root" preference is on and the string is non-empty.
                if (list.size() == 1) {
                    String pathFirst = (String) list.get(0);
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    final boolean rootEnabled = defaultSharedPreferences.getBoolean("key_root", false);
                    if (!TextUtils.isEmpty(pathFirst)) {
                        u794_2.ߺ(pathFirst)
                                .འ(new Function<String, String>() {
                                    @Override
                                    public String apply(String s) throws Exception {
                                        try {
                                            // Any failure, including Throwable, yields an empty
                                            // string, which the consumer treats as "show nothing".
                                            return "" + RootCommands.getLinuxPermission(s);
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                        return "";
                                    }
                                })
                                .ર(Schedulers.computation())
                                .د(AndroidSchedulers.mainThread())
                                .Ԫ(new Consumer<String>() {
                                    @Override
                                    public void accept(String s) throws Exception {
                                        if (!TextUtils.isEmpty(s)) {
                                            // The value is always written to the field, but the
                                            // row's visibility depends on the root preference read
                                            // earlier.
                                            layout.findViewById(R.id.tableRowLinuxPermission).setVisibility(rootEnabled ? View.VISIBLE : View.GONE);
                                            EditText linuxPermission = layout.findViewById(R.id.linuxPermission);
                                            linuxPermission.setText(s);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        throwable.printStackTrace();
                                    }
                                });
                    }
                }
            }
        } else {
            // Without arguments, every value used below is null or zero, so the optional rows stay
            // empty or hidden.
            totalSpace = 0L;
            thumbnail = null;
            fileLength = null;
            time = null;
            inPath = null;
        }
        View tvProperty = layout.findViewById(R.id.property_info);
        TextView property_info = (TextView) tvProperty;
        // Initial text is just the property; scans and request results later rebuild or append to
        // it.
        property_info.setText(property);

        TableRow tableRowEncode = layout.findViewById(R.id.tableRowEncode);
        Spinner spinnerEncode = layout.findViewById(R.id.encode);
        // The encoding row starts hidden and is shown only for entries inside a container path,
        // see inPath below.
        tableRowEncode.setVisibility(View.GONE);
        spinnerEncode.setVisibility(View.GONE);
        tableRowMd5 = layout.findViewById(R.id.tableRowMd5);
        tableRowSha1 = layout.findViewById(R.id.tableRowSha1);
        tableRowStatfs = layout.findViewById(R.id.tableRowStatfs);
        tableRowSize = layout.findViewById(R.id.tableRowSize);
        statfsInfoTv = tableRowStatfs.findViewById(R.id.statfsInfo);
        String link = null;
        EditText linkEt = layout.findViewById(R.id.link);
        // Barcode, link and symlink checks run only for local files with a known path.
        if (localFile && !TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            String absolutePath = file.getAbsolutePath();
            boolean isDir = file.isDirectory();
            // Directories have no extension, so they never enter the image branch.
            String extension = !isDir ? FileUtil.getExtension(absolutePath) : null;
            if (FileUtil.isImageType(extension)) {
                Point imageSize = FileUtil.getImageSize(absolutePath);
                if (imageSize != null) {
                    // Only images with both sides under 3000 pixels are decoded; e.g. 4000×2000 is
                    // skipped.
                    if (imageSize.x < 3000 && imageSize.y < 3000) {
                        try {
                            BarcodeReader.decode(activity, file, new ResultCallback<List<u37f_2>>() {
                                @Override
                                public void onResult(List<u37f_2> barcodeList) {
                                    // A null or empty result adds nothing to the info text.
                                    if (barcodeList == null || barcodeList.size() < 1) {
                                        return;
                                    }
                                    StringBuilder sb = new StringBuilder();
                                    for (u37f_2 barcode : barcodeList) {
                                        barcode.Ϳ();
                                        barcode.Ԫ();
                                        // Each barcode contributes one line from barcode.ހ(); the
                                        // calls before it return values that are not used.
                                        sb.append(barcode.ހ());
                                        sb.append('\n');
                                        // value types 8 and 9 carry extra fields that are read but not shown
                                        switch (barcode.ރ()) {
                                            case 8:
                                                barcode.ނ().Ϳ();
                                                barcode.ނ().Ԩ();
                                                break;
                                            case 9:
                                                barcode.ބ().ԩ();
                                                barcode.ބ().Ԩ();
                                                barcode.ބ().Ϳ();
                                                break;
                                        }
                                    }
                                    // Appended after a newline so it follows whatever text the
                                    // scans have written; a later full rebuild by a scan callback
                                    // replaces it.
                                    property_info.append("\n" + sb.toString());
                                }
                            });
                        } catch (Exception ignore) {
                            ignore.printStackTrace();
                        }
                    }
                }
            }
            String filePath_ = file.getPath();
            String canonicalPath = null;
            try {
                // A failure leaves canonicalPath null, which on its own does not show the link
                // row.
                canonicalPath = file.getCanonicalPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Log.e(TAG, "AbsolutePath: " + absolutePath + ",path:" + absolutePath + ",canonicalPath:" + canonicalPath);
            // The link row appears for real symlinks, or whenever the canonical path differs from
            // the given one; e.g. "/sdcard/a" resolving to "/storage/emulated/0/a" shows it with
            // the target from getLinkTarget.
            if (FileExtensionReader.isSymlink(file) || (!TextUtils.isEmpty(canonicalPath) && !canonicalPath.equals(filePath))) {
                layout.findViewById(R.id.tableRowLink).setVisibility(View.VISIBLE);
                link = FileExtensionReader.getLinkTarget(file);
                linkEt.setText(link);
            }
        }
        circularProgress = layout.findViewById(R.id.circularProgress);
        if (null != filePath && null != circularProgress) {
            // If statfs is not available for filePath, the link target found above is tried
            // instead; when it is available, the storage ring replaces the size row.
            boolean statfsAvailable = !FileUtil.isStatfsAvailable(activity, filePath) ? FileUtil.isStatfsAvailable(activity, link) : true;
            if (statfsAvailable) {
                tableRowStatfs.setVisibility(View.VISIBLE);
                tableRowSize.setVisibility(View.GONE);

                // Starts empty so a failed read skips the ring update without a null check
                // failing.
                long[] arr = new long[0];
                try {
                    arr = FileExtensionReader.getStatfsValues(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (null != arr && arr.length > 0) {
                    long blockCount = arr[0];
                    if (blockCount > 0) {
                        // arr[2] over arr[0] as a percentage; e.g. arr[0] = 1000 and arr[2] = 250
                        // give 25.0, drawn as 25 on the ring and shown as "25.0%". A zero or
                        // negative arr[0] skips this, avoiding division by zero.
                        float f = 100F * arr[2] / blockCount;
                        circularProgress.setProgress(f);
                        String s = String.format("%.1f", f);
                        // A leading zero is added if the formatted value starts with a dot.
                        if (s.startsWith(".")) {
                            s = "0" + s;
                        }

                        StringBuilder sb = new StringBuilder();
                        sb.append(s).append("%    ");
                        // The text becomes the percentage, four spaces, arr[2] as added by
                        // appendSize with "/" passed to it, then arr[0] formatted as a size.
                        FormatUtils.appendSize(arr[2], sb, "/");
                        sb.append(FileUtil.formatSizeText(arr[0]));

                        statfsInfoTv.setText(sb.toString());
                    }
                }
                circularProgress.setOnClickListener(v -> {
                    Intent intent = new Intent(android.provider.Settings.ACTION_INTERNAL_STORAGE_SETTINGS);
                    // The storage settings screen is opened only if some activity can handle the
                    // intent.
                    if (DeviceUtils.canResolve(activity, intent)) {
                        startActivity(intent);
                    }
                });
            } else {
                tableRowStatfs.setVisibility(View.GONE);
            }
        }

        TextView locationPathTv = layout.findViewById(R.id.fileLocationPath);
        View uriRow = layout.findViewById(R.id.tableRowUri);
        TextView locationUriTv = layout.findViewById(R.id.fileLocationUri);
        // The URI row is shown only when a location URI argument was supplied.
        if (!TextUtils.isEmpty(locationUri)) {
            uriRow.setVisibility(View.VISIBLE);
            locationUriTv.setText(locationUri);
        } else {
            uriRow.setVisibility(View.GONE);
        }

        if (inPath != null) {
            // Entries inside a container show both paths joined, e.g. "/sdcard/a.zip" and
            // "dir/b.txt" give "/sdcard/a.zip/dir/b.txt".
            locationPathTv.setText(locationPath + '/' + inPath);

            tableRowEncode.setVisibility(View.VISIBLE);
            spinnerEncode.setVisibility(View.VISIBLE);

            // The spinner lists DeviceUtils.getCharsets(); the listener receives the chosen name,
            // and nothing happens if no listener was set.
            List<String> charsets = DeviceUtils.getCharsets();
            ArrayAdapter adapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, charsets);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEncode.setAdapter(adapter);
            spinnerEncode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String selectedCharset = charsets.get(position);
                    if (charsetChangedListener != null) {
                        charsetChangedListener.onCharsetSelected(selectedCharset);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            locationPathTv.setText(locationPath);
        }

        EditText fileSizeEt = layout.findViewById(R.id.fileSize);
        // The caller-supplied length string is shown at once; scans and request results overwrite
        // it with computed sizes.
        fileSizeEt.setText(fileLength);

        EditText lastModifiedEt = layout.findViewById(R.id.lastModified);
        lastModifiedEt.setText(time);

        View viewCal = layout.findViewById(R.id.calculating);
        ImageView calculating = (ImageView) viewCal;
        // The loading animation starts immediately, with an opaque grey color; completion handlers
        // hide the view rather than stop the drawable.
        LoadingDrawable loadingD = new LoadingDrawable();
        loadingD.setColor(0xFF666666);
        calculating.setImageDrawable(loadingD);
        loadingD.start();
        // With scans disabled, nothing would ever hide the spinner, so it is hidden here.
        if (!doIteratorTask) {
            calculating.setVisibility(View.GONE);
        }
        // A total space of 0 or less, including an absent argument, hides the row.
        if (totalSpace > 0) {
            EditText space = layout.findViewById(R.id.totalSpace);
            space.setText(FileUtil.formatSizeWithBytes(this, totalSpace));
        } else {
            layout.findViewById(R.id.tableRowTotalSpace).setVisibility(View.GONE);
        }
        // A supplied type string replaces the "N files M folders" text set for multi-entry
        // dialogs.
        if (!TextUtils.isEmpty(typeStr)) {
            typeTv.setText(typeStr);
        }
        // Assigned here, after the hash click handler was created, but before any tap can happen,
        // so the handler's consumer sees them.
        this.md5ET = layout.findViewById(R.id.md5);
        this.sha1ET = layout.findViewById(R.id.sha1);
        this.sha256ET = layout.findViewById(R.id.sha256);
        // Precomputed hashes are shown directly; without one, the row stays only if hashes can be
        // computed on demand.
        if (md5Str != null) {
            md5ET.setText(md5Str);
        } else {
            if (!calcSummary) {
                tableRowMd5.setVisibility(View.GONE);
            }
        }
        if (sha1Str != null) {
            sha1ET.setText(sha1Str);
        } else {
            if (!calcSummary) {
                tableRowSha1.setVisibility(View.GONE);
            }
        }
        u528_2 builder = new u528_2(activity, R.style.RoundShapeTheme);
        // A decoded thumbnail goes into builder.Ϳ.Ԫ; without one, the ic_info resource id goes
        // into builder.Ϳ.ԩ.
        if (thumbnail != null) {
            builder.Ϳ.Ԫ = thumbnail;
        } else {
            builder.Ϳ.ԩ = R.drawable.ic_info;
        }
        builder.ޘ(R.string.properties)
                .ޛ(layout)
                .ލ(dialog -> {
                    // The lambda passed to ލ cancels both background walks and clears the fields,
                    // so onDestroy does not cancel them again.
                    if (threadFast != null) {
                        threadFast.cancel();
                        threadFast = null;
                    }
                    if (dataFastDocVisit != null) {
                        dataFastDocVisit.cancel();
                        dataFastDocVisit = null;
                    }
                })
                .ސ(R.string.alert_dialog_ok, (dialog, which) -> {
                    // The lambda registered with R.string.alert_dialog_ok cancels the same work
                    // without clearing the fields, then dismisses the dialog.
                    if (threadFast != null) {
                        threadFast.cancel();
                    }
                    if (dataFastDocVisit != null) {
                        dataFastDocVisit.cancel();
                    }
                    dialog.dismiss();
                });
        final Dialog dialog = builder.Ϳ();
        Window window = dialog.getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.MyDialogAnimation;
            // Animations and the blur are applied only when the dialog has a window.
            blurDimDialog(dialog, 5, true);
        }

        return dialog;
    }

    /**
     * Stops every scan this fragment may have started and shuts down the executor; the view-model
     * observer needs no step here because it is bound to the fragment's lifecycle.
     */
    @Override
    public void onDestroy() {
        if (iteratorTask != null) {
            // The listener is cleared first so a task already finishing cannot call back into the
            // destroyed fragment.
            iteratorTask.setListener(null);
            iteratorTask.cancel(false);
        }
        if (threadFast != null) {
            threadFast.cancel();
        }
        if (dataFastDocVisit != null) {
            dataFastDocVisit.cancel();
        }
        // shutdown lets running work finish but accepts no new tasks.
        executorService.shutdown();
        super.onDestroy();
    }

    /**
     * The setters below write into the Bundle created by newInstance, so they must be called on a
     * fragment made that way and before onCreateDialog reads the arguments. A null package leaves
     * any earlier value in place.
     */
    public void setApkPackage(String apkPackage) {
        if (null != apkPackage) {
            getArguments().putString(KEY_APK_PACKAGE, apkPackage);
        }
    }

    /**
     * Read as the APK's version; only values above zero make the version badge appear.
     */
    public void setApkVersionCode(long versionCode) {
        getArguments().putLong(KEY_FILE_APK_VERSION_CODE, versionCode);
    }

    public void setCanExecute(boolean b) {
        getArguments().putBoolean(KEY_FILE_CAN_EXECUTE, b);
    }

    public void setCanRead(boolean b) {
        getArguments().putBoolean(KEY_FILE_CAN_READ, b);
    }

    public void setCanWrite(boolean b) {
        getArguments().putBoolean(KEY_FILE_CAN_WRITE, b);
    }

    /**
     * Called when the encoding spinner selection changes; the spinner exists only for entries with
     * an inner path.
     */
    public void setCharsetChangedListener(CharsetChangedListener charsetChangedListener) {
        this.charsetChangedListener = charsetChangedListener;
    }

    /**
     * Receives the name of the chosen charset, exactly as listed by DeviceUtils.getCharsets().
     */
    public interface CharsetChangedListener {
        void onCharsetSelected(String s);
    }

    /**
     * false stops every size scan and hides the spinner; the caller's length and time are then
     * final.
     */
    public void setDoIteratorTask(boolean b) {
        getArguments().putBoolean(KEY_FILE_ITERATOR_TASK, b);
    }

    /**
     * Shown as "N files M folders" only when the single-file flag is false.
     */
    public void setFileCount(long fileCount, long folderCount) {
        Bundle args = getArguments();
        args.putLong(KET_FILE_COUNT, fileCount);
        args.putLong(KET_FOLDER_COUNT, folderCount);
    }

    /**
     * Stores only the non-null values, so calling it twice merges rather than replaces; the
     * thumbnail is stored only if non-empty.
     */
    public void setFileInfo(String locationPath, String inPath, String fileLength, String time, String md5, String sha1, byte[] thumbBuffer) {
        Bundle args = getArguments();
        if (locationPath != null) {
            args.putString(KEY_FILE_LOCATION_PATH, locationPath);
        }
        if (inPath != null) {
            args.putString(KEY_FILE_LOCATION_INNER_PATH, inPath);
        }
        if (fileLength != null) {
            args.putString(KEY_FILE_LENGTH, fileLength);
        }
        if (time != null) {
            args.putString(KEY_FILE_LAST_MODIFIED_TIME, time);
        }
        if (md5 != null) {
            args.putString(KEY_FILE_MD5, md5);
        }
        if (sha1 != null) {
            args.putString(KEY_FILE_SHA1, sha1);
        }
        if (thumbBuffer != null && thumbBuffer.length > 0) {
            args.putByteArray(KEY_FILE_THUMBNAIL, thumbBuffer);
        }
    }

    public void setFileTotalCount(long fileCount, long folderCount) {
        Bundle args = getArguments();
        args.putLong(KET_FILE_TOTAL_COUNT, fileCount);
        args.putLong(KET_FOLDER_TOTAL_COUNT, folderCount);
    }

    public void setIsHidden(boolean b) {
        getArguments().putBoolean(KEY_FILE_IS_HIDDEN, b);
    }

    public void setIsLocalFile(boolean b) {
        getArguments().putBoolean(KEY_FILE_IS_LOCAL_FILE, b);
    }

    /**
     * Chooses between the permission/APK rows and the counts text in onCreateDialog; absent means
     * false.
     */
    public void setIsSingleFile(boolean singleFile) {
        getArguments().putBoolean(KEY_FILE_IS_SINGLE, singleFile);
    }

    public void setPkgVersionCode(long versionCode) {
        getArguments().putLong(KEY_FILE_PKG_VERSION_CODE, versionCode);
    }

    /**
     * Controls only the read, write and hidden rows of single-entry dialogs.
     */
    public void setShowRead(boolean b) {
        getArguments().putBoolean(KEY_FILE_SHOW_READ_WRITE_HIDDEN, b);
    }

    public void setTotalSpace(long size) {
        getArguments().putLong(KEY_TOTAL_SPACE, size);
    }

    /**
     * A null type leaves any existing value untouched.
     */
    public void setType(String type) {
        Bundle args = getArguments();
        if (type != null) {
            args.putString(KEY_FILE_TYPE, type);
        }
    }

    /**
     * Same storage as the thumbnail overload but without a thumbnail, and it returns the argument
     * Bundle so the caller can add more keys.
     */
    public Bundle setFileInfo(String locationPath, String inPath, String fileLength, String time, String md5, String sha1) {
        Bundle args = getArguments();
        if (locationPath != null) {
            args.putString(KEY_FILE_LOCATION_PATH, locationPath);
        }
        if (inPath != null) {
            args.putString(KEY_FILE_LOCATION_INNER_PATH, inPath);
        }
        if (fileLength != null) {
            args.putString(KEY_FILE_LENGTH, fileLength);
        }
        if (time != null) {
            args.putString(KEY_FILE_LAST_MODIFIED_TIME, time);
        }
        if (md5 != null) {
            args.putString(KEY_FILE_MD5, md5);
        }
        if (sha1 != null) {
            args.putString(KEY_FILE_SHA1, sha1);
        }
        return args;
    }
}
