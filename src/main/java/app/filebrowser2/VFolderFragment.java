package app.filebrowser2;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelUuid;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core2.MultiRoleHolder;
import app.drive.DriveViewModel;
import app.fileops.ParcelCache;
import app.sync.DropboxFileViewModel;
import app.ui2.DeleteFileDialogFragment;
import app.ui2.DialogSelectionListener;
import app.ui2.FileOpHandler;
import app.ui2.FolderChooserDialog;
import app.ui2.PropertyDialogFragment;
import app.ui2.ViewBinder;
import app.util3.FileRequests;
import box.BoxFileViewModel;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.FilesList;
import cn.talbetor.model.Folder;
import cn.talbetor.model.UriList;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.UUID;

/**
 * The folder screen of the browser. One view model at a time feeds it (local folders, documents,
 * Drive, Dropbox, Box, trash, ...); its folder result fills a list (primary) or a grid (secondary)
 * recycler view, each in its own container, and its feature set decides which actions show. The
 * helpers of this package (CloudResultCallback, ViewModeClickListener, ScrollTask, MultiCallback,
 * ...) read and write the public fields below. As the add-file dialog's ViewBinder it reloads
 * the folder after a cancel and shows the error and message texts. It is the browser page
 * (FileBrowserFragment2) that the main pager shows: the browser's handlers act on it, and its
 * views and adapters stand under the browser's names too (frameLayout, dragSelectRecycler,
 * gridRecycler, listAdapter, gridAdapter, pathText).
 */
public class VFolderFragment extends app.ui2.FileBrowserFragment2 implements ViewBinder, com.tellevo.base.BackHandler,
        Toolbar.OnMenuItemClickListener {
    /** Cleared once the first folder screen has resumed. */
    public static boolean firstResume = true;

    /** Whether the documents screen may open a picked tree uri directly. */
    public static boolean ENABLED = true;

    /** Whether a new folder is shown with a circular reveal. */
    public static boolean circularRevealEnabled = false;

    public static Locale defaultLocale = Locale.getDefault();

    public BaseViewModel currentViewModel;
    /** The same model as currentViewModel, under the name the long-press handler reads. */
    public BaseViewModel viewModel;

    /** The sort part of the display setting (the same object as displaySetting). */
    public final DisplaySetting sortSettings = displaySetting;

    public String category;
    public String sessionUid;
    public Object session;
    public Object requestOptions;
    /** The file source shown (a remote file for remote folders). */
    public Object source;
    public Object currentFileSource;
    /** The cloud source shown (its view model), as the cloud chooser callbacks test it. */
    public Object currentSource;
    public Object activeTask;

    public DropboxFileViewModel dropboxViewModel;
    public DropboxFileViewModel dropboxVmInFragment;
    public DriveViewModel gdvmInFragment;
    public BoxFileViewModel fileViewModel;

    public UriOpenCallback openFailureCallback;
    public String pendingRequestId;
    public String requestedPath;
    public String shownPath;

    public Animator revealAnimator;
    public int[] viewLocation;

    public r8.c_2 actionMode;
    public selection.Selectable selectorSpan;
    public MenuItem featureMenuItem;
    public boolean encryptAllowed = true;
    public boolean decryptAllowed = true;
    public int primaryDarkColor;

    public View listContainer;
    public View gridContainer;
    public View activeContainer;
    public RecyclerView primaryRecyclerView;
    public RecyclerView secondaryRecyclerView;
    public BaseQuickAdapter primaryAdapter;
    public BaseQuickAdapter secondaryAdapter;
    public int primaryScrollPosition;
    public int secondaryScrollPosition;

    public View listHeaderView;
    public View listToolbarView;
    public View listSortView;
    public View listFooterView;
    public View treeMapView;
    public View folderNavView;
    public View actionMenuView;
    public View sortView;
    public AppCompatImageView viewModeIcon;
    public ImageView actionDriveView;
    public TextView pathView;
    public TextView footerText;
    public ProgressBar progressBar;

    /** Shows or hides one item of a menu; a missing item is ignored. */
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

    /** A plain warning dialog with the message, shown while the fragment is attached. */
    public static void showWarningDialog(VFolderFragment fragment, String message) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || !fragment.isAdded()) {
            return;
        }
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.currentPath = args.getString("path");
            this.category = args.getString("category");
            this.sessionUid = args.getString("session_uid");
            if (this.sessionUid != null) {
                // The browser's name for the session the page is bound to.
                this.sessionId = this.sessionUid;
            }
        }
        if (savedInstanceState != null) {
            this.currentPath = savedInstanceState.getString("currentPath", this.currentPath);
        }
        if (this.displaySetting.displayType == null) {
            this.displaySetting.displayType = DisplayType.LIST;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        // toolbar: up, path, drive account, view mode
        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        ImageView upButton = newIcon(context, R.drawable.ic_hex_back);
        upButton.setOnClickListener(new ActionButtonClickListener(this));
        toolbar.addView(upButton);
        this.pathView = new TextView(context);
        this.pathView.setSingleLine(true);
        this.pathView.setEllipsize(TextUtils.TruncateAt.START);
        this.pathView.setOnClickListener(new ResetPathClickListener(this));
        this.pathView.setOnLongClickListener(new OpenTreeLongClickListener(this, 0));
        toolbar.addView(this.pathView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        this.folderNavView = this.pathView;
        // The locations popup (storage root, Android/data, trash, ...: R.array.openItems).
        ImageView locationButton = newIcon(context, R.drawable.ic_sd_card_gray_24dp);
        locationButton.setOnClickListener(new OpenItemsClickListener(this));
        toolbar.addView(locationButton);
        this.actionDriveView = newIcon(context, R.drawable.drive);
        this.actionDriveView.setOnClickListener(new AboutClickListener(this));
        toolbar.addView(this.actionDriveView);
        this.viewModeIcon = newIcon(context, R.drawable.ic_view_module);
        this.viewModeIcon.setOnClickListener(new ViewModeClickListener(this));
        toolbar.addView(this.viewModeIcon);
        this.listToolbarView = toolbar;
        root.addView(toolbar);

        TextView header = new TextView(context);
        this.listHeaderView = header;
        root.addView(header);

        // sort row: sort, select all, new
        LinearLayout sortRow = new LinearLayout(context);
        sortRow.setOrientation(LinearLayout.HORIZONTAL);
        sortRow.setGravity(Gravity.END);
        this.sortView = newIcon(context, R.drawable.ic_sort_gray);
        this.sortView.setOnClickListener(new SortMenuClickListener(this));
        sortRow.addView(this.sortView);
        ImageView selectAll = newIcon(context, R.drawable.ic_menu);
        selectAll.setOnClickListener(new BrowserSelectAllClickListener(this));
        sortRow.addView(selectAll);
        ImageView newButton = newIcon(context, R.drawable.ic_add_gray);
        newButton.setOnClickListener(new ImportDialogClickListener(this));
        sortRow.addView(newButton);
        ImageView propertiesButton = newIcon(context, R.drawable.ic_info_outline_gray);
        propertiesButton.setContentDescription(getString(R.string.property));
        propertiesButton.setOnClickListener(new FileActionListener2(this));
        sortRow.addView(propertiesButton);
        this.actionMenuView = sortRow;
        this.listSortView = sortRow;
        root.addView(sortRow);

        this.swipeRefreshLayout = new SwipeRefreshLayout(context);
        FrameLayout content = new FrameLayout(context);
        this.swipeRefreshLayout.addView(content);
        this.swipeRefreshLayout.setOnRefreshListener(() -> refreshList());

        FrameLayout list = new FrameLayout(context);
        this.primaryRecyclerView = new com.afollestad.dragselectrecyclerview.DragSelectRecyclerView(context);
        this.primaryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        list.addView(this.primaryRecyclerView);
        this.listContainer = list;
        content.addView(list);

        FrameLayout grid = new FrameLayout(context);
        this.secondaryRecyclerView = new com.afollestad.dragselectrecyclerview.DragSelectRecyclerView(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Math.max(1, this.displaySetting.gridColumn));
        gridLayoutManager.setSpanSizeLookup(new FolderSpanSizeLookup(this, gridLayoutManager, 1));
        this.secondaryRecyclerView.setLayoutManager(gridLayoutManager);
        grid.addView(this.secondaryRecyclerView);
        this.gridContainer = grid;
        content.addView(grid);

        this.treeMapView = new FrameLayout(context);
        this.treeMapView.setVisibility(View.INVISIBLE);
        content.addView(this.treeMapView);

        this.progressBar = new ProgressBar(context);
        this.progressBar.setVisibility(View.GONE);
        content.addView(this.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(this.swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        this.footerText = new TextView(context);
        this.listFooterView = this.footerText;
        root.addView(this.footerText);

        // The browser's names for the same views (FileBrowserFragment2's handlers read them).
        this.frameLayout = content;
        this.container = content;
        this.dragSelectRecycler = this.primaryRecyclerView;
        this.gridRecycler = this.secondaryRecyclerView;
        this.pathText = this.pathView;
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
        rxops.SingleSource folders = app.event.ComponentWrapper.getInstance().createProvider(app.filechange.FileAttributes.class)
                .observeOn(mainthread.MainThreadScheduler.get());
        new rxops.ScopedSingle(1, folders, com.tellevo.base.LifecycleHelper.scopeOf(getViewLifecycleOwner().getLifecycle()).scope)
                .subscribe((io.reactivex.functions.Consumer) item -> openPostedFolder((app.filechange.FileAttributes) item));
        // A saved remote chosen in the remote list opens here (the main session's page only).
        rxops.SingleSource remotes = app.event.ComponentWrapper.getInstance().createProvider(cn.talbetor.greendao.RemoteItem.class)
                .observeOn(mainthread.MainThreadScheduler.get());
        app.ui2.FileItemListener remoteOpener = new app.ui2.FileItemListener(this, 6);
        new rxops.ScopedSingle(1, remotes, com.tellevo.base.LifecycleHelper.scopeOf(getViewLifecycleOwner().getLifecycle()).scope)
                .subscribe((io.reactivex.functions.Consumer) remoteOpener::accept);
    }

    /** Opens the folder of the arguments (the storage root without one) with its model. */
    @Override
    public void initialize() {
        if (this.currentViewModel == null) {
            openFolderViewModel(TextUtils.isEmpty(this.currentPath) ? getDefaultPath() : this.currentPath);
        } else {
            observeViewModel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        firstResume = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPath", this.currentPath);
    }

    @Override
    public void loadData() {
        BaseViewModel vm = this.currentViewModel;
        if (vm != null) {
            vm.loadFiles();
        }
    }

    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
        setLoading(false);
        showToastRes(R.string.failed);
    }

    /** A property request (103, sent by the properties button) shows its result in the property dialog. */
    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
        setLoading(false);
        if (request != null && request.requestType == 103) {
            showPropertyDialog(bundle);
            return;
        }
        refreshList();
    }

    /** The folder a fresh screen opens: external storage's root. */
    public String getDefaultPath() {
        File root = android.os.Environment.getExternalStorageDirectory();
        return root != null ? root.getAbsolutePath() : "/";
    }

    /** Shows the local folder path with the root (local folders) model. */
    public void openFolderViewModel(String path) {
        RootViewModel vm = new ViewModelProvider(this).get(RootViewModel.class);
        switchViewModel(vm, vm != this.currentViewModel);
        vm.onCreate();
        this.requestedPath = path;
        this.currentPath = path;
        setLoading(true);
        vm.navigateTo(path);
    }

    /**
     * Makes vm the model shown. With observe set, its folder and feature data are observed (the
     * observers of the model shown before are removed).
     */
    public void switchViewModel(BaseViewModel vm, boolean observe) {
        BaseViewModel old = this.currentViewModel;
        if (old != null && old != vm) {
            old.folderLiveData.removeObservers(getViewLifecycleOwnerSafe());
            old.featureLiveData.removeObservers(getViewLifecycleOwnerSafe());
        }
        this.currentViewModel = vm;
        this.viewModel = vm;
        if (vm != null) {
            vm.sortOrder = this.displaySetting.sortType;
            vm.sorter = buildSortState();
        }
        if (observe) {
            observeViewModel();
        }
    }

    private androidx.lifecycle.LifecycleOwner getViewLifecycleOwnerSafe() {
        return getView() != null ? getViewLifecycleOwner() : this;
    }

    /** Observes the folder (CloudResultCallback 2) and features (3) of the current model. */
    public void observeViewModel() {
        BaseViewModel vm = this.currentViewModel;
        if (vm == null || getView() == null) {
            return;
        }
        androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
        vm.folderLiveData.removeObservers(owner);
        vm.featureLiveData.removeObservers(owner);
        CloudResultCallback folderCallback = new CloudResultCallback(this, 2);
        vm.folderLiveData.observe(owner, (Observer) value -> folderCallback.invoke(value));
        CloudResultCallback featureCallback = new CloudResultCallback(this, 3);
        vm.featureLiveData.observe(owner, (Observer) value -> featureCallback.invoke(value));
    }

    /** New list and grid adapters for the display type; the active container follows the type. */
    public void rebuildAdapters() {
        if (this.primaryRecyclerView == null) {
            return;
        }
        FileItemClickHandler clickHandler = new FileItemClickHandler(this, 0);
        DolphinFolderAdapter list = new DolphinFolderAdapter(1, new ArrayList<>());
        list.setOnItemClickListener(clickHandler);
        list.setOnItemLongClickListener(new app.ui2.FileActionCallback2(0, this, this.primaryRecyclerView));
        list.setSelectionListener(new MultiCallback(0, this, list));
        DolphinFolderAdapter grid = new DolphinFolderAdapter(0, new ArrayList<>());
        grid.setOnItemClickListener(clickHandler);
        grid.setOnItemLongClickListener(new app.ui2.FileActionCallback2(0, this, this.secondaryRecyclerView));
        grid.setSelectionListener(new MultiCallback(0, this, grid));
        this.primaryAdapter = list;
        this.secondaryAdapter = grid;
        this.listAdapter = list;
        this.gridAdapter = grid;
        this.primaryRecyclerView.setAdapter(list);
        this.secondaryRecyclerView.setAdapter(grid);
        boolean isGrid = this.displaySetting.displayType == DisplayType.GRID;
        this.activeContainer = isGrid ? this.gridContainer : this.listContainer;
        this.listContainer.setVisibility(isGrid ? View.GONE : View.VISIBLE);
        this.gridContainer.setVisibility(isGrid ? View.VISIBLE : View.GONE);
        this.shownPath = null;
        BaseViewModel vm = this.currentViewModel;
        if (vm != null && vm.folderLiveData.d() != null) {
            new CloudResultCallback(this, 2).invoke(vm.folderLiveData.d());
        }
    }

    /** The adapter of the container shown. */
    @Override
    public DolphinFolderAdapter getActiveAdapter() {
        return (DolphinFolderAdapter) (this.activeContainer == this.gridContainer ? this.secondaryAdapter : this.primaryAdapter);
    }

    /** Opens the local folder with the root model, as the browser's handlers ask. */
    @Override
    public void navigate(String str, boolean addToHistory) {
        if (!TextUtils.isEmpty(str)) {
            openFolderViewModel(str);
        }
    }

    public selection.Selectable getSelectorSpan() {
        return this.selectorSpan;
    }

    /** The item order of the display setting. */
    public FileItemComparator buildSortState() {
        return new FileItemComparator(this.displaySetting.sortType, this.displaySetting.isAscend);
    }

    /** Reloads the folder shown, in the current sort order. */
    public void refreshList() {
        BaseViewModel vm = this.currentViewModel;
        if (vm == null) {
            setLoading(false);
            return;
        }
        vm.sorter = buildSortState();
        setLoading(true);
        // The local, archive and WebDAV models reload by opening their folder again.
        if (vm instanceof RootViewModel) {
            ((RootViewModel) vm).navigateTo(TextUtils.isEmpty(vm.currentPath) ? getDefaultPath() : vm.currentPath);
        } else if (vm instanceof FileBrowseViewModel) {
            FileBrowseViewModel inner = (FileBrowseViewModel) vm;
            inner.navigateTo(inner.currentInnerPath);
        } else if (vm instanceof RemoteFileViewModel) {
            RemoteFileViewModel remote = (RemoteFileViewModel) vm;
            remote.loadUrl(remote.serverBaseUrl + remote.currentPath2);
        } else if (vm instanceof DocumentsViewModel) {
            DocumentsViewModel documents = (DocumentsViewModel) vm;
            if (documents.getCurrentUri() != null) {
                documents.openUri(documents.getCurrentUri());
            } else {
                setLoading(false);
            }
        } else {
            vm.refresh();
        }
    }

    /** Reloads the folder; with keepPosition the scroll positions are restored afterwards. */
    public void reloadFolder(boolean keepPosition) {
        if (!keepPosition) {
            this.primaryScrollPosition = 0;
            this.secondaryScrollPosition = 0;
        }
        refreshList();
    }

    public void onFolderLoaded() {
        SwipeRefreshLayout refresh = this.swipeRefreshLayout;
        if (refresh != null) {
            refresh.setRefreshing(false);
        }
    }

    /** Redraws the adapter of the active container with the folder, keeping the scroll position. */
    public void showFolderInPlace(Folder folder) {
        BaseQuickAdapter adapter = getActiveAdapter();
        if (adapter != null) {
            adapter.setNewData(folder.items);
        }
        bindFolder(folder);
        updateListState();
    }

    /** Shows the folder's path and item count around the list. */
    public void bindFolder(Folder folder) {
        String path = folder.getAbsPath();
        this.currentPath = path;
        setPath(path);
        BaseViewModel vm = this.currentViewModel;
        if (vm != null && path != null) {
            vm.currentPath = path;
        }
        if (this.pathView != null) {
            this.pathView.setText(path);
        }
        if (this.footerText != null) {
            int count = folder.items != null ? folder.items.size() : 0;
            this.footerText.setText(String.valueOf(count));
        }
    }

    /** Ends a folder switch: the other container is hidden and its scroll position restored. */
    public void finishFolderSwitch(String path) {
        this.shownPath = path;
        View shown = this.activeContainer;
        View other = shown == this.listContainer ? this.gridContainer : this.listContainer;
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        View view = getView();
        if (view != null) {
            view.post(new ScrollTask(this, shown == this.listContainer ? 0 : 1));
        }
    }

    /** The empty state and the footer follow the active adapter's item count. */
    public void updateListState() {
        BaseQuickAdapter adapter = getActiveAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (this.footerText != null) {
            this.footerText.setText(String.valueOf(count));
        }
    }

    public void applyFeatures(FeatureSet features) {
        if (features == null) {
            return;
        }
        setFolderNavVisible(features.up);
        setActionMenuVisible(features.sortBy || features.selectAll || features.createFile);
        this.encryptAllowed = features.encrypt;
        this.decryptAllowed = features.decrypt;
        if (this.viewModeIcon != null) {
            this.viewModeIcon.setVisibility(features.gridList ? View.VISIBLE : View.GONE);
        }
        if (this.pasteMenuItem != null) {
            this.pasteMenuItem.setVisible(features.paste);
        }
        if (!features.multiSelect) {
            finishActionMode();
        }
    }

    public void setFolderNavVisible(boolean visible) {
        if (this.folderNavView != null) {
            this.folderNavView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setActionMenuVisible(boolean visible) {
        if (this.actionMenuView != null) {
            this.actionMenuView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoading(boolean loading) {
        if (this.progressBar != null) {
            this.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (!loading && this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void setSwipeRefreshEnabled(boolean enabled) {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setEnabled(enabled);
        }
    }

    public void finishActionMode() {
        if (this.primaryAdapter != null) {
            this.primaryAdapter.clearSelected();
        }
        if (this.secondaryAdapter != null) {
            this.secondaryAdapter.clearSelected();
        }
        r8.c_2 mode = this.actionMode;
        if (mode != null && mode.k) {
            mode.c();
        }
        this.actionMode = null;
    }

    /**
     * The selection bar's menu (contextual_menu_v_folder; MultiCallback hands the bar this
     * fragment): rename asks a new name for the one item selected, delete asks to delete the
     * selected items (the delete dialog's request 100); open as offers the kinds to open the file
     * as (an archive opens in ZipActivity), extract opens the extract dialog (FileActionCallback2
     * kind 0, once the folder is writable), send shares the file through the FileProvider, favourite
     * writes its row (RecordAccessTask kind 1), create shortcut pins the item (ShortcutHelper), encrypt
     * and decrypt ask the password (request 10002; DecryptCallback, request 201); copy, move and
     * compress run MenuActionHandler. The selection ends with the action.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        BaseQuickAdapter adapter = getActiveAdapter();
        Integer[] indices = adapter != null ? adapter.getSelectedIndices() : null;
        ArrayList<FileItem> selected = new ArrayList<>();
        if (indices != null) {
            for (Integer index : indices) {
                Object item = adapter.getItem(index);
                if (item instanceof FileItem) {
                    selected.add((FileItem) item);
                }
            }
        }
        if (selected.isEmpty()) {
            return false;
        }
        int id = menuItem.getItemId();
        if (id == R.id.item_rename) {
            showRenameDialog(selected.get(0));
        } else if (id == R.id.item_open_as) {
            showOpenAsDialog(new File(selected.get(0).getAbsPath()));
        } else if (id == R.id.item_send) {
            shareFile(new File(selected.get(0).getAbsPath()));
        } else if (id == R.id.item_create_shortcut) {
            FragmentActivity activity = getActivity();
            if (activity instanceof androidx.fragment.app.o0) {
                app.common.ShortcutHelper.createShortcut((androidx.fragment.app.o0) activity, selected.get(0).getAbsPath());
            }
        } else if (id == R.id.item_add_favorite) {
            // The favourite row (FAVORITE_ITEM) is written on the IO dispatcher.
            FileItem item = selected.get(0);
            coroutines.CoroutineLauncher.launch(coroutines.CoroutineLauncher.createScope(scheduling.IoDispatcher.INSTANCE), null, null,
                    new app.ui2.RecordAccessTask(item.getAbsPath(), item.getName(), null, 1), 3);
        } else if (id == R.id.item_aes_encrypt) {
            // The encrypting half of the AES pair (request 10002), as decrypt sends request 201.
            String path = selected.get(0).getAbsPath();
            app.ui2.InputTextDialogFragment dialog = app.ui2.InputTextDialogFragment.newInstance(getString(R.string.menu_item_aes_encrypt), "");
            dialog.submitListener = password -> {
                Request request = new Request(10002);
                request.h("filePath", path);
                request.h("password", password);
                sendRequest(request);
            };
            dialog.D(getChildFragmentManager(), "encrypt");
        } else if (id == R.id.item_zip_extract || id == R.id.item_aes_decrypt) {
            ArrayList<String> paths = new ArrayList<>();
            for (FileItem item : selected) {
                paths.add(item.getAbsPath());
            }
            app.ui2.RefreshListener action;
            if (id == R.id.item_zip_extract) {
                action = new app.ui2.FileActionCallback2(0, paths, this);
            } else {
                FilesList list = new FilesList();
                list.fileNames = paths;
                ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
                ParcelCache.getInstance();
                ParcelCache.put(uuid.getUuid(), list);
                action = new app.ui2.DecryptCallback(getActiveAdapter(), this, paths, uuid);
            }
            openFolderWithAccessCheck(this.currentPath, action);
            return true;
        } else if (id == R.id.item_copy || id == R.id.item_move || id == R.id.item_compress) {
            // The selection cached under a fresh key for MenuActionHandler: mode 0 copies (request
            // 113, the paste item shown), 1 moves into a folder chosen, 2 compresses.
            FilesList list = new FilesList();
            list.fileNames = new ArrayList<>();
            for (FileItem item : selected) {
                list.fileNames.add(item.getAbsPath());
            }
            ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
            ParcelCache.getInstance();
            ParcelCache.put(uuid.getUuid(), list);
            new app.ui2.MenuActionHandler(this, uuid, id == R.id.item_copy ? 0 : id == R.id.item_move ? 1 : 2).refresh();
            return true;
        } else if (id == R.id.item_delete) {
            FilesList list = new FilesList();
            list.fileNames = new ArrayList<>();
            for (FileItem item : selected) {
                list.fileNames.add(item.getAbsPath());
            }
            ParcelUuid uuid = new ParcelUuid(UUID.randomUUID());
            ParcelCache.getInstance();
            ParcelCache.put(uuid.getUuid(), list);
            DeleteFileDialogFragment dialog = DeleteFileDialogFragment.newInstance(uuid, false);
            dialog.callback = succeed -> refreshList();
            dialog.show(getChildFragmentManager(), "deleteDialogFragment");
        } else {
            return false;
        }
        finishActionMode();
        return true;
    }

    /**
     * Asks a new name for the item: a Drive file and a document are renamed by their models'
     * dialog callbacks (FileOpHandler 9 and 8), a local file by request 104.
     */
    public void showRenameDialog(FileItem item) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        String name = item.getName();
        m8.e_2 builder = new m8.e_2(activity);
        builder.m(R.string.menu_rename);
        builder.b(item.getAbsPath());
        builder.W = 1;
        builder.k(R.string.confirm);
        builder.j(R.string.cancel);
        builder.G = false;
        BaseViewModel vm = this.currentViewModel;
        if (vm instanceof DriveViewModel) {
            builder.v = new FileOpHandler(this, name, item, vm, 9);
        } else if (vm instanceof FileInfoViewModel) {
            builder.v = new FileOpHandler(this, name, item.getUri(), vm, 8);
        } else {
            builder.v = new m8.j_2() {
                @Override
                public void i(m8.k_2 dialog, m8.c_2 which) {
                    String text = dialog.g != null ? dialog.g.getText().toString() : null;
                    if (TextUtils.isEmpty(text)) {
                        showToastRes(R.string.please_input_file_name);
                    } else if (!FileUtil.isValidFileName(text)) {
                        showLongToast(getString(R.string.file_name_could_not_contains) + " \\/?*<>|\":");
                    } else if (text.equals(name)) {
                        showToastRes(R.string.file_name_exist);
                    } else {
                        File file = new File(item.getAbsPath());
                        File dest = new File(file.getParentFile(), text);
                        if (dest.exists() && !text.equalsIgnoreCase(name)) {
                            showToastRes(R.string.file_name_exist);
                            return;
                        }
                        sendRequest(FileRequests.renameRequest(file.getAbsolutePath(), dest.getAbsolutePath(), VFolderFragment.this.currentPath, VFolderFragment.this.sessionUid));
                        dialog.dismiss();
                    }
                }
            };
        }
        builder.f(getString(R.string.menu_rename), name, new app.input.InputHandler(name, 4));
        m8.k_2 dialog = builder.a();
        dialog.b = new DialogSelectionListener(dialog, name, 2);
        dialog.show();
    }

    /**
     * The page's options menu (showOptionsMenu): its paste item, shown while copied files wait
     * (FeatureSet.paste, MenuActionHandler), opens the paste dialog for the folder shown
     * (FileActionCallback2's paste branch).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, android.view.MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.pasteMenuItem = menu.add(Menu.NONE, R.id.item_paste, Menu.NONE, android.R.string.paste);
        initStoredItems(hasStoredItems());
        this.pasteMenuItem.setOnMenuItemClickListener(item -> {
            new app.ui2.FileActionCallback2(1, this, this.currentPath).refresh();
            return true;
        });
    }

    /** Ends the selection bar's mode, as the browser's handlers ask. */
    @Override
    public void dismissActionMode() {
        finishActionMode();
    }

    /** Ends a selection; true when there was one to end. */
    @Override
    public boolean clearSelection() {
        r8.c_2 mode = this.actionMode;
        if (mode != null && mode.k) {
            finishActionMode();
            return true;
        }
        return false;
    }

    /**
     * A folder posted to the main screen: a directory for this page (path empty or this session,
     * mimeType empty or the Whale's deviceId) opens here; any other path opens on the page shown.
     */
    public void openPostedFolder(app.filechange.FileAttributes attributes) {
        FragmentActivity activity = getActivity();
        if (attributes.isDirectory) {
            if ((TextUtils.isEmpty(attributes.path) || attributes.path.equals(this.sessionUid))
                    && (!(activity instanceof com.tellevo.file.Whale) || TextUtils.isEmpty(attributes.mimeType)
                    || attributes.mimeType.equals(((com.tellevo.file.Whale) activity).deviceId))
                    && !TextUtils.isEmpty(attributes.name)) {
                openFolderViewModel(attributes.name);
            }
        } else if (isResumed() && getUserVisibleHint() && !TextUtils.isEmpty(attributes.name)) {
            openFolderViewModel(attributes.name);
        }
    }

    /** Back: a selection ends first, then the folder goes up; false at the storage root. */
    @Override
    public boolean handleBack() {
        if (clearSelection()) {
            return true;
        }
        String path = this.currentViewModel != null ? this.currentViewModel.currentPath : this.currentPath;
        if (TextUtils.isEmpty(path) || path.equals(getDefaultPath()) || new File(path).getParent() == null) {
            return false;
        }
        navigateUp();
        return true;
    }

    /** One folder up in the current model, or out of the screen at the top. */
    public void navigateUp() {
        BaseViewModel vm = this.currentViewModel;
        if (vm instanceof FileBrowseViewModel) {
            // inside an archive: up within it, and out of it at its top
            FileBrowseViewModel inner = (FileBrowseViewModel) vm;
            String innerPath = inner.currentInnerPath;
            if (TextUtils.isEmpty(innerPath)) {
                String archive = inner.currentItem.getAbsPath();
                String folder = archive == null ? null : new File(archive).getParent();
                if (folder != null) {
                    openFolderViewModel(folder);
                } else {
                    popBackStack();
                }
                return;
            }
            int slash = innerPath.lastIndexOf('/');
            setLoading(true);
            inner.navigateTo(slash > 0 ? innerPath.substring(0, slash) : "");
            return;
        }
        String path = vm != null ? vm.currentPath : this.currentPath;
        String parent = TextUtils.isEmpty(path) ? null : new File(path).getParent();
        if (vm == null || parent == null) {
            popBackStack();
            return;
        }
        this.requestedPath = parent;
        if (vm instanceof RootViewModel) {
            setLoading(true);
            ((RootViewModel) vm).navigateTo(parent);
        } else if (vm instanceof DocumentsViewModel) {
            DocumentsViewModel documents = (DocumentsViewModel) vm;
            FragmentActivity activity = getActivity();
            if (activity == null || documents.getRootUri() == null
                    || !documents.navigateToPath(activity, documents.getRootUri(), parent)) {
                popBackStack();
            }
        } else if (vm.canNavigateUp()) {
            openFolderViewModel(parent);
        } else {
            popBackStack();
        }
    }

    public void popBackStack() {
        if (!isAdded()) {
            return;
        }
        FragmentManager manager = getParentFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack();
        } else {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /** Whether a click on a file opens it at once (no item menu): everywhere but the trash. */
    public boolean shouldOpenFilesDirectly() {
        return !(this.currentViewModel instanceof TrashViewModel);
    }

    /** Opens a tree uri the user granted; path is the folder it stands for, if known. */
    public void handleGrantedUri(Uri uri, String path) {
        if (uri == null) {
            return;
        }
        openUri(uri, path);
    }

    /** Shows the document tree of the uri with the documents model. */
    public void openUri(Uri uri, String name) {
        DocumentsViewModel vm = new ViewModelProvider(this).get(DocumentsViewModel.class);
        switchViewModel(vm, true);
        if (name != null) {
            vm.currentName = name;
        }
        setLoading(true);
        vm.openUri(uri);
    }

    /** The app folders below path (Android/data when data is set, Android/obb otherwise). */
    public void showAppSelectDialog(String path, boolean data) {
        FragmentActivity activity = getActivity();
        if (activity == null || path == null) {
            return;
        }
        File[] dirs = new File(path).listFiles(File::isDirectory);
        if (dirs == null || dirs.length == 0) {
            showLongToast(path);
            return;
        }
        String[] names = new String[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            names[i] = dirs[i].getName();
        }
        new AlertDialog.Builder(activity)
                .setTitle(data ? "Android/data" : "Android/obb")
                .setItems(names, (dialog, which) -> openFolderViewModel(dirs[which].getAbsolutePath()))
                .show();
    }

    /** A list dialog of the item's actions; callback gets the chosen row. */
    public void showItemMenu(int iconRes, String title, String content, int itemsRes, FileItem item, m8.h_2 callback) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        m8.e_2 builder = new m8.e_2(activity);
        builder.e(iconRes);
        builder.b = title != null ? title : (item != null ? item.getName() : content);
        builder.g(itemsRes);
        builder.i(callback);
        builder.l();
    }

    /** As showItemMenu, for a file with a thumbnail. */
    public void showFileThumbnailDialog(int iconRes, String title, Object imageable, int itemsRes, FileItem item, m8.h_2 callback) {
        showItemMenu(iconRes, title, null, itemsRes, item, callback);
    }

    /** Lets the user pick a local folder to save a Dropbox file in (request 510). */
    public void showCopyDropboxChooser(FileItem item) {
        showCloudSaveChooser(item);
    }

    /** Lets the user pick a local folder to save a Drive file in (request 510). */
    public void showCopyGDriveChooser(FileItem item) {
        showCloudSaveChooser(item);
    }

    private void showCloudSaveChooser(FileItem item) {
        FragmentActivity activity = getActivity();
        if (activity == null || item == null) {
            return;
        }
        String start = activity.getSharedPreferences("preferences_user", Context.MODE_PRIVATE)
                .getString("ContentChooserPathCloud_save_path", getDefaultPath());
        FolderChooserDialog chooser = FolderChooserDialog.newInstance(getString(R.string.copy_to), start, false);
        chooser.listener = new MultiRoleHolder(0, item, this);
        chooser.show(getChildFragmentManager(), "cloudSaveChooser");
    }

    /** Asks a new name for a Drive file and renames it. */
    public void showRenameDialog(FileItem item, DriveViewModel vm) {
        FragmentActivity activity = getActivity();
        if (activity == null || item == null || vm == null) {
            return;
        }
        android.widget.EditText input = new android.widget.EditText(activity);
        input.setText(item.getName());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rename)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = String.valueOf(input.getText()).trim();
                    if (TextUtils.isEmpty(name)) {
                        showToastRes(R.string.please_input_file_name);
                        return;
                    }
                    app.drive.DriveRepository repository = app.drive.DriveRepository.instance;
                    String fileId = item.getAbsPath();
                    if (repository == null || fileId == null) {
                        return;
                    }
                    setLoading(true);
                    // Drive items keep the file id as their path; the new name is written on the
                    // repository's thread and the folder reloaded on the UI thread.
                    repository.executor.execute(() -> {
                        try {
                            com.google.api.services.drive.model.File metadata = new com.google.api.services.drive.model.File();
                            metadata.setName(name);
                            repository.service.files().update(fileId, metadata).execute();
                            activity.runOnUiThread(vm::reload);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showToastOnActivity(e.getMessage());
                            activity.runOnUiThread(() -> setLoading(false));
                        }
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Starts the Google sign-in of the Drive model (made on first use). */
    public void startGoogleSignIn() {
        if (this.gdvmInFragment == null) {
            this.gdvmInFragment = new ViewModelProvider(this).get(DriveViewModel.class);
        }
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
        Intent intent = com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(activity, options).getSignInIntent();
        startActivityForResult(intent, 9001);
    }

    /** The Google sign-in's result (request 9001) goes to the page's account callback (CloudResultCallback 7). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 9001) {
            com.google.android.gms.tasks.Task<com.google.android.gms.auth.api.signin.GoogleSignInAccount> signIn =
                    com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(intent);
            new CloudResultCallback(this, 7).invoke(signIn.isSuccessful() ? signIn.getResult() : null);
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /** The property dialog of the arguments, shown; null when detached. */
    public PropertyDialogFragment createPropertyDialog(Bundle bundle) {
        if (!isAdded()) {
            return null;
        }
        PropertyDialogFragment dialog = new app.ui.ProgressDialogHost();
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "property");
        return dialog;
    }

    /**
     * The property dialog of uris, filled by the model's folder totals while they are counted.
     */
    public void showPropertyDialog(Context context, BaseViewModel vm, UriList uris) {
        Bundle bundle = new Bundle();
        bundle.putString("property", uris.name);
        if (uris.uri != null) {
            bundle.putParcelable("uri", uris.uri);
        }
        PropertyDialogFragment dialog = createPropertyDialog(bundle);
        if (dialog == null || !(vm instanceof FileInfoViewModel)) {
            return;
        }
        FileInfoViewModel infoViewModel = (FileInfoViewModel) vm;
        g00.v_2 observerRef = new g00.v_2(0);
        PropertyInfoObserver observer = new PropertyInfoObserver(dialog, uris, this, context, observerRef, infoViewModel);
        observerRef.a = observer;
        infoViewModel.fileInfos.observe(this, observer);
    }

    @Override
    public void onCancel() {
        refreshList();
    }

    @Override
    public void onError(String string) {
        showMessage(string);
    }

    @Override
    public void onMessage(String string) {
        showMessage(string);
        refreshList();
    }

    public void showMessage(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** Reloads the folder shown, as the refresh listeners ask. */
    public void refresh() {
        refreshList();
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void submitRequest(Request request) {
        sendRequest(request);
    }

    /** Shows the document tree of the uri in the fragment (see openUri(uri, name)). */
    public static void openUri(VFolderFragment fragment, Uri uri) {
        fragment.openUri(uri, null);
    }

    public static void onRequestResult(VFolderFragment fragment, Request request) {
        fragment.sendRequest(request);
    }

    public void showMessage(int resId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, resId, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroyView() {
        Animator animator = this.revealAnimator;
        if (animator != null) {
            animator.cancel();
        }
        finishActionMode();
        this.primaryRecyclerView = null;
        this.secondaryRecyclerView = null;
        super.onDestroyView();
    }

    /** Told when a document folder has no parent to go up to. */
    public interface OnTopParent4DocListener {
        void noParent(String path, String root);
    }
}
