/*
 * The file list page as the list screens, the archive viewer and the filter screen hold it: the
 * folder list of FileBrowserFragment2 (local, inside an archive, or on a remote server) with the
 * names these callers use. A list handed in from outside (filter results, a scan, a cached list)
 * is a result list: it is shown as it is and re-sorted in place instead of being listed again.
 * The static flags are the ones the callers read while the class is loaded.
 */
package app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import app.ui2.FileBrowserFragment2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.ArchiveFileBase;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.DisplayType;

import io.reactivex.ObservableTransformer;

import selection.Selectable;

import java.util.ArrayList;
import java.util.List;

public class AppConstants extends FileBrowserFragment2 {
    public static boolean FLAG;
    public static boolean globalFlag;
    public static boolean enabled;
    public static boolean initialized;
    public static boolean DEBUG;
    public static boolean isLoaded;
    public static boolean sInitialized;
    public static boolean classLoaded;
    public static boolean cabEnabled;
    public static boolean flag;
    /** The modes every listed item is bound with (FileItemBinder). */
    public static int displayMode;
    public static int sortMode;
    public static int filterMode;

    /** The archive whose entries are shown, when one was opened through it. */
    public ArchiveFileBase archiveFile;
    /** The remote file the list comes from (null for local folders). */
    public BaseRemoteFile fileSystem;
    /** The source of the list: the remote file, or null for local folders. */
    public Object currentSource;
    public MenuItem optionMenuItem;
    /** The list frame, the empty view and the frame the tree map is added to. */
    public View contentView;
    public View emptyView;
    public ViewGroup treeMapContainer;
    /** The charset archive entries are opened with (null: the page's charset). */
    public String openOptions;
    /** The search shown, if any, and its flags. */
    public String query;
    public int queryFlags;
    /** The items were handed in rather than listed from a folder. */
    public boolean resultList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, group, savedInstanceState);
        this.contentView = this.frameLayout;
        this.emptyView = this.emptyView2;
        this.treeMapContainer = this.frameLayout;
        return root;
    }

    /** Keeps the source fields on the file shown, then shows the items. */
    @Override
    public void refreshList(List list) {
        Object file = this.currentFile;
        this.currentSource = file;
        this.fileSystem = file instanceof BaseRemoteFile ? (BaseRemoteFile) file : null;
        super.refreshList(list);
    }

    @Override
    public void applyFileState(BaseRemoteFile file) {
        super.applyFileState(file);
        this.currentSource = file;
        this.fileSystem = file;
    }

    @Override
    public void refreshList() {
        if (this.resultList) {
            BaseQuickAdapter adapter = getListAdapter();
            super.refreshList(adapter != null ? adapter.getData() : new ArrayList());
            return;
        }
        super.refreshList();
    }

    /** Records p as the folder shown and puts the items shown in the order of the display setting. */
    @Override
    public void loadPath(String p) {
        super.loadPath(p);
        BaseQuickAdapter adapter = getListAdapter();
        if (adapter != null) {
            super.refreshList(new ArrayList(adapter.getData()));
        }
    }

    public void loadSearch(String p, String query, int queryFlags) {
        this.query = query;
        this.queryFlags = queryFlags;
        this.resultList = false;
        openSearch(p, query);
    }

    /** Lists the remote source again. */
    public void refreshSource() {
        this.resultList = false;
        refreshList();
    }

    public boolean isResultList() {
        return this.resultList;
    }

    /** Sorts the items into one list in the order of the display setting. */
    public ObservableTransformer createSorter() {
        return upstream -> upstream.toSortedList(getListState()).toObservable();
    }

    public BaseQuickAdapter getListAdapter() {
        return getActiveAdapter();
    }

    public void applyDisplayType(DisplayType displayType) {
        setDisplayType(displayType);
        updateViewModeIcon();
    }

    /** Lays the list out again for the display setting. */
    public void refreshLayout() {
        rebuildAdapters();
        updateHeaderVisibility();
        applyColumnScale(this.dividerWidth);
        onTreeMapReady();
    }

    public void execute(Request request) {
        sendRequest(request);
    }

    public void startRequest(Request request) {
        sendRequest(request);
    }

    /** The list adapter, when it can select all its items. */
    public Selectable getSelectable() {
        BaseQuickAdapter adapter = getListAdapter();
        return adapter instanceof Selectable ? (Selectable) adapter : null;
    }

    /** Shows the selection again: the rows and the item count. */
    public void updateSelection() {
        BaseQuickAdapter adapter = getListAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (this.dragCountText != null && adapter != null) {
            this.dragCountText.setText(String.valueOf(adapter.getData().size()));
        }
    }

    public void finishActionMode() {
        dismissActionMode();
    }

    public void showFileInfo(Bundle bundle) {
        showPropertyDialog(bundle);
    }

    /** The items of a scan or listing, kept as the page's result list. */
    public void setItems(List list) {
        this.resultList = list != null;
    }

    /** Shows the items listed for innerPath of the archive at path. */
    public void showItems(String path, String innerPath, List list, String charset, String password) {
        this.path = path;
        this.currentPath = path;
        this.innerPath = innerPath;
        if (charset != null) {
            this.charset = charset;
        }
        super.refreshList(list);
        reloadPath();
    }

    /** Shows a list handed in (filter results). */
    public void applyList(List list) {
        this.resultList = true;
        super.refreshList(list != null ? list : new ArrayList());
    }

    /** Shows the list the activity hands in later instead of a folder. */
    public void useFilesList() {
        this.resultList = true;
        this.path = "list";
        this.folderType = "list";
    }

    /** A handed-in list has nothing to list on its own: no swipe refresh, no path header. */
    public void prepareForDisplay() {
        this.swipeAllowed = false;
        this.canChangeDisplay = true;
        this.showEmptyView3 = true;
    }

    public void openDirectory(String path) {
        navigate(path, true);
    }

    public void openArchiveEntry(String archivePath, String innerPath, String options) {
        navigateToZip(archivePath, innerPath, options != null ? options : this.charset, null);
    }

    /** Opens the folder innerPath of the archive at path with the password given. */
    public void openWithPassword(String path, String name, String innerPath, String password) {
        navigateToZip(path, innerPath, this.charset, password);
    }

    /** The paste was handed to its dialog: nothing waits to be pasted any more. */
    public void onPasteHandled() {
        copyPending = false;
        initStoredItems(false);
        if (this.optionMenuItem != null) {
            this.optionMenuItem.setVisible(false);
        }
    }

    /** The pager left this page: a selection ends. */
    public void onHidden() {
        clearSelectionIfAny();
    }

    /** Back: ends a selection, else goes up inside the archive; false when there is nothing to do. */
    public boolean handleBack() {
        if (clearSelectionIfAny()) {
            return true;
        }
        if (!TextUtils.isEmpty(this.innerPath)) {
            navigateUp();
            return true;
        }
        return false;
    }

    public boolean onBackPressed() {
        return handleBack();
    }
}
