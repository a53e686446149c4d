package com.tellevo.file.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.talbetor.common.ActivityUtil;
import cn.talbetor.common.AppConfig;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseDialogFragment2;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.vFISHv;
import com.uber.autodispose.AutoDisposeConverter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import storage.FileListLoader;

import oO0oOOo.OooOoo0_2;

import oOo000Oo.OooO0Oo_2$OooO00o;

/**
 * A dialog for browsing folders and picking a file.
 */
public class FileChooserDialogFragment extends BaseDialogFragment2 {

    /**
     * Keys for the argument Bundle; newInstanceWithIcon writes them and loadArguments and
     * onCreateDialog read them.
     */
    public static final String TAG = "FileChooserDialogFrag";

    public static final String ARG_PATH = "path";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TITLE_DRAWABLE_LEFT = "titleDrawableLeft";
    public static final String ARG_SHOW_HIDDEN = "showHidden";

    public FileChooserCallback callback;
    public String currentPath;
    public String selectedPath;

    public boolean showHidden = true;

    public RecyclerView recyclerView;
    public TextView pathTextView;
    public CheckBox showHiddenCheckBox;

    public boolean filesOnly = false;

    public static FileChooserDialogFragment newInstance(String title, String startPath, boolean showHiddenDir) {
        return newInstanceWithIcon(title, 0, startPath, showHiddenDir);
    }

    /**
     * A null title or a zero icon is left out of the Bundle, so the reader gets null or 0 and
     * keeps the layout's own title text and no icon.
     */
    public static FileChooserDialogFragment newInstanceWithIcon(String title, @DrawableRes int titleDrawableLeft, String startPath, boolean showHiddenDir) {
        Bundle args = new Bundle();
        args.putString(ARG_PATH, startPath);
        args.putBoolean(ARG_SHOW_HIDDEN, showHiddenDir);
        if (title != null) {
            args.putString(ARG_TITLE, title);
        }
        if (titleDrawableLeft != 0) {
            args.putInt(ARG_TITLE_DRAWABLE_LEFT, titleDrawableLeft);
        }
        FileChooserDialogFragment fragment = new FileChooserDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static FileChooserDialogFragment newInstanceWithTitle(String title, String startPath) {
        return newInstanceWithIcon(title, 0, startPath, true);
    }

    public static FileChooserDialogFragment newInstanceForPath(String startPath) {
        return newInstanceWithIcon(null, 0, startPath, true);
    }

    public void setCallback(FileChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestError(Request request, Bundle resultData, int errorType) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Must run before currentPath is used below, because it replaces a null or empty path with
        // the default path.
        loadArguments();
        Bundle args = getArguments();
        String title = null;
        int titleDrawableLeft = 0;
        if (args != null) {
            title = args.getString(ARG_TITLE);
            titleDrawableLeft = args.getInt(ARG_TITLE_DRAWABLE_LEFT);
        }

        FragmentActivity activity = getActivity();
        // Without an activity there is nothing to inflate into, so the base dialog is returned
        // with no file list.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_file_chooser, null);
        recyclerView = view.findViewById(R.id.rv_file_chooser);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(activity).
                OooOO0o(R.color.line).OooOo0O(R.dimen.one_dp).OooOoOO(3, 3).OooOoO0();
        recyclerView.addItemDecoration(divider);
        pathTextView = view.findViewById(R.id.pathTv);
        showHiddenCheckBox = view.findViewById(R.id.showHiddenDir);
        showHiddenCheckBox.setChecked(showHidden);
        File startFolder = new File(currentPath);
        // The listener is set after setChecked, so the initial state does not start a second load.
        showHiddenCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> FileChooserDialogFragment.this.onShowHiddenChanged(buttonView, isChecked));
        // Sort type 1, ascending, no session uid; the same values are used for every reload in
        // this class.
        loadFiles(startFolder, 1, true, null, showHidden);
        TextView titleTv = view.findViewById(R.id.title);
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }
        if (titleDrawableLeft != 0) {
            titleTv.setCompoundDrawablesWithIntrinsicBounds(titleDrawableLeft, 0, 0, 0);
        }
        o0OoOO00.OooO0O0_2 builder = new o0OoOO00.OooO0O0_2(activity, R.style.RoundShapeTheme);
        builder.Oooo0o(view);
        builder.OooOOo(R.string.cancel, (dialog, which) -> FileChooserDialogFragment.this.onCancelClicked(dialog, which));
        return builder.OooO00o();
    }


    @NonNull
    public final FileChooserAdapter createAdapter(@NonNull List<FileItem> list, boolean showHiddenDir) {
        FileChooserAdapter adapter = new FileChooserAdapter();
        adapter.setNewData(list);
        // showHiddenDir is fixed when the adapter is built; a toggle replaces the adapter, so
        // clicks never use a stale value.
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, showHiddenDir, adapter1, view, position));
        return adapter;
    }


    /**
     * A null or empty path falls back to FileUtil.getDefaultPath(); without arguments showHidden
     * keeps its default of true.
     */
    public final void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            currentPath = args.getString(ARG_PATH);
            showHidden = args.getBoolean(ARG_SHOW_HIDDEN);
        }
        if (TextUtils.isEmpty(currentPath)) {
            currentPath = FileUtil.getDefaultPath();
        }
    }

    /**
     * Reloads the folder being shown, not the start folder, so the user stays where they are.
     */
    public final void onShowHiddenChanged(CompoundButton buttonView, boolean isChecked) {
        this.showHidden = isChecked;
        loadFiles(new File(currentPath), 1, true, null, showHidden);
    }

    /**
     * Null entries never pass. When showHiddenDir is false, hidden entries are dropped too. With
     * filesOnly set, regular files are dropped and only non-file entries pass.
     */
    public final boolean filterFile(boolean showHiddenDir, File file) throws Exception {
        if (showHiddenDir) {
            if (file == null) {
                return false;
            }
            boolean fileOnly = this.filesOnly;
            if (!fileOnly) {
                return true;
            } else {
                return !file.isFile();
            }
        } else {
            if (file != null && !file.isHidden()) {
                boolean fileOnly = this.filesOnly;
                if (!fileOnly) {
                    return true;
                } else {
                    return !file.isFile();
                }
            } else {
                return false;
            }
        }
    }

    public final void onItemClick(FileChooserAdapter adapter,
                             boolean showHiddenDir, BaseQuickAdapter adapter1, View view, int position) {
        FileItem item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        File test = new File(item.getPath());
        // These checks are separate; a path that is neither a directory nor a file, such as a
        // removed one, does nothing.
        if (test.isDirectory()) {
            loadFiles(test, 1, true, null, showHiddenDir);
        }
        if (test.isFile()) {
            // selectedPath is set even without a callback, but only a callback leads to the
            // follow-up call.
            selectedPath = test.getAbsolutePath();
            if (callback != null) {
                callback.onSelection(selectedPath);
                OooOOo();
            }
        }
    }

    /**
     * The dialog is dismissed first, then the callback is told that nothing was chosen.
     */
    public final void onCancelClicked(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (callback != null) {
            callback.onChooserDismissed();
        }
    }

    /**
     * Lists the folder in batches; {@link FileLoader} shows the result once all files are collected.
     */
    public final void loadFiles(final File rawFile
            , final int sortType, final boolean isSortAsc,
                           String sessionUid, final boolean showHiddenDir) {
        if (rawFile == null) {
            return;
        }

        final FileChooserDialogFragment context = this;
        // Collects every emitted list; FileLoader reads it only on completion, so it must not be
        // read earlier.
        final List tmpList = new ArrayList();
        // Null at the filesystem root, so no ".." row appears there.
        final File parentFile = rawFile.getParentFile();
        // Read once per load and passed on to every item built from this listing.
        final boolean isMounted = ActivityUtil.isExternalStorageMounted();

        OooOoo0_2 observable = OooOoo0_2.o00OO00O(rawFile)
                .o000oo0o(it -> context.createFileObservable(sortType, isSortAsc, sessionUid, it))
                .o000oOoo(it -> context.filterFile(showHiddenDir, (File) it))
                .OooOoo(100, 100, oO0oo0oo.OooO0O0_2.INSTANCE)
                .o00oOooo(io.reactivex.schedulers.Schedulers.io())
                .o00OoO0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        // The converter comes from this fragment's lifecycle, so the subscription is tied to it.
        AutoDisposeConverter converter = oOo000Oo.OooO0Oo_2.OooO00o(oOo0000O.OooO0O0_2.OooO0O0(getLifecycle()));
        ((OooO0Oo_2$OooO00o) converter).OooO0OO(observable)
                .subscribe(it -> tmpList.addAll((List) it), e -> ((Throwable) e).printStackTrace(),
                        new FileLoader(context, tmpList, parentFile, isMounted, showHiddenDir, rawFile));
    }

    public final OooOoo0_2 createFileObservable(int sortType, boolean isSortAsc, String sessionUid, File it) throws Exception {
        FragmentActivity activity = getActivity();
        vFISHv mTmpConfig = vFISHv.getInstance();
        String tmpPath = it.getAbsolutePath();
        // Paths under Android/data or Android/obb are switched to their SAF form when required
        String path = AppConfig.isSafPathRequired() && (mTmpConfig != null) && ((mTmpConfig.hasLoopH0leAndroidData && tmpPath.startsWith(mTmpConfig.androidDataPath)) || (mTmpConfig.hasLoopH0leAndroidObb && tmpPath.startsWith(mTmpConfig.androidObbPath))) ? BaseFileUtil.toSafPath(tmpPath) : tmpPath;
        // The path may now be the SAF form, while the filter still gets File objects from the
        // listing.
        return FileListLoader.listFiles(activity, path, sortType, isSortAsc, sessionUid);
    }


    public interface FileChooserCallback {

        /**
         * Called when a file is selected.
         */
        void onSelection(String path);

        /**
         * Called when the folder being browsed (current path) changes.
         */
        void onInFolder(String path);

        /**
         * Called when the chooser is dismissed without selecting a file.
         */
        void onChooserDismissed();

    }

}
