/*
 * Receives three kinds of events: a change to one DocFileInfo with two ints and a long, an updated
 * FolderTree, and a bulk result made of lists, maps and a FolderTree.
 */
package app.filebrowser2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface FileListCallback {
    void onFileChanged(DocFileInfo docFileInfo, int i, int i2, long j);

    void onFileUpdated(FolderTree folderTree);

    void onFilesLoaded(List list, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, List list2, List list3, FolderTree folderTree, Map map, Map map2);
}
