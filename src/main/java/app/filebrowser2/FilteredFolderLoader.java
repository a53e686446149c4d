/*
 * Receives a finished file listing through FileListCallback and keeps the entries that pass the
 * size, time and name filters. Each kept entry becomes a FileItem with source type 2, and the
 * sorted result is published as the folder's items. The filter values are fixed at construction.
 * Only onFilesLoaded does any work, and of its arguments it reads just files.
 */
package app.filebrowser2;

import android.text.TextUtils;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;
import com.tellevo.file.loader.FileItemFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class FilteredFolderLoader implements FileListCallback {
    public final boolean filterEnabled;
    /**
     * A negative minSize or maxSize turns that bound off, and a null startAt or endAt turns that
     * time bound off.
     */
    public final long minSize;
    public final long maxSize;
    public final Long startAt;
    public final Long endAt;
    public final String nameFilter;
    public final boolean ignoreCase;
    public final DriveViewModel viewModel;
    public final Folder folder;

    public FilteredFolderLoader(boolean filterEnabled, long minSize, long maxSize, Long startAt, Long endAt,
            String nameFilter, boolean ignoreCase, DriveViewModel viewModel, Folder folder, ArrayList list) {
        this.filterEnabled = filterEnabled;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.startAt = startAt;
        this.endAt = endAt;
        this.nameFilter = nameFilter;
        this.ignoreCase = ignoreCase;
        this.viewModel = viewModel;
        this.folder = folder;
    }

    @Override
    public final void onFilesLoaded(List files, ArrayList dirList, ArrayList itemList, ArrayList folderList,
            List folderList2, List dirEmpty, FolderTree currentTree, Map fileIdMap, Map pathMap) {
        Integer sourceType = 2;
        ArrayList list = new ArrayList<>();
        // Entries are collected only when filtering is enabled and files is non-empty. Otherwise
        // the folder is published with an empty list.
        if (filterEnabled && !((Collection) files).isEmpty()) {
            for (DocFileInfo info : (List<DocFileInfo>) files) {
                // Size bounds are exclusive, as are the modification time bounds
                long minSize = this.minSize;
                int matched = 0;
                // With minSize 100 and maxSize 1000, a 100-byte file is dropped, a 101-byte file
                // kept and a 1000-byte file dropped. inRange can only become 1 here, and each
                // later check can only clear it.
                int inRange = minSize >= 0L && info.size <= minSize ? 0 : 1;
                long maxSize = this.maxSize;
                if (maxSize >= 0L && info.size >= maxSize) {
                    inRange = 0;
                }
                Long startAt = this.startAt;
                if (startAt != null && info.modTime <= startAt) {
                    inRange = 0;
                }
                Long endAt = this.endAt;
                // matched takes inRange only when the end bound passes, so any failed bound leaves
                // it at 0.
                if (endAt == null || info.modTime < endAt) {
                    matched = inRange;
                }
                if (matched == 0) {
                    continue;
                }
                String nameFilter = this.nameFilter;
                // With a name filter set, an entry is added only if it has a name and passes the
                // check using ignoreCase. Without a filter, every entry within range is added.
                if (!TextUtils.isEmpty(nameFilter)) {
                    String name = info.name;
                    if (name != null && p00.m_2.s(name, nameFilter, ignoreCase)) {
                        FileItem file = FileItemFactory.fromRemoteEntry(info);
                        file.setUri(info.uri);
                        file.setSourceType(sourceType);
                        list.add(file);
                    }
                    continue;
                }
                FileItem file = FileItemFactory.fromRemoteEntry(info);
                file.setUri(info.uri);
                file.setSourceType(sourceType);
                list.add(file);
            }
        }
        // The model sorts the list before it replaces folder.items. The default features are then
        // posted, and the folder goes to folderLiveData.
        BaseViewModel vm = this.viewModel;
        vm.sortList(list);
        Folder folder = this.folder;
        folder.items = list;
        vm.postFeature(DriveViewModel.defaultState);
        vm.folderLiveData.j(folder);
    }

    /**
     * Per-file progress callbacks are ignored; only the final listing is used.
     */
    @Override
    public final void onFileUpdated(FolderTree currentTree) {}

    @Override
    public final void onFileChanged(DocFileInfo fileInfo, int index, int total, long timeStamp) {}
}
