/*
 * Applies the results that Dropbox flows emit to a DropboxFileViewModel. Mode 0 handles folder
 * listings and any other mode handles searches. On success the collector updates the current key,
 * builds a Folder with buildFolder, posts it to folderLiveData and reposts defaultOptions. On
 * failure it shows a short toast and leaves the model as it was. A result that is neither a
 * success nor a failure throws dramerex.c0_2.
 */
package app.sync;

import android.widget.Toast;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FileListCollector implements v00.j_2, kotlinx.coroutines.flow.FlowCollector {
    /**
     * 0 means the emitted values are FileListResult. Any other value means they are SearchResult,
     * and a value of the other type fails the cast.
     */
    public final int mode;
    public final androidx.fragment.app.o0 activity;
    public final DropboxFileViewModel viewModel;
    /**
     * In mode 0 this is the folder key being listed. In search mode it is the search text shown in
     * the header.
     */
    public final String query;

    public FileListCollector(androidx.fragment.app.o0 activity, DropboxFileViewModel dropboxFileViewModel, String query, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.viewModel = dropboxFileViewModel;
        this.query = query;
    }

    /** As a collector of the Kotlin flows: the body never suspends, so no continuation is needed. */
    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        return emit(obj, (vz.c_2) null);
    }

    @Override
    public final Object emit(Object obj, vz.c_2 continuation) {
        Object obj2;
        Object obj3;
        switch (this.mode) {
            case 0:
                FileListResult fileListResult = (FileListResult) obj;
                if (!(fileListResult instanceof ApiFailure)) {
                    if (fileListResult instanceof FileListSuccess) {
                        List list = ((FileListSuccess) fileListResult).result;
                        DropboxFileViewModel model = this.viewModel;
                        String str = this.query;
                        g00.k_2.f(str, "<set-?>");
                        // The listed key becomes currentPath3, so navigateUp and isAllowed refer
                        // to this folder from then on.
                        model.currentPath3 = str;
                        model.folderLive.j(str);
                        Folder folder = model.buildFolder(list, this.query);
                        androidx.lifecycle.g0_2 folderLiveData = model.folderLiveData;
                        folderLiveData.j(folder);
                        model.postFeature(DropboxFileViewModel.defaultOptions);
                    } else {
                        throw new dramerex.c0_2(false);
                    }
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT. currentPath3 and the posted folder keep
                    // their previous values.
                    Toast.makeText(this.activity, "Error getting Dropbox files!", 0).show();
                }
                obj2 = rz.u_2.a;
                break;
            default:
                SearchResult searchResult = (SearchResult) obj;
                if (!(searchResult instanceof SearchFailure)) {
                    if (searchResult instanceof SearchSuccess) {
                        DropboxFileViewModel model2 = this.viewModel;
                        // "?Search" is not empty, so canNavigateUp returns true. Going up then
                        // lands on the root, through openParentFolder's fallback.
                        model2.currentPath3 = "?Search";
                        Iterable iterable = (Iterable) ((SearchSuccess) searchResult).result;
                        ArrayList arrayList = new ArrayList(sz.m_2.l(iterable, 10));
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            tb.q0_2 match = (tb.q0_2) it.next();
                            // Only matches with tag 1 are kept, and their match.a.b value is
                            // collected. Any other tag aborts the whole result with an exception.
                            if (match.a.a == 1) {
                                arrayList.add(match.a.b);
                            } else {
                                int tag = match.a.a;
                                if (tag == 1) {
                                    obj3 = "METADATA";
                                } else if (tag == 2) {
                                    obj3 = "OTHER";
                                } else {
                                    throw null;
                                }
                                throw new IllegalStateException("Invalid tag: required Tag.METADATA, but was Tag.".concat(String.valueOf(obj3)));
                            }
                        }
                        // With a null key, buildFolder leaves the header without a name or path,
                        // and the items get a null parentPath. The header is replaced just below.
                        Folder folder2 = model2.buildFolder(arrayList, null);
                        FileItem file = new FileItem();
                        // For example, the query "cat" gives the header name "🔍  cat", which is
                        // also stored in currentPath.
                        file.setName("🔍  ".concat(this.query));
                        model2.currentPath = file.getName();
                        folder2.fileItem = file;
                        model2.folderLiveData.j(folder2);
                        model2.postFeature(DropboxFileViewModel.defaultOptions);
                    } else {
                        throw new dramerex.c0_2(false);
                    }
                } else {
                    Toast.makeText(this.activity, "Error searching Dropbox files!", 0).show();
                }
                obj2 = rz.u_2.a;
                break;
        }
        return obj2;
    }
}
