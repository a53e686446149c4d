/*
 * The filters of a document-tree search (size and time bounds, name text) and the folder that
 * receives the matching entries: each loaded entry that passes becomes a child of the result
 * folder and is added to the result list; the folder is then published on the view model.
 */
package app.cache.scan;

import android.text.TextUtils;

import app.filebrowser2.DocFileInfo;
import app.filebrowser2.FileListCallback;
import app.filebrowser2.FolderTree;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import com.tellevo.file.loader.FileItemFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SearchParamsHolder implements FileListCallback {
    public final boolean filterEnabled;
    public final long minSize;
    public final long maxSize;
    public final Long startAt;
    public final Long endAt;
    public final String nameFilter;
    public final boolean ignoreCase;
    public final ScanTask viewModel;
    public final Folder folder;
    public final ArrayList results;

    public SearchParamsHolder(boolean filterEnabled, long minSize, long maxSize, Long startAt, Long endAt,
            String nameFilter, boolean ignoreCase, ScanTask viewModel, Folder folder, ArrayList results) {
        this.filterEnabled = filterEnabled;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.startAt = startAt;
        this.endAt = endAt;
        this.nameFilter = nameFilter;
        this.ignoreCase = ignoreCase;
        this.viewModel = viewModel;
        this.folder = folder;
        this.results = results;
    }

    @Override
    public void onFilesLoaded(List files, ArrayList dirList, ArrayList itemList, ArrayList folderList,
            List folderList2, List dirEmpty, FolderTree currentTree, Map fileIdMap, Map pathMap) {
        ArrayList list = new ArrayList();
        if (filterEnabled && files != null) {
            for (Object o : files) {
                DocFileInfo info = (DocFileInfo) o;
                // A negative size bound or a null time bound is no bound; the bounds are exclusive.
                if (minSize >= 0L && info.size <= minSize) {
                    continue;
                }
                if (maxSize >= 0L && info.size >= maxSize) {
                    continue;
                }
                if (startAt != null && info.modTime <= startAt) {
                    continue;
                }
                if (endAt != null && info.modTime >= endAt) {
                    continue;
                }
                if (!TextUtils.isEmpty(nameFilter)
                        && (info.name == null || !p00.m_2.s(info.name, nameFilter, ignoreCase))) {
                    continue;
                }
                FileItem file = FileItemFactory.fromRemoteEntry(info);
                file.setUri(info.uri);
                file.setSourceType(2);
                list.add(file);
            }
        }
        results.addAll(list);
        folder.items = list;
        viewModel.folderLive.post(folder);
    }

    @Override
    public void onFileUpdated(FolderTree currentTree) {
    }

    @Override
    public void onFileChanged(DocFileInfo fileInfo, int index, int total, long timeStamp) {
    }
}
