package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.archive3.ArchiveOpenTask;
import app.core3.ResourceHolder;
import app.filebrowser2.DocumentsViewModel;
import app.holder.FileHelper;
import app.support4.FileFragments;
import cab.ActionModeController;
import cn.talbetor.common.AppUtils;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import fileprovider.FileProviderUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.aidl.IFileItem;
import com.tellevo.file.file.BaseFile;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DisplaySetting;
import com.tellevo.file.file.DisplayType;
import com.tellevo.file.file.FileItemComparator;
import com.tellevo.file.file.FileSourceLoader;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JcifsFile;
import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.file.SftpFile;
import com.tellevo.file.file.WebDavFile;
import com.tellevo.file.file.ZipUtils;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import com.tellevo.file.loader.FileItemFactory;
import com.tellevo.file.loader.LoadOptions;
import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * The file list screen: one folder (local, inside an archive, or on a remote server) shown as a
 * list (dragSelectRecycler) or a grid (gridRecycler) in frameLayout, with a tree map view beside
 * them. The arguments of FileFragments decide what the user may do (refreshAble, changeAble,
 * upAble, createAble, showOptionsMenu); "path" is the folder or one of the pseudo folders
 * (filter, Trash, search, recent, list, media), "inner_path" a folder inside an archive.
 */
public class FileBrowserFragment2 extends FileBrowserFragment {
    /** Set while a browser screen is in front. */
    public static boolean active;
    /** Whether new list items start selectable. */
    public static boolean isSelectMode;
    /** Whether new list items show their extra line (size and date). */
    public static boolean sEnableFlagB = true;
    public static final Locale DEFAULT_LOCALE = Locale.getDefault();

    private static final List<String> SPECIAL_FOLDERS = Arrays.asList("filter", "Trash", "search", "recent", "list", "media");

    public final DisplaySetting displaySetting = this.sortConfig;
    /** The display setting, under the name the session coroutine reads. */
    public final DisplaySetting settings = this.sortConfig;

    public String pageTag;
    public String folderType;
    public String searchKeyword;
    public String actionTitle;
    public String deleteLabel;
    public String zipPassword;
    /** The remote folder shown, null for local folders. */
    public BaseFile currentFile;
    /** The location the list items come from (a remote folder or a local path). */
    public HasPath target;
    public Fragment subFragment;
    /** The folder of the last local listing (its fileItem tells whether root listed it). */
    public Folder rootFolder;
    /** The view model that opens content-uri items; null while the folder is a plain path. */
    public DocumentsViewModel fileViewModel;
    /** How a folder load shows items: 0 thumbnails and icons, 1 icons, 2 thumbnails, 3 neither. */
    public int lastSelectedIndex;
    /** The options of a folder load, and the factory that lists with them. */
    public final LoadOptions fileLoader2 = new LoadOptions();
    public final FileItemFactory loaderFactory = new FileItemFactory();
    public FileItemFactory fileLoader;
    /** Whether the list may be reloaded (the "refreshAble" argument). */
    public boolean needsRefresh = true;

    public boolean isActive;
    public boolean showsTitle = true;
    public boolean swipeAllowed = true;
    public boolean showEmptyView = true;
    public boolean showEmptyView3;
    public boolean fontScale = true;
    public boolean aesEncryptEnabled = true;
    public boolean aesDecryptEnabled = true;
    public boolean filterFlag;
    public int colorTheme;
    public int dividerWidth;
    /** The frame width the grid columns were last fitted to. */
    public int viewMode;
    public int firstVisibleGrid;
    public int firstVisibleList;
    public long lastRefreshTime;
    public int[] revealCenter;

    public ActionModeController actionMode;
    public MenuItem pasteMenuItem;
    public MenuItem menuCreateFolder;

    public SwipeRefreshLayout swipeRefreshLayout;
    public FrameLayout frameLayout;
    public ViewGroup container;
    public RecyclerView gridRecycler;
    public RecyclerView dragSelectRecycler;
    public DolphinFolderAdapter gridAdapter;
    public DolphinFolderAdapter listAdapter;
    public TMConstraintLayout treeMapLayout;
    public TMConstraintLayout treeMap;
    public View headerView;
    public View headerView2;
    public View emptyView2;
    public View emptyView3;
    public View loadingView2;
    public TextView dragCountText;
    public TextView pathText;
    public AppCompatImageView viewModeButton;

    private List items = new ArrayList();
    /** The remote folder a listing runs for. */
    private String listingPath;
    private Disposable listing;

    public static void setMenuItemVisible(Menu menu, int id, boolean visible) {
        if (menu == null) {
            return;
        }
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(visible);
        }
    }

    /** The items of the selection menu that need exactly one selected file. */
    public static void updateMenuVisibility(Menu menu, boolean single) {
        setMenuItemVisible(menu, R.id.item_open_as, single);
        setMenuItemVisible(menu, R.id.item_add_favorite, single);
        setMenuItemVisible(menu, R.id.item_rename, single);
    }

    /** The selection menu of a JSON server folder, under the name the item listener uses. */
    public static void setSwipeEnabled(Menu menu, boolean single) {
        updateMenuVisibility(menu, single);
    }

    /** Opens the document tree of uri in place of the folder; path is the folder it stands for. */
    public static void openTreeUri(FileBrowserFragment2 fragment, Uri uri, String path, int flags) {
        fragment.openTreeUri(uri, path);
    }

    /** Hands a content uri to the app that views it. */
    public static void openUri(FileBrowserFragment2 fragment, Uri uri, String mimeType, int flags) {
        FragmentActivity activity = fragment.getActivity();
        if (activity == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : activity.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            fragment.startActivityIfAttached(intent);
        } catch (ActivityNotFoundException e) {
            fragment.showToast(String.valueOf(uri));
        }
    }

    /** A folder is listed (hidden files as showHidden says); a file is opened as an archive. */
    public static void openFile(FileBrowserFragment2 fragment, File file, boolean showHidden, boolean refresh) {
        fragment.displaySetting.showHidden = showHidden;
        if (file.isDirectory()) {
            fragment.navigate(file.getAbsolutePath(), refresh);
        } else {
            fragment.openArchive(file.getAbsolutePath(), refresh);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            this.path = args.getString("path", this.path);
            this.innerPath = args.getString("inner_path");
            this.pageTag = args.getString("session_uid");
            this.swipeAllowed = args.getBoolean("refreshAble", true);
            this.needsRefresh = this.swipeAllowed;
            this.canChangeDisplay = args.getBoolean("changeAble", true);
            this.folderType = this.path;
            setHasOptionsMenu(args.getBoolean("showOptionsMenu", true));
        }
        if (bundle != null) {
            this.path = bundle.getString("path", this.path);
            this.innerPath = bundle.getString("innerPath", this.innerPath);
        }
        this.prefKey = this.pageTag != null ? this.pageTag : "main";
        this.currentPath = this.path;
        this.actionTitle = getString(R.string.copy_to);
        this.deleteLabel = getString(R.string.delete);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        this.pathText = new TextView(context);
        this.pathText.setSingleLine(true);
        this.pathText.setEllipsize(TextUtils.TruncateAt.START);
        this.pathText.setOnClickListener(new UpButtonClickListener(this));
        header.addView(this.pathText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        this.dragCountText = new TextView(context);
        header.addView(this.dragCountText);
        this.viewModeButton = new AppCompatImageView(context);
        this.viewModeButton.setOnClickListener(new ViewModeToggleListener(this));
        this.viewModeButton.setVisibility(this.canChangeDisplay ? View.VISIBLE : View.GONE);
        header.addView(this.viewModeButton);
        this.headerView = header;
        root.addView(header);

        this.headerView2 = new View(context);
        this.headerView2.setBackgroundResource(R.color.line);
        root.addView(this.headerView2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        this.swipeRefreshLayout = new SwipeRefreshLayout(context);
        this.swipeRefreshLayout.setEnabled(this.swipeAllowed);
        this.swipeRefreshLayout.setOnRefreshListener(this::refreshList);
        this.frameLayout = new FrameLayout(context);
        this.container = this.frameLayout;
        this.swipeRefreshLayout.addView(this.frameLayout);

        // children 0 and 1 are the two recyclers; the tree map goes in at index 2
        this.gridRecycler = new RecyclerView(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, Math.max(1, this.displaySetting.gridColumn));
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridLayoutManager, 0));
        this.gridRecycler.setLayoutManager(gridLayoutManager);
        this.frameLayout.addView(this.gridRecycler);
        this.dragSelectRecycler = new RecyclerView(context);
        this.dragSelectRecycler.setLayoutManager(new LinearLayoutManager(context));
        this.frameLayout.addView(this.dragSelectRecycler);

        AppCompatImageView empty = new AppCompatImageView(context);
        empty.setImageResource(R.drawable.ic_folder);
        empty.setOnClickListener(new ActivityClickListener2(this, getActivity()));
        this.emptyView2 = empty;
        this.frameLayout.addView(empty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.emptyView3 = new View(context);
        this.frameLayout.addView(this.emptyView3);
        this.loadingView2 = new ProgressBar(context);
        this.frameLayout.addView(this.loadingView2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(this.swipeRefreshLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0F));

        rebuildAdapters();
        updateViewModeIcon();
        this.rootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.frameLayout.post(new ScrollRunnable(this, 0));
        initialize();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isActive = true;
        active = true;
    }

    @Override
    public void onPause() {
        this.isActive = false;
        active = false;
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("path", this.path);
        bundle.putString("innerPath", this.innerPath);
    }

    @Override
    public void onDestroyView() {
        Disposable disposable = this.listing;
        if (disposable != null) {
            disposable.dispose();
        }
        dismissActionMode();
        super.onDestroyView();
    }

    /** Loads the folder of the arguments: the pseudo folder, the archive or the storage root. */
    public void initialize() {
        if (this.frameLayout == null) {
            return;
        }
        String start = this.path;
        if (TextUtils.isEmpty(start)) {
            start = getDefaultStoragePath();
        }
        if (!TextUtils.isEmpty(this.innerPath)) {
            searchIn(start, this.innerPath, this.filterFlag);
        } else if ("search".equals(start) || "media".equals(start) || "list".equals(start) || "recent".equals(start)) {
            // The screen that opens these hands their items in (search results, the documents
            // query, a files list, the recent files).
            this.path = start;
            updateHeaderVisibility();
        } else if (new File(start).isFile()) {
            openArchive(start, false);
        } else {
            navigate(start, false);
        }
    }

    @Override
    public void loadData() {
        initialize();
    }

    @Override
    public void onRequestError(Request request, Bundle bundle, int errorCode) {
        hideLoading();
        showToast(getString(R.string.failed));
    }

    @Override
    public void onRequestSuccess(Request request, Bundle bundle) {
        hideLoading();
        refreshList();
    }

    @Override
    public boolean isAvailable() {
        return isAdded() && getView() != null;
    }

    @Override
    public Uri getTargetUri() {
        if (this.currentFile != null || TextUtils.isEmpty(this.path) || isSpecialFolder()) {
            return null;
        }
        return Uri.fromFile(new File(this.path));
    }

    /** Shows the items a listing hands over (an archive's folder, a remote folder, search results). */
    @Override
    public void onFilesSelected(List list) {
        refreshList(list != null ? list : new ArrayList());
    }

    /** onFilesSelected under the name the ui3 documents task uses. */
    public void setItems(List list) {
        onFilesSelected(list);
    }

    @Override
    public void updateTitle(String path, String innerPath, String label) {
        String shown = TextUtils.isEmpty(innerPath) ? path : path + "/" + innerPath;
        if (this.pathText != null) {
            this.pathText.setText(shown);
        }
        FragmentActivity activity = getActivity();
        if (this.isActive && this.showsTitle && activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(label);
                actionBar.setSubtitle(shown);
            }
        }
    }

    /** Lists the local folder (root shell, then plain listing) off the main thread. */
    @Override
    public void navigate(String str, boolean addToHistory) {
        FragmentActivity activity = getActivity();
        if (activity == null || TextUtils.isEmpty(str)) {
            return;
        }
        this.path = str;
        this.currentPath = str;
        this.innerPath = null;
        this.currentFile = null;
        this.target = null;
        this.lastRefreshTime = System.currentTimeMillis();
        FileHelper lister = new FileHelper(activity, this);
        load(() -> lister.apply(str), result -> showFolder((Folder) result));
    }

    private void load(Callable<Object> work, io.reactivex.functions.Consumer<Object> done) {
        Disposable running = this.listing;
        if (running != null) {
            running.dispose();
        }
        setRefreshing(true);
        this.listing = Single.fromCallable(work)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done, error -> {
                    hideLoading();
                    error.printStackTrace();
                    showLongToast(error.getMessage());
                });
    }

    /** Shows a listed folder. */
    public void showFolder(Folder folder) {
        this.rootFolder = folder;
        String absPath = folder.getAbsPath();
        if (absPath != null) {
            this.path = absPath;
            this.currentPath = absPath;
        }
        refreshList(folder.items != null ? folder.items : new ArrayList());
        reloadPath();
        hideLoading();
    }

    /** Sorts the items and shows them. */
    public void refreshList(List list) {
        ArrayList sorted = new ArrayList(list);
        Collections.sort(sorted, getListState());
        submitList(sorted);
        hideLoading();
    }

    /** Shows the items in both adapters as they are. */
    public void submitList(List list) {
        this.items = list != null ? list : new ArrayList();
        if (this.listAdapter != null) {
            this.listAdapter.setNewData(this.items);
        }
        if (this.gridAdapter != null) {
            this.gridAdapter.setNewData(this.items);
        }
        boolean empty = this.items.isEmpty();
        if (this.emptyView2 != null) {
            this.emptyView2.setVisibility(empty && !isSpecialFolder() ? View.VISIBLE : View.GONE);
        }
        if (this.emptyView3 != null) {
            this.emptyView3.setVisibility(empty && this.showEmptyView3 ? View.VISIBLE : View.GONE);
        }
        if (this.dragCountText != null) {
            this.dragCountText.setText(String.valueOf(this.items.size()));
        }
    }

    /** The order of the display setting. */
    public FileItemComparator getListState() {
        return new FileItemComparator(this.displaySetting.sortType, this.displaySetting.isAscend);
    }

    @Override
    public void refreshList() {
        Object file = this.currentFile;
        if (file != null) {
            reopenRemote(file);
        } else if (!TextUtils.isEmpty(this.innerPath)) {
            searchIn(this.path, this.innerPath, this.filterFlag);
        } else if (!isSpecialFolder()) {
            navigate(this.path, false);
        } else {
            hideLoading();
        }
    }

    public void refresh() {
        refreshList();
    }

    /** Reloads the folder (the session coroutine's end). */
    public void loadFiles(boolean addToHistory) {
        refreshList();
    }

    /** Whether cut or copied files wait to be pasted. */
    public boolean hasStoredItems() {
        return copyPending;
    }

    public void initStoredItems(boolean hasStored) {
        MenuItem item = this.pasteMenuItem;
        if (item != null) {
            item.setVisible(hasStored);
        }
    }

    /** Shows the path (and the folder inside the archive) in the header and the action bar. */
    public void reloadPath() {
        String label = TextUtils.isEmpty(this.path) ? "" : new File(this.path).getName();
        updateTitle(this.path, this.innerPath, label);
    }

    /** Records p as the folder the tree map shows. */
    public void loadPath(String p) {
        this.currentPath = p;
        reloadPath();
    }

    public void openPath(String p) {
        navigateTo(p);
    }

    /** A folder is listed; any other file is opened as an archive. */
    public void openArchive(String p, boolean refresh) {
        if (p == null) {
            return;
        }
        File file = new File(p);
        if (file.isDirectory()) {
            navigate(p, refresh);
            return;
        }
        navigateToZip(p, "", this.charset, null);
    }

    /** Lists the folder innerPath of the archive at path (with the password if one is given). */
    public void navigateToZip(String archivePath, String inner, String charset, String password) {
        this.path = archivePath;
        this.currentPath = archivePath;
        this.innerPath = inner != null ? inner : "";
        this.currentFile = null;
        ZipUtils archive = new ZipUtils(archivePath);
        this.zipUtils = archive;
        ResourceHolder request = new ResourceHolder(null);
        request.primary = archivePath;
        request.secondary = charset;
        request.extra = this;
        ArchiveOpenTask task = new ArchiveOpenTask();
        task.archiveView = new WeakReference(archive);
        task.innerPath = this.innerPath;
        task.request = request;
        this.tracker = task;
        setRefreshing(true);
        if (TextUtils.isEmpty(password)) {
            task.execute();
        } else {
            task.execute(password);
        }
        reloadPath();
    }

    @Override
    public void navigateToInner(String path, String innerPath, String charset) {
        navigateToZip(path, innerPath, charset, null);
    }

    @Override
    public void navigateWithCharset(String path, String innerPath, String charset) {
        navigateToZip(path, innerPath, charset, this.zipPassword);
    }

    /** Lists inner within the archive at p again. */
    public void searchIn(String p, String inner, boolean flag) {
        navigateToZip(p, inner, this.charset, null);
    }

    /** One folder up: inside an archive, then the local parent. */
    public void navigateUp() {
        if (!TextUtils.isEmpty(this.innerPath)) {
            String inner = this.innerPath;
            while (inner.endsWith("/")) {
                inner = inner.substring(0, inner.length() - 1);
            }
            int slash = inner.lastIndexOf('/');
            searchIn(this.path, slash > 0 ? inner.substring(0, slash) : "", this.filterFlag);
            return;
        }
        if (TextUtils.isEmpty(this.path) || isSpecialFolder()) {
            return;
        }
        File current = new File(this.path);
        String parent = current.isDirectory() ? current.getParent() : parentOf(current);
        if (parent != null) {
            navigate(parent, false);
        }
    }

    private static String parentOf(File file) {
        File parent = file.getParentFile();
        return parent != null ? parent.getAbsolutePath() : null;
    }

    /** The storage root after a storage change. */
    public void resolveStoragePath(FragmentActivity activity) {
        navigate(getDefaultStoragePath(), false);
    }

    /** Asks for storage access when it is missing, otherwise lists the folder again. */
    public void handleClick(FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 30 && !android.os.Environment.isExternalStorageManager()) {
            prepareStorageAccess(this.path);
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            requestStoragePermission(activity);
        } else {
            refreshList();
        }
    }

    /** Searches below p for names that contain query and shows the hits. */
    public void openSearch(String p, String query) {
        if (TextUtils.isEmpty(p) || TextUtils.isEmpty(query)) {
            return;
        }
        this.searchKeyword = query;
        this.path = "search";
        this.isSearching = true;
        String needle = query.toLowerCase(DEFAULT_LOCALE);
        load(() -> {
            ArrayList hits = new ArrayList();
            ArrayList<File> stack = new ArrayList<>();
            stack.add(new File(p));
            while (!stack.isEmpty() && hits.size() < 5000) {
                File dir = stack.remove(stack.size() - 1);
                File[] children = dir.listFiles();
                if (children == null) {
                    continue;
                }
                for (File child : children) {
                    if (child.getName().toLowerCase(DEFAULT_LOCALE).contains(needle)) {
                        hits.add(FileFragments.createFileItem(child, null, false, isSelectMode));
                    }
                    if (child.isDirectory()) {
                        stack.add(child);
                    }
                }
            }
            return hits;
        }, result -> {
            this.isSearching = false;
            refreshList((List) result);
            updateTitle(p, null, query);
        });
    }

    /** Opens a file with the app for its type (mimeTypeAndroid when known). */
    public void openFile(File file, String mimeType, String mimeTypeAndroid) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        Uri uri = FileProviderUtils.getUriForFile(activity, "com.tellevo.file.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, !TextUtils.isEmpty(mimeTypeAndroid) ? mimeTypeAndroid : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityIfAttached(intent);
        } catch (ActivityNotFoundException e) {
            showOpenAsDialog(file);
        }
    }

    /** Opens a file with the app for its type (the item's content type, else the extension's). */
    public void openFileByType(File file, FileItem item) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        openFile(file, MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension), item != null ? item.getContentType() : null);
    }

    /** The menu of a remote file: save a copy (item 0) or delete it (item 1), done by action. */
    public void showRemoteFileMenu(String name, ActionCallback action) {
        FragmentActivity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        ActionDispatcher menu = new ActionDispatcher(1, action);
        m8.e_2 dialog = new m8.e_2(activity);
        dialog.b = name;
        dialog.h(getString(R.string.save), getString(R.string.delete));
        dialog.i(new m8.h_2() {
            @Override
            public void e(m8.k_2 shown, int which) {
                menu.onItemAction(shown, which);
            }
        });
        dialog.l();
    }

    /**
     * Android/data (isData) or Android/obb where the system blocks their tree grants: the user
     * picks the tree picker or the system files app.
     */
    public void requestRestrictedDirAccess(String path, boolean isData) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        DialogChoiceListener choice = new DialogChoiceListener(this,
                isData ? "primary:Android/data" : "primary:Android/obb", activity, isData ? 0 : 1);
        m8.e_2 dialog = new m8.e_2(activity);
        dialog.m(R.string.menu_open_with);
        dialog.h("Storage Access Framework", "Files");
        dialog.i(new m8.h_2() {
            @Override
            public void e(m8.k_2 shown, int which) {
                choice.onItemChosen((dialogs.InputDialog) shown, which);
            }
        });
        dialog.l();
    }

    /** The property dialog of a file that only a root listing sees. */
    public void showFileProperties(IFileItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("key_file_location_path", item.path);
        bundle.putLong("key_file_length", item.size);
        bundle.putLong("key_lastModifiedTime", item.lastModified);
        bundle.putBoolean("key_file_isSingle", true);
        bundle.putBoolean("key_file_isDirectory", item.directory);
        bundle.putBoolean("key_file_isHidden", item.hidden);
        bundle.putBoolean("key_file_iteratorTask", false);
        showPropertyDialog(bundle);
    }

    /** Fits the grid columns to cells of width dp (the grid width setting's preview). */
    public void setColumnWidth(float dp) {
        RecyclerView grid = this.gridRecycler;
        if (grid == null || this.frameLayout == null || !(grid.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int cell = AppUtils.dpToPx(grid.getContext(), dp);
        int frame = this.frameLayout.getWidth();
        if (cell > 0 && frame > 0) {
            ((GridLayoutManager) grid.getLayoutManager()).setSpanCount(Math.max(1, frame / cell));
        }
    }

    /** A document tree uri granted for path: its folder is opened through the tree. */
    public void handleUri(Uri uri, String path, Boolean flag) {
        openTreeUri(this, uri, path, 0);
    }

    /** Lists the children of a document tree uri; path names the folder it stands for. */
    public void openTreeUri(Uri uri, String p) {
        FragmentActivity activity = getActivity();
        if (activity == null || uri == null) {
            return;
        }
        this.path = p;
        this.currentPath = p;
        this.currentFile = null;
        Context context = activity.getApplicationContext();
        load(() -> {
            ArrayList list = new ArrayList();
            String docId = DocumentsContract.isDocumentUri(context, uri)
                    ? DocumentsContract.getDocumentId(uri) : DocumentsContract.getTreeDocumentId(uri);
            Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, docId);
            String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE,
                    DocumentsContract.Document.COLUMN_SIZE, DocumentsContract.Document.COLUMN_LAST_MODIFIED,
                    DocumentsContract.Document.COLUMN_DISPLAY_NAME};
            try (Cursor cursor = context.getContentResolver().query(children, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    FileItem item = new FileItem();
                    item.setName(cursor.getString(4));
                    item.setAbsPath(p + "/" + cursor.getString(4));
                    item.setIsDirectory(DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(1)));
                    item.setLength(cursor.getLong(2));
                    item.setLastModified(cursor.getLong(3));
                    item.setUri(DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0)));
                    list.add(item);
                }
            }
            return list;
        }, result -> {
            refreshList((List) result);
            reloadPath();
        });
    }

    // Remote folders: each opener lists the folder off the main thread and hands the items to
    // loadEntries, which makes that folder the one shown.

    /** Opens a folder of an SMB share (the up button's parent of a JcifsFile). */
    public void createFileAsync(String user, String password, String folder) {
        JcifsFile file = new JcifsFile();
        file.init(user, password, folder, folder, null);
        load(() -> file.listFiles(), result -> showRemote(file, (List) result));
    }

    /** Opens a folder of an SMB server reached through the file source loader. */
    public void createFolderAsync(String user, String password, String folder) {
        FileSourceLoader file = new FileSourceLoader();
        file.init(user, password, folder, folder, null);
        load(() -> file.listFiles(), result -> showRemote(file, (List) result));
    }

    /** Opens a folder of an FTP server. */
    public void submitFileTask(String user, String password, String host, String folder, String note) {
        FtpFile file = new FtpFile();
        file.init(user, password, host, folder, note);
        this.listingPath = folder;
        load(() -> file.listFiles(folder), result -> loadEntries(file, (List) result));
    }

    /** Opens the folder of an SFTP server. */
    public void renameFileAsync(SftpFile server, String folder) {
        server.path = folder;
        load(() -> {
            server.connect();
            return server.list(folder);
        }, result -> loadEntries(server, (List) result));
    }

    /** Opens a folder of a WebDAV server. */
    public void requestFileDetails(String user, String password, String host, String folder, String note) {
        WebDavFile file = new WebDavFile();
        file.init(user, password, host, folder, note);
        this.listingPath = folder;
        load(() -> file.listDirectory(folder), result -> loadEntries(file, (List) result));
    }

    /** Opens a folder of the app's own HTTP file server (a new client for it when server is null). */
    public void saveFileRecord(JsonServerFile server, String user, String password, String host, int port, String folder) {
        JsonServerFile file = server != null ? server : new JsonServerFile();
        file.init(user, password, host, folder, null);
        file.port = port;
        load(() -> file.listFolder(folder, false), result -> loadEntries(file, (List) result));
    }

    private void reopenRemote(Object file) {
        if (file instanceof FtpFile) {
            FtpFile ftp = (FtpFile) file;
            load(() -> ftp.listFiles(this.path), result -> loadEntries(ftp, (List) result));
        } else if (file instanceof SftpFile) {
            renameFileAsync((SftpFile) file, ((SftpFile) file).path);
        } else if (file instanceof WebDavFile) {
            WebDavFile dav = (WebDavFile) file;
            load(() -> dav.listDirectory(this.path), result -> loadEntries(dav, (List) result));
        } else if (file instanceof JsonServerFile) {
            JsonServerFile server = (JsonServerFile) file;
            load(() -> server.listFolder(server.path, false), result -> loadEntries(server, (List) result));
        } else if (file instanceof FileSourceLoader) {
            FileSourceLoader smb = (FileSourceLoader) file;
            load(() -> smb.listFiles(), result -> showRemote(smb, (List) result));
        } else {
            hideLoading();
        }
    }

    private void showRemote(Object file, List list) {
        this.currentFile = (BaseFile) file;
        this.target = (HasPath) file;
        if (file instanceof BaseRemoteFile) {
            this.path = ((BaseRemoteFile) file).path;
        } else if (this.listingPath != null) {
            this.path = this.listingPath;
        }
        this.currentPath = this.path;
        this.innerPath = null;
        updateTitle(this.path, null, file instanceof BaseRemoteFile ? ((BaseRemoteFile) file).host : null);
        refreshList(list);
    }

    public void loadEntries(FtpFile folder, List list) {
        showRemote(folder, list);
    }

    public void loadEntries(SftpFile folder, List list) {
        showRemote(folder, list);
    }

    public void loadEntries(WebDavFile folder, List list) {
        showRemote(folder, list);
    }

    public void loadEntries(JsonServerFile folder, List list) {
        showRemote(folder, list);
    }

    public void loadEntries(JcifsFile folder, List list) {
        showRemote(folder, list);
    }

    /** Makes the remote folder the one shown. */
    public void applyFileState(BaseRemoteFile file) {
        this.currentFile = (BaseFile) (Object) file;
        this.target = file;
        this.path = file.path;
        this.currentPath = file.path;
        this.innerPath = null;
        updateTitle(file.path, null, file.host);
        reloadPath();
    }

    /** Shows items that belong to the location target. */
    public void applyFileInfo(HasPath location, List list) {
        this.target = location;
        this.adapter = location;
        refreshList(list);
    }

    /** Shows the tree map of a folder of the app's HTTP file server in a dialog. */
    public void showTreeMapDialog(String folder, JsonServerFile server) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        TMConstraintLayout map = new TMConstraintLayout(activity);
        map.setAbs(folder);
        new AlertDialog.Builder(activity)
                .setTitle(folder)
                .setView(map)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public void onTreeMapReady() {
        hideLoading();
        TMConstraintLayout map = this.treeMapLayout;
        if (map != null) {
            map.setVisibility(this.displaySetting.displayType == DisplayType.TREE_MAP ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Takes the child fragment (a viewer over the list) away. */
    public void releaseChildFragment() {
        Fragment child = this.subFragment;
        this.subFragment = null;
        if (child != null && isAdded()) {
            getChildFragmentManager().beginTransaction().remove(child).commitAllowingStateLoss();
        }
    }

    public boolean isSpecialFolder() {
        return SPECIAL_FOLDERS.contains(this.path);
    }

    public void changeDisplayType(DisplayType type) {
        setDisplayType(type);
        FragmentActivity activity = getActivity();
        if (activity != null && type != null) {
            activity.getSharedPreferences("preferences_user", 0).edit().putInt("key_displayType", type.ordinal()).apply();
        }
    }

    public void updateViewModeIcon() {
        AppCompatImageView button = this.viewModeButton;
        if (button == null) {
            return;
        }
        DisplayType type = this.displaySetting.displayType;
        button.setImageResource(type == DisplayType.GRID ? R.drawable.ic_view_list
                : type == DisplayType.TREE_MAP ? R.drawable.ic_treemap : R.drawable.ic_view_module);
    }

    /** The headers show for lists and grids of ordinary folders. */
    public void updateHeaderVisibility() {
        boolean visible = this.displaySetting.displayType != DisplayType.TREE_MAP && !isSpecialFolder();
        if (this.headerView != null) {
            this.headerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        if (this.headerView2 != null) {
            this.headerView2.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** New list and grid adapters on the items; the recycler of the display type is shown. */
    public void rebuildAdapters() {
        if (this.dragSelectRecycler == null) {
            return;
        }
        BaseQuickAdapter.OnItemClickListener click = (adapter, view, position) -> openItem(adapter.getItem(position));
        this.listAdapter = new DolphinFolderAdapter(1, this.items);
        this.listAdapter.setOnItemClickListener(click);
        this.gridAdapter = new DolphinFolderAdapter(0, this.items);
        this.gridAdapter.setOnItemClickListener(click);
        this.dragSelectRecycler.setAdapter(this.listAdapter);
        this.gridRecycler.setAdapter(this.gridAdapter);
        boolean grid = this.displaySetting.displayType == DisplayType.GRID;
        this.gridRecycler.setVisibility(grid ? View.VISIBLE : View.GONE);
        this.dragSelectRecycler.setVisibility(grid || this.displaySetting.displayType == DisplayType.TREE_MAP ? View.GONE : View.VISIBLE);
    }

    private void openItem(Object item) {
        if (!(item instanceof FileItem)) {
            return;
        }
        FileItem fileItem = (FileItem) item;
        if (fileItem.getUri() != null && !"file".equals(fileItem.getUri().getScheme())) {
            openUri(this, fileItem.getUri(), null, 0);
            return;
        }
        String absPath = fileItem.getAbsPath();
        if (absPath == null) {
            return;
        }
        Object remote = this.currentFile;
        if (remote != null) {
            if (fileItem.isDir()) {
                openRemoteFolder(remote, absPath);
            }
            return;
        }
        if (this.innerPath != null && this.path != null && new File(this.path).isFile()) {
            if (fileItem.isDir()) {
                searchIn(this.path, absPath, this.filterFlag);
            }
            return;
        }
        File file = new File(absPath);
        if (file.isDirectory()) {
            navigate(absPath, true);
        } else {
            openFile(file, null, android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    android.webkit.MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())));
        }
    }

    private void openRemoteFolder(Object remote, String folder) {
        if (remote instanceof FtpFile) {
            FtpFile ftp = (FtpFile) remote;
            this.listingPath = folder;
            load(() -> ftp.listFiles(folder), result -> loadEntries(ftp, (List) result));
        } else if (remote instanceof SftpFile) {
            renameFileAsync((SftpFile) remote, folder);
        } else if (remote instanceof WebDavFile) {
            WebDavFile dav = (WebDavFile) remote;
            this.listingPath = folder;
            load(() -> dav.listDirectory(folder), result -> loadEntries(dav, (List) result));
        } else if (remote instanceof JsonServerFile) {
            JsonServerFile server = (JsonServerFile) remote;
            saveFileRecord(server, server.user, server.password, server.host, server.port, folder);
        } else if (remote instanceof FileSourceLoader) {
            FileSourceLoader smb = (FileSourceLoader) remote;
            createFolderAsync(smb.user, smb.password, folder);
        }
    }

    /** Fits the grid columns to the frame width (dividers of width px between cells). */
    public void applyColumnScale(int width) {
        RecyclerView grid = this.gridRecycler;
        if (grid == null || !(grid.getLayoutManager() instanceof GridLayoutManager) || this.frameLayout == null) {
            return;
        }
        int columns = Math.max(1, this.displaySetting.gridColumn);
        int frame = this.frameLayout.getWidth();
        float density = getResources().getDisplayMetrics().density;
        int minCell = (int) (72 * density) + width;
        if (frame > 0 && minCell > 0) {
            columns = Math.max(1, Math.min(columns, frame / minCell));
        }
        ((GridLayoutManager) grid.getLayoutManager()).setSpanCount(columns);
    }

    /** The adapter of the recycler shown. */
    public DolphinFolderAdapter getActiveAdapter() {
        return this.displaySetting.displayType == DisplayType.GRID ? this.gridAdapter : this.listAdapter;
    }

    /** Ends a selection: the action mode closes and the pager swipes again. */
    public void dismissActionMode() {
        ActionModeController mode = this.actionMode;
        this.actionMode = null;
        if (mode != null) {
            mode.resetToolbar();
            mode.finish();
        }
        setSwipeEnabled(true);
    }

    /** Ends a selection; true when there was one to end. */
    public boolean clearSelection() {
        boolean had = this.actionMode != null;
        dismissActionMode();
        BaseQuickAdapter adapter = getActiveAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return had;
    }

    /** Ends a selection if there is one; true when it did. */
    public boolean clearSelectionIfAny() {
        if (this.actionMode == null) {
            return false;
        }
        clearSelection();
        return true;
    }

    /** Stops the loading animations. */
    public void stopAnimation() {
        hideLoading();
        RecyclerView list = this.dragSelectRecycler;
        if (list != null && list.getItemAnimator() != null) {
            list.getItemAnimator().endAnimations();
        }
        RecyclerView grid = this.gridRecycler;
        if (grid != null && grid.getItemAnimator() != null) {
            grid.getItemAnimator().endAnimations();
        }
    }

    public void hideLoading() {
        if (this.loadingView2 != null) {
            this.loadingView2.setVisibility(View.GONE);
        }
        setRefreshing(false);
    }

    public void setRefreshing(boolean refreshing) {
        this.isLoading = refreshing;
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setRefreshing(refreshing);
        }
        if (refreshing && this.loadingView2 != null && this.items.isEmpty()) {
            this.loadingView2.setVisibility(View.VISIBLE);
        }
    }

    public void setSwipeEnabled(boolean enabled) {
        if (this.swipeRefreshLayout != null) {
            this.swipeRefreshLayout.setEnabled(enabled && this.swipeAllowed);
        }
    }

    public void showToast(String message) {
        FragmentActivity activity = getActivity();
        if (activity != null && message != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onError(String string) {
        hideLoading();
        showToast(string);
    }

    @Override
    public void onMessage(String string) {
        showToast(string);
        refreshList();
    }
}
