/*
 * Lets the user browse directories in a dialog and return a chosen folder as a path, or, for app
 * folders under Android/data or Android/obb, as a document tree Uri through FolderChooserCallback.
 * onCreateDialog reads the arguments, builds the view and calls loadFolder. loadFolder lists
 * children on an io scheduler, filters them, collects them into tmpList, and on completion
 * FileListLoader sorts them and fills the adapter on the main thread. Row clicks and the
 * hidden-files box change currentPath or showHidden and reload. For Android/data or obb folders,
 * an app picker or tree picker replaces the listing, and its result reaches the callback.
 */
package com.tellevo.file.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.AppConfig;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.vFISHv;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.fragment.x.AppScanner;
import com.tellevo.file.fragment.x.DocumentVM;
import com.tellevo.file.room.FileInfoDatabase;
import app.leftmenu.data.LeftMenuFileRepository;
import com.uber.autodispose.AutoDisposeConverter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import databinding.FolderChooserBinding;

import filelist.FileListSource;

import files.FileExtensionReader;

import app.leftmenu.data.LeftMenuFile;

import dialogs.ThemedDialogBuilder;

import io.reactivex.Observable;

import app.rx.main.MainSchedulers;
import schedulers.SchedulerProvider;

import supplier.ListSupplier;

import dispose.AutoDisposers;

import scope.LifecycleScopes;

import functions.CompletionAction;

/**
 * currentPath, showHidden and showAndroidDataObb are shared by every handler. currentPath is both
 * the folder being listed and the value returned on OK.
 */
public class FolderChooserDialogFragment extends BaseDialogFragment2 {
    public static final String LOG_TAG = "FolderChooserDialogFrag";
    public static final String TITLE_KEY = "title";
    public static final String PATH_KEY = "path";
    public static final String SHOW_HIDDEN_KEY = "showHidden";
    public static final String SHOW_ANDROID_DATA_OBB_KEY = "showAndroidDataObb";
    public String currentPath;
    /**
     * This default only holds when no arguments exist, because loadArguments overwrites it with
     * the bundle value, which reads false when the key is absent.
     */
    public boolean showHidden = true;// hidden files are displayed
    public boolean showAndroidDataObb = false;// show AndroidData Obb directory
    public FolderChooserCallback callback;
    public FolderChooserBinding binding = null;
    /**
     * Created once and never replaced. FileListLoader swaps its contents with setNewData on each
     * reload.
     */
    public final FolderChooserAdapter adapter = new FolderChooserAdapter();

    public FolderChooserDialogFragment() {
    }

    /**
     * onFolderChooserDismissed is reached from both the Cancel button and the dialog's dismiss
     * listener. onUriSelection carries results from the app picker or the tree picker.
     */
    public interface FolderChooserCallback {
        void onFolderSelection(@NonNull FolderChooserDialogFragment dialog, String folder);

        void onUriSelection(@NonNull FolderChooserDialogFragment dialog, Uri uri);

        void onFolderChooserDismissed(final @NonNull FolderChooserDialogFragment dialog);
    }

    /**
     * Everything goes into the arguments Bundle so onCreateDialog can read it back through
     * getArguments. The title key is written only when non-null, so a null title leaves the
     * layout's own title text.
     */
    public static FolderChooserDialogFragment newInstance(final String titleKey, final String path, final boolean showHidden, final boolean showAndroidDataObb) {
        final Bundle bundle = new Bundle();
        bundle.putString(PATH_KEY, path);
        bundle.putBoolean(SHOW_HIDDEN_KEY, showHidden);
        bundle.putBoolean(SHOW_ANDROID_DATA_OBB_KEY, showAndroidDataObb);
        if (titleKey != null) {
            bundle.putString(TITLE_KEY, titleKey);
        }
        FolderChooserDialogFragment fragment = new FolderChooserDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides hidden entries and disables the Android/data and obb app-picker branch.
     */
    public static FolderChooserDialogFragment newInstanceSimple(String title, String path) {

        return newInstance(title, path, false, false);
    }

    /**
     * Like newInstanceSimple, but the caller decides whether entering Android/data or obb opens
     * the app picker.
     */
    public static FolderChooserDialogFragment newInstanceForAndroidData(String title, String path, boolean show) {

        return newInstance(title, path, false, show);
    }

    /**
     * A missing or empty path falls back to FileUtil.getDefaultPath(), so later new
     * File(currentPath) calls always get a non-empty string.
     */
    private void loadArguments() {

        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.currentPath = bundle.getString(PATH_KEY);
            this.showHidden = bundle.getBoolean(SHOW_HIDDEN_KEY);
            this.showAndroidDataObb = bundle.getBoolean(SHOW_ANDROID_DATA_OBB_KEY);
        }

        if (TextUtils.isEmpty(this.currentPath)) {
            this.currentPath = FileUtil.getDefaultPath();
        }
    }

    /**
     * Row 0 can be the ".." entry for the parent folder, so clicking it navigates up. currentPath
     * is updated before loading so the path label set by FileListLoader shows the new folder.
     */
    public final void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {

        final FileItem item = this.adapter.getItem(position);
        if (item != null) {
            this.currentPath = item.getPath();
            loadFolder(new File(this.currentPath), 1, true, null, this.showHidden);
        }
    }

    public final void onNegativeClick(final DialogInterface dialog, final int which) {

        if (this.callback != null) {
            this.callback.onFolderChooserDismissed(this);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * When the vFISHv flag is set, the plain path is converted with BaseFileUtil.toSafPath before
     * being reported. Otherwise currentPath is returned as is.
     */
    private void onPositiveClick(final DialogInterface dialog, final int which) {

        if (this.callback != null) {
            String resultStr = this.currentPath;
            if (vFISHv.getInstance().hasLoopH0leAndroidData) {
                resultStr = BaseFileUtil.toSafPath(this.currentPath);
            }
            this.callback.onFolderSelection(this, resultStr);
        }
    }

    /**
     * Re-lists the current folder with the new flag. Sorting arguments are fixed at 1 and
     * ascending, as in every other call.
     */
    private void onShowHiddenChanged(final CompoundButton compoundButton, final boolean checked) {

        this.showHidden = checked;
        loadFolder(new File(this.currentPath), 1, true, null, this.showHidden);
    }

    public final void onDialogDismiss(DialogInterface dialog) {

        if (this.callback != null) {
            this.callback.onFolderChooserDismissed(this);
        }
    }

    @Override
    public void onRequestSuccess(final Request request, final Bundle resultData) {
    }

    @Override
    public void onRequestError(final Request request, final Bundle resultData, final int statusCode) {
    }

    /**
     * loadArguments must run first so currentPath is set before it is turned into a File. Without
     * an activity, the base dialog is returned and no folder list is built.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        loadArguments();
        String title = null;

        final Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString(TITLE_KEY);
        }
        final FragmentActivity activity = this.getActivity();
        if (activity != null) {
            this.binding = FolderChooserBinding.inflate(LayoutInflater.from(activity), null, false);
            // The checked state is set before the listener is attached, so initialising the box
            // does not trigger a second reload.
            this.binding.showHiddenCheckBox.setChecked(showHidden);
            final File initialFolder = new File(this.currentPath);
            this.binding.showHiddenCheckBox.setOnCheckedChangeListener(this::onShowHiddenChanged);
            // Loading is asynchronous, so results arrive after the adapter is attached below.
            loadFolder(initialFolder, 1, true, null, this.showHidden);

            if (!TextUtils.isEmpty(title)) {
                this.binding.titleText.setText(title);
            }
            this.binding.recyclerView.setVisibility(View.VISIBLE);

            final HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(activity)
                    .OooOO0o(R.color.line)
                    .OooOo0O(R.dimen.one_dp)
                    .OooOoOO(3, 3)
                    .build();
            this.binding.recyclerView.addItemDecoration(itemDecoration);
            this.binding.recyclerView.setAdapter(this.adapter);

            // 设置监听器
            adapter.setOnItemClickListener(this::onItemClick);

            final ThemedDialogBuilder builder = new ThemedDialogBuilder(activity, R.style.RoundShapeTheme);
            builder.setCustomView(this.binding.rootView);
            builder.setNegativeButton(R.string.cancel, this::onNegativeClick);
            builder.setPositiveButton(R.string.ok, this::onPositiveClick);
            final DialogInterface.OnDismissListener dismissListener = this::onDialogDismiss;
            // The dismiss listener is set on the builder's params directly rather than through a
            // setter.
            builder.params.onDismissListener = dismissListener;
            final AlertDialog dialog = builder.build();
            ActivityUtil.applyDialogStyle(dialog, 5, true);
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }

    public void setCallback(final FolderChooserCallback callback) {

        this.callback = callback;
    }

    /**
     * Runs as the completion action of loadFolder's subscription, after every buffered chunk has
     * been added to tmpList. It sorts by name only, case-insensitively, and ignores the sortType
     * and sortAscend passed to loadFolder.
     */
    private class FileListLoader implements CompletionAction {
        private final FolderChooserDialogFragment owner;

        private final List<File> tmpList;

        private final File parentFile;

        public FileListLoader(final FolderChooserDialogFragment owner, final List<File> tmpList, final File parentFile) {
            this.owner = owner;
            this.tmpList = tmpList;
            this.parentFile = parentFile;
        }

        /**
         * An existing parent is inserted at index 0 after sorting, so it stays first and is
         * renamed "..". For example, listing /storage/emulated/0/Download prepends
         * /storage/emulated/0 as "..". Listing "/" has a null parent, so there is no ".." row.
         * Nothing happens if the activity is gone.
         */
        private void populateItems(final File parent, final List files) throws Exception {
            final Context context = owner.getActivity();
            if (context != null) {
                boolean isParentValid;
                if (parent != null && parent.exists()) {
                    isParentValid = true;
                } else {
                    isParentValid = false;
                }
                if (isParentValid) {
                    files.add(0, parent);
                }
                final ArrayList<FileItem> arrayList = new ArrayList<>();
                int size = files.size();
                FileItem item;
                File file;
                for (int i = 0; i < size; i++) {
                    item = new FileItem();
                    file = (File) files.get(i);
                    item.setName(file.getName());
                    item.setAbsPath(file.getAbsolutePath());
                    item.setIsHidden(file.isHidden());
                    if ((i == 0) && isParentValid) {
                        item.setName("..");
                    }
                    // Failures while reading directory or link details are only logged, and the
                    // item is still added with whatever fields were already set.
                    try {
                        item.setIsDirectory(file.isDirectory());
                        if (BaseFileUtil.isSymlink(file)) {
                            item.setLink(BaseFileUtil.getCanonicalPathSafe(file));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    arrayList.add(item);
                }
                // The whole list is replaced, and the path label is updated in the same step so
                // label and rows stay in step.
                owner.adapter.setNewData(arrayList);
                if (owner.binding != null) {
                    owner.binding.pathText.setText(owner.currentPath);
                }
            }
        }

        @Override
        public void run() throws Exception {
            Observable.fromIterable(tmpList).toSortedList((l, r) -> l.getName().compareToIgnoreCase(r.getName()))
                    .subscribeOn(SchedulerProvider.io())
                    .observeOn(MainSchedulers.mainThread())
                    .subscribe((files -> populateItems(parentFile, files)),
                            Throwable::printStackTrace);
        }
    }

    /**
     * sortType, sortAscend and session_uid are passed through to FileListSource. The early branch
     * replaces the listing with AppSelectDialogFragment only when there is an activity, data
     * access is enabled, the two vFISHv flags are not both set, and showAndroidDataObb is true.
     */
    private void loadFolder(final File parent, final int sortType, final boolean sortAscend, final String session_uid, final boolean showHidden) {
        if (parent == null) {
            return;
        }
        final FragmentActivity activity = this.getActivity();
        final vFISHv hv = vFISHv.getInstance();
        boolean byPassAndroid30AppSelectMode = hv.hasLoopH0leAndroidData
                && hv.hasLoopH0leAndroidObb;
        if (activity != null && AppConfig.isAndroidDataAccessEnabled() && !byPassAndroid30AppSelectMode && showAndroidDataObb) {
            String logicPath = parent.getAbsolutePath();
            boolean isAndroidData = BaseFileUtil.isInAndroidDataDir(logicPath, activity);
            boolean isAndroidObb = BaseFileUtil.isInAndroidObbDir(logicPath, activity);
            if (isAndroidData || isAndroidObb) {
                Log.e(LOG_TAG, "isAndroidData/Obb: " + logicPath);
                AppSelectDialogFragment dialog = AppSelectDialogFragment.Companion.newInstance(isAndroidData, logicPath, true);
                // isAndroidData is captured so the later selection knows whether to build a data
                // or an obb tree path.
                dialog.onItemSelected = item -> FolderChooserDialogFragment.this.onAppItemSelected(isAndroidData, item);
                dialog.show(getChildFragmentManager(), "FolderChooserList");
                return;
            }
        }

        final List<File> tmpList = new ArrayList<>();
        final File parentFile = parent.getParentFile();// 上一层

        // Children are emitted one by one, filtered, then grouped into lists of up to 100 with
        // equal count and skip, so chunks never overlap. For example, 250 directories arrive as
        // chunks of 100, 100 and 50.
        final Observable<List<File>> fileListObservable = Observable.just(parent)// 单个
                .flatMap(file -> createFileListObservable(hv, sortType, sortAscend, session_uid, file))
                .filter(file -> shouldShowFile(showHidden, hv, file))
                .buffer(100, 100, ListSupplier.INSTANCE)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(MainSchedulers.mainThread());
        // The subscription is tied to this fragment's lifecycle, so it is disposed when the
        // lifecycle ends. onNext appends chunks to tmpList on the main thread, and completion
        // hands them to FileListLoader.
        final AutoDisposeConverter<List<File>> converter = AutoDisposers.converterFor(LifecycleScopes.from(this.getLifecycle()));
        ((AutoDisposers.ScopedConverter<List<File>>) converter).applyTo(fileListObservable)
                .subscribe((fileList -> tmpList.addAll(fileList)),// push
                        FolderChooserDialogFragment::logError,
                        new FileListLoader(FolderChooserDialogFragment.this, tmpList, parentFile)
                );
    }

    /**
     * Hidden entries are dropped only when showHidden is false. Null entries and regular files are
     * always dropped, so only directories are listed. Restricted paths are dropped only when there
     * is an activity, data access is enabled, and neither vFISHv flag nor showAndroidDataObb is
     * set.
     */
    public final boolean shouldShowFile(final boolean showHidden, final vFISHv hv, final File file) throws Exception {
        if (!showHidden) {
            if (file != null && file.isHidden()) {
                return false;
            }
        }
        if (file == null || file.isFile()) {
            return false;
        }

        final FragmentActivity activity = this.getActivity();
        return hv.hasLoopH0leAndroidData
                || hv.hasLoopH0leAndroidObb
                || showAndroidDataObb
                || activity == null || !AppConfig.isAndroidDataAccessEnabled()
                || !FileExtensionReader.isRestrictedPath(file.getAbsolutePath());
    }

    /**
     * An app with a Uri is returned at once and the dialog closes. Otherwise a document path such
     * as "primary:Android/data/" plus subPath is built, and the tree picker opens with the request
     * code onActivityResult checks for data or obb.
     */
    public final void onAppItemSelected(boolean isAndroidData, AppScanner.AppInfo appItem) {
        if (appItem != null) {
            Uri uri = appItem.uri;
            Log.i(LOG_TAG, "appItem: " + appItem.packageName + " " + uri);
            if (appItem.hasUri) {
                if (callback != null) {
                    this.callback.onUriSelection(this, appItem.uri);
                }
                this.dismiss();
            } else {
                String oriPath = isAndroidData ? "primary:Android/data" : "primary:Android/obb";
                String targetPath = oriPath + "/" + appItem.subPath;
                showToast(R.string.just_click_the_bottom_button);
                DocumentVM.openTreePickerFragment(this, isAndroidData ? 202030 : 202036, targetPath);
            }
        }
    }

    /**
     * Used as the onError handler of loadFolder's subscription.
     */
    public static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Inserts a LeftMenuFile only when no row is counted for uriStr, so granting the same tree
     * twice adds one entry. It does database work, so onActivityResult calls it on a new thread.
     * Failures are only logged.
     */
    public static void recordUri(Activity activity, String uriStr, Uri uri1) {
        try {
            LeftMenuFileRepository dao = FileInfoDatabase.Companion.getInstance(activity).leftMenuFileDao();
            boolean exist = dao.getCount(uriStr) >= 1;
            if (!exist) {
                dao.insertLeftMenuFile(LeftMenuFile.Factory.create(activity, uri1));
                Log.e(LOG_TAG, "loadUri: " + uri1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the two tree-picker request codes with RESULT_OK are handled here. Other results go
     * straight to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if ((requestCode == 202030 || requestCode == 202036) && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Uri uri = data.getData();
            Activity context = this.getActivity();
            if (context == null) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // Taking a persistable read and write grant keeps access to the tree after restarts. A
            // failure is logged, and the Uri is still recorded and returned.
            try {
                ContentResolver contentResolver = context.getContentResolver();
                contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (SecurityException ignore) {
                ignore.printStackTrace();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            String uriStr = uri.toString();
            new Thread(() -> recordUri(context, uriStr, uri)).start();
            if (callback != null) {
                this.callback.onUriSelection(this, uri);
            }
            this.dismiss();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Paths under hv.androidDataPath or hv.androidObbPath are converted with toSafPath when the
     * matching flag is set. Every other path is listed by its absolute path. A null hv skips the
     * conversion.
     */
    public final Observable<File> createFileListObservable(final vFISHv hv, final int sortType, final boolean sortAscend, final String session_uid, final File parent) throws Exception {

        final FragmentActivity activity = this.getActivity();

        String workingPath = parent.getAbsolutePath();
        if (AppConfig.isAndroidDataAccessEnabled() && hv != null) {// hasLoopH0le
            if (hv.hasLoopH0leAndroidData && workingPath.startsWith(hv.androidDataPath)) {
                workingPath = BaseFileUtil.toSafPath(workingPath);
            } else if (hv.hasLoopH0leAndroidObb && workingPath.startsWith(hv.androidObbPath)) {
                workingPath = BaseFileUtil.toSafPath(workingPath);
            }
        }
        return FileListSource.create(activity, workingPath, sortType, sortAscend, session_uid);
    }
}
