package app.cache.scan;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui2.PropertyDialogFragment;
import app.ui2.ViewBinder;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import cn.talbetor.model.UriList;
import selection.QuickSelectionHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.base.BaseFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.FileItemComparator;
import com.tellevo.file.fragment.DolphinFolderAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The folder screen of the scan and document views: one view model of this package at a time
 * (root folders, a path, a document tree, the inside of an archive, settings) feeds a list or a
 * grid. The helpers of this package (ViewModeClickListener, SortMenuClickListener,
 * FolderItemListener, ActionClickListener, ...) read and write the public fields below.
 */
public class FolderFragment extends BaseFragment implements ViewBinder {
    /** Cleared once the first folder screen has resumed. */
    public static boolean sFirstResume = true;
    /** Set while one of the screen's dialogs is shown. */
    public static boolean dialogShown;
    public static final Locale DEFAULT_LOCALE = Locale.getDefault();

    public BaseViewModel viewModel;
    public final DisplaySetting displaySetting = new DisplaySetting();
    /** The list the screen shows: a path, or one of filter, search, recent, media. */
    public String listMode;
    public String currentPath;
    public String storageRoot;
    /** The server the folder comes from (null for local folders). */
    public Object source;
    public Object currentSource;
    public QuickSelectionHelper selectionHelper;
    public int[] clickPosition;
    public ScanTask scanTask;

    public View sortButton;
    public View newButton;
    public View favoriteButton;
    public View selectAllButton;
    public View treeMapView;
    public AppCompatImageView switchButton;
    public TextView pathView;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView listRecyclerView;
    public RecyclerView gridRecyclerView;
    public BaseQuickAdapter listAdapter;
    public BaseQuickAdapter gridAdapter;
    public int listScrollPosition;
    public int gridScrollPosition;

    public static void setMenuItemVisible(Menu menu, int id, boolean visible) {
        if (menu == null) {
            return;
        }
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /** The string resId formatted with the count; "" without a context. */
    public static String formatStringWithLong(int resId, long value, Context context) {
        if (context == null) {
            return "";
        }
        return context.getString(resId, value);
    }

    /** A plain error dialog with the message, shown while the fragment is attached. */
    public static void showErrorDialog(FolderFragment fragment, String message) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded()) {
            return;
        }
        dialogShown = true;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> dialogShown = false)
                .show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.currentPath = args.getString("path");
            this.storageRoot = args.getString("root");
            this.listMode = args.getString("mode", this.currentPath);
        }
        if (savedInstanceState != null) {
            this.currentPath = savedInstanceState.getString("currentPath", this.currentPath);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView up = newIcon(context, R.drawable.ic_hex_back);
        up.setOnClickListener(new RetryClickListener(this));
        bar.addView(up);
        this.pathView = new TextView(context);
        this.pathView.setSingleLine(true);
        this.pathView.setEllipsize(TextUtils.TruncateAt.START);
        this.pathView.setOnClickListener(new DefaultPathClickListener(this));
        bar.addView(this.pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        this.favoriteButton = newIcon(context, R.drawable.drive);
        this.favoriteButton.setOnClickListener(new ScanClickListener(this));
        bar.addView(this.favoriteButton);
        this.newButton = newIcon(context, R.drawable.ic_add_gray);
        this.newButton.setOnClickListener(new AddItemClickListener(this));
        bar.addView(this.newButton);
        this.selectAllButton = newIcon(context, R.drawable.ic_menu);
        bar.addView(this.selectAllButton);
        this.sortButton = newIcon(context, R.drawable.ic_sort_gray);
        this.sortButton.setOnClickListener(new SortMenuClickListener(this));
        bar.addView(this.sortButton);
        this.switchButton = newIcon(context, R.drawable.ic_view_module);
        this.switchButton.setOnClickListener(new ViewModeClickListener(this));
        bar.addView(this.switchButton);
        root.addView(bar);

        this.swipeRefreshLayout = new SwipeRefreshLayout(context);
        this.swipeRefreshLayout.setOnRefreshListener(this::primaryRefresh);
        FrameLayout content = new FrameLayout(context);
        this.swipeRefreshLayout.addView(content);
        this.listRecyclerView = new RecyclerView(context);
        this.listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        content.addView(this.listRecyclerView);
        this.gridRecyclerView = new RecyclerView(context);
        this.gridRecyclerView.setLayoutManager(new GridLayoutManager(context, Math.max(1, this.displaySetting.gridColumn)));
        content.addView(this.gridRecyclerView);
        this.treeMapView = new FrameLayout(context);
        this.treeMapView.setVisibility(View.INVISIBLE);
        content.addView(this.treeMapView);
        this.progressBar = new ProgressBar(context);
        this.progressBar.setVisibility(View.GONE);
        content.addView(this.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(this.swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        rebuildAdapters();
        this.rootView = root;
        return root;
    }

    private static AppCompatImageView newIcon(Context context, int res) {
        AppCompatImageView icon = new AppCompatImageView(context);
        icon.setImageResource(res);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        icon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        icon.setScaleType(ImageView.ScaleType.CENTER);
        return icon;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.viewModel == null) {
            openPath(TextUtils.isEmpty(this.currentPath) ? getDefaultPath() : this.currentPath);
        } else {
            observeViewModel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sFirstResume = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPath", this.currentPath);
    }

    @Override
    public void onDestroy() {
        ScanTask task = this.scanTask;
        if (task != null && task.scanJob != null) {
            task.scanJob.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void loadData() {
        refresh();
    }

    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
        hideProgress();
        showMessage(getString(R.string.failed));
    }

    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
        hideProgress();
        refresh();
    }

    /** External storage's root. */
    public String getDefaultPath() {
        File root = android.os.Environment.getExternalStorageDirectory();
        return root != null ? root.getAbsolutePath() : "/";
    }

    public String defaultPath() {
        return getDefaultPath();
    }

    /** Shows the folder path with the root folders model. */
    public void openPath(String path) {
        if (path == null) {
            return;
        }
        RootViewModel vm = new ViewModelProvider(this).get(RootViewModel.class);
        switchViewModel(vm, vm != this.viewModel);
        this.currentPath = path;
        setLoadingVisible(true);
        vm.navigateTo(path);
    }

    /** Shows the document tree of uri with the document model; name is its folder, if known. */
    public void grantUriAndOpen(Uri uri, String name) {
        if (uri == null) {
            return;
        }
        LocalMode vm = new ViewModelProvider(this).get(LocalMode.class);
        switchViewModel(vm, true);
        if (name != null) {
            this.currentPath = name;
        }
        setLoadingVisible(true);
        vm.openUri(uri);
    }

    /** Makes vm the model shown (its default state applied); with observe its data is observed. */
    public void switchViewModel(BaseViewModel vm, boolean observe) {
        BaseViewModel old = this.viewModel;
        if (old != null && old != vm && getView() != null) {
            old.folderLive.removeObservers(getViewLifecycleOwner());
        }
        this.viewModel = vm;
        if (vm != null) {
            vm.sortType = this.displaySetting.sortType;
            vm.isAscend = this.displaySetting.isAscend;
            vm.sortOption = buildSortOption();
            vm.applyDefaultState();
        }
        if (observe) {
            observeViewModel();
        }
    }

    /** Shows each folder the model publishes. */
    public void observeViewModel() {
        BaseViewModel vm = this.viewModel;
        if (vm == null || getView() == null) {
            return;
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        vm.folderLive.removeObservers(owner);
        vm.folderLive.observe(owner, (Observer) value -> showFolder((Folder) value));
    }

    /** The search results of the scan task go to this screen. */
    public void observeScan(ScanTask task, boolean clear) {
        ScanTask old = this.scanTask;
        if (old != null && old != task && old.scanJob != null) {
            old.scanJob.cancel();
        }
        this.scanTask = task;
        if (clear) {
            submitItems(new ArrayList());
        }
    }

    private void showFolder(Folder folder) {
        setLoadingVisible(false);
        if (folder == null) {
            return;
        }
        String path = folder.getAbsPath();
        if (path != null) {
            this.currentPath = path;
        }
        if (this.pathView != null) {
            this.pathView.setText(this.currentPath);
        }
        ArrayList items = new ArrayList(folder.items != null ? folder.items : new ArrayList());
        java.util.Collections.sort(items, buildSortOption());
        submitItems(items);
        restoreScrollPositions();
    }

    private void submitItems(List items) {
        if (this.listAdapter != null) {
            this.listAdapter.setNewData(items);
        }
        if (this.gridAdapter != null) {
            this.gridAdapter.setNewData(items);
        }
    }

    /** New adapters on the items shown; the recycler of the display type is shown. */
    public void rebuildAdapters() {
        if (this.listRecyclerView == null) {
            return;
        }
        List items = this.listAdapter != null ? this.listAdapter.getData() : new ArrayList();
        FolderItemListener listener = new FolderItemListener(this, 0);
        this.listAdapter = new DolphinFolderAdapter(1, items);
        this.listAdapter.setOnItemClickListener(listener);
        this.gridAdapter = new DolphinFolderAdapter(0, items);
        this.gridAdapter.setOnItemClickListener(listener);
        this.listRecyclerView.setAdapter(this.listAdapter);
        this.gridRecyclerView.setAdapter(this.gridAdapter);
        boolean grid = this.displaySetting.displayType == DisplayType.GRID;
        this.gridRecyclerView.setVisibility(grid ? View.VISIBLE : View.GONE);
        this.listRecyclerView.setVisibility(grid ? View.GONE : View.VISIBLE);
    }

    public void setDisplayType(DisplayType type) {
        this.displaySetting.displayType = type;
        rebuildAdapters();
    }

    /** The adapter of the recycler shown. */
    public BaseQuickAdapter currentAdapter() {
        return this.displaySetting.displayType == DisplayType.GRID ? this.gridAdapter : this.listAdapter;
    }

    /** The item order of the display setting. */
    public FileItemComparator buildSortOption() {
        return new FileItemComparator(this.displaySetting.sortType, this.displaySetting.isAscend);
    }

    /** Scrolls both recyclers back to where they were. */
    public void restoreScrollPositions() {
        if (this.listRecyclerView != null) {
            this.listRecyclerView.scrollToPosition(this.listScrollPosition);
        }
        if (this.gridRecyclerView != null) {
            this.gridRecyclerView.scrollToPosition(this.gridScrollPosition);
        }
    }

    /** Loads the folder shown again through its model. */
    public void refresh() {
        BaseViewModel vm = this.viewModel;
        if (vm == null) {
            setLoadingVisible(false);
            return;
        }
        vm.sortOption = buildSortOption();
        if (vm instanceof RootViewModel) {
            setLoadingVisible(true);
            ((RootViewModel) vm).navigateTo(this.currentPath);
        } else if (vm instanceof InnerPathViewModel) {
            setLoadingVisible(true);
            InnerPathViewModel inner = (InnerPathViewModel) vm;
            inner.openInnerPath(inner.innerPath);
        } else if (vm instanceof LocalMode) {
            setLoadingVisible(true);
            vm.reload();
        } else {
            setLoadingVisible(false);
        }
    }

    /** The pull-to-refresh: the scroll positions start over. */
    public void primaryRefresh() {
        this.listScrollPosition = 0;
        this.gridScrollPosition = 0;
        refresh();
    }

    /** Ends a selection. */
    public void clearSelection() {
        clearSelectedItems();
    }

    /** Ends a selection if there is one; true when it did. */
    public boolean clearSelectedItems() {
        QuickSelectionHelper helper = this.selectionHelper;
        if (helper == null || !helper.selecting) {
            return false;
        }
        helper.selecting = false;
        BaseQuickAdapter adapter = currentAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return true;
    }

    /** Back: a selection ends first, then the folder goes up; false at the top. */
    public boolean handleBackPress() {
        if (clearSelectedItems()) {
            return true;
        }
        String parent = TextUtils.isEmpty(this.currentPath) ? null : new File(this.currentPath).getParent();
        if (parent == null || this.currentPath.equals(this.storageRoot) || !(this.viewModel instanceof RootViewModel)) {
            return false;
        }
        openPath(parent);
        return true;
    }

    /** The up button: one folder up, or out of the screen at the top. */
    public void handleBackPressed() {
        if (!handleBackPress()) {
            FragmentManager manager = getParentFragmentManager();
            if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            }
        }
    }

    /** The name dialog was cancelled: the folder is shown as it was. */
    public void onInputCancelled() {
        dialogShown = false;
        hideProgress();
    }

    /** Asks the user to sign in to Google Drive (the cloud button). */
    public void bindGoogleDrive() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        com.google.android.gms.auth.api.signin.GoogleSignInOptions options =
                new com.google.android.gms.auth.api.signin.GoogleSignInOptions.Builder(
                        com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestScopes(new com.google.android.gms.common.api.Scope(
                                com.google.api.services.drive.DriveScopes.DRIVE))
                        .build();
        startActivityForResult(com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, options).getSignInIntent(), 9001);
    }

    /** Goes to a destination of the folder screens: a folder path or a selection. */
    public void navigate(Object directions) {
        if (directions instanceof String) {
            openPath((String) directions);
        }
    }

    /** The app folders below path (Android/data when data is set, Android/obb otherwise). */
    public void showAppSelectDialog(String path, boolean data) {
        FragmentActivity activity = getActivity();
        if (activity == null || path == null) {
            return;
        }
        File[] dirs = new File(path).listFiles(File::isDirectory);
        if (dirs == null || dirs.length == 0) {
            showMessage(path);
            return;
        }
        String[] names = new String[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            names[i] = dirs[i].getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(data ? "Android/data" : "Android/obb")
                .setItems(names, (dialog, which) -> openPath(dirs[which].getAbsolutePath()))
                .show();
    }

    /** A list dialog of the item's actions; callback gets the chosen row. */
    public void showFileInfoDialog(int iconRes, String type, Object image, int itemsRes, FileItem item, m8.h_2 callback) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        m8.e_2 builder = new m8.e_2(activity);
        builder.e(iconRes);
        builder.b = item != null ? item.getName() : type;
        builder.g(itemsRes);
        builder.i(callback);
        builder.l();
    }

    /** The property dialog of the arguments, shown; null when detached. */
    public PropertyDialogFragment showPropertyDialog(Bundle bundle) {
        if (!isAdded() || bundle == null) {
            return null;
        }
        PropertyDialogFragment dialog = new folder.FolderSizeFragment();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "property");
        return dialog;
    }

    /** The property dialog of the uris. */
    public void invokeShowProperty(Context context, BaseViewModel vm, UriList uris) {
        Bundle bundle = new Bundle();
        bundle.putString("property", uris.name);
        if (uris.uri != null) {
            bundle.putParcelable("uri", uris.uri);
        }
        showPropertyDialog(bundle);
    }

    public void showFileProperty(Context context, BaseViewModel vm, UriList uris) {
        invokeShowProperty(context, vm, uris);
    }

    public void startChooser(Intent intent) {
        if (intent != null) {
            startActivityIfAttached(intent);
        }
    }

    public void setLoadingVisible(boolean visible) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (!visible && this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void hideProgress() {
        setLoadingVisible(false);
        dismissProgress();
    }

    public void showMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** The add-file dialog's report that an item was made: the folder is loaded again. */
    @Override
    public void onCancel() {
        refresh();
    }

    @Override
    public void onError(String string) {
        showMessage(string);
    }

    @Override
    public void onMessage(String string) {
        showMessage(string);
        refresh();
    }
}
