/*
 * One class with three roles, chosen by the constructor: the recent-files screen's view binding
 * (root, app bar, progress bar, toolbar); kind 28, the size count of a document selection, which
 * puts the running and final folder/file/size figures of the scanned UriList into the
 * SizeViewModel's counts map; and kind 19, the folder page's scan progress observer.
 */
package callbacks;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.cache.scan.SizeViewModel;
import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FileListCallback;
import app.filebrowser2.FolderTree;
import app.ui2.FolderFragment;

import cn.talbetor.model.UriList;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.tellevo.file.file.DirInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScanCallback implements FileListCallback, kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    // view binding role
    public Object root;
    public Object appBar;
    public Object progressBar;
    public Object toolbar;
    // kind 28: newest modification time so far, the view model and the selection counted
    public h00.u_2 modified;
    public SizeViewModel sizeViewModel;
    public UriList selection;
    // kind 19: the scan's start time and the page that started it
    public g00.u_2 startTime;
    public FolderFragment fragment;

    public ScanCallback(LinearLayout root, AppBarLayout appBar, LinearProgressIndicator progressBar, Toolbar toolbar) {
        this.kind = -1;
        this.root = root;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public ScanCallback(int kind, h00.u_2 modified, SizeViewModel sizeViewModel, UriList selection) {
        this.kind = kind;
        this.modified = modified;
        this.sizeViewModel = sizeViewModel;
        this.selection = selection;
    }

    public ScanCallback(int kind, g00.u_2 startTime, FolderFragment fragment) {
        this.kind = kind;
        this.startTime = startTime;
        this.fragment = fragment;
    }

    /** Kind 28: running figures while the scan goes on (not yet done). */
    @Override
    public void onFileChanged(DocFileInfo docFileInfo, int dirCount, int fileCount, long totalSize) {
        if (docFileInfo != null) {
            modified.a = Math.max(modified.a, docFileInfo.modTime);
        }
        publish(new DirInfo(dirCount, fileCount, 0L, totalSize, modified.a, false));
    }

    @Override
    public void onFileUpdated(FolderTree folderTree) {
    }

    /** Kind 28: the final figures; folders are the listed and the thread-found ones. */
    @Override
    public void onFilesLoaded(List files, ArrayList dirList, ArrayList dirs, ArrayList folderList, List folderInThread, List dirEmpty, FolderTree folderTree, Map folderMap, Map countMap) {
        long totalSize = 0L;
        for (Object file : files) {
            DocFileInfo info = (DocFileInfo) file;
            totalSize += info.size;
            if (info.modTime > modified.a) {
                modified.a = info.modTime;
            }
        }
        publish(new DirInfo(dirList.size() + folderInThread.size(), files.size(), 0L, totalSize, modified.a, true));
    }

    private void publish(DirInfo dirInfo) {
        androidx.lifecycle.g0_2 counts = sizeViewModel.countsData;
        HashMap<Object, DirInfo> map = (HashMap<Object, DirInfo>) counts.d();
        if (map != null) {
            map.put(selection, dirInfo);
        }
        counts.j(counts.d());
    }

    /**
     * Kind 19: a scan progress value of the home page, shown in its scan row as the page's callbacks
     * show it (app.split.ActionDispatcher kind 19: sizes and counts, the time taken once done).
     */
    @Override
    public Object invoke(Object value) {
        return new app.split.ActionDispatcher(19, startTime, fragment).invoke(value);
    }
}
