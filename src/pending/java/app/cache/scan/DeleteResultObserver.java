/*
 * Reports the outcome of a delete for one UriList key. Each call to a receives a HashMap. When the
 * key maps to a UriList, the fragment's progress is hidden, a message is shown, and the value
 * stored in holder is handed to resultsData.h. The mapped UriList's entries are read as the failed
 * items.
 */
package app.cache.scan;

import cn.talbetor.model.UriList;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeleteResultObserver implements androidx.lifecycle.h0 {
    public final UriList uriList;
    public final FolderFragment fragment;
    public final h00.v_2 holder;
    public final SizeViewModel viewModel;

    public DeleteResultObserver(
            UriList uriList,
            FolderFragment folderFragment,
            h00.v_2 observerHolder,
            SizeViewModel sizeViewModel) {
        this.uriList = uriList;
        this.fragment = folderFragment;
        this.holder = observerHolder;
        this.viewModel = sizeViewModel;
    }

    @Override
    public final void a(Object t) {
        HashMap results = (HashMap) t;
        boolean z = FolderFragment.sFirstResume;
        UriList key = this.uriList;
        UriList uriList = (UriList) results.get(key);
        // A missing or null entry means there is no outcome yet, so nothing happens and the
        // progress stays visible.
        if (uriList != null) {
            FolderFragment frag = this.fragment;
            frag.hideProgress();
            ArrayList entries = uriList.entries;
            // Null or empty entries count as full success.
            if (entries == null || entries.isEmpty()) {
                frag.showMessage("Deleted Success.");
            } else {
                ArrayList failures = uriList.entries;
                if (failures != null) {
                    int size = failures.size();
                    // For example, 1 failure shows "Failed to delete 1 file" and 3 failures show
                    // "Failed to delete 3 files".
                    if (size < 2) {
                        frag.showMessage("Failed to delete " + size + " file");
                    } else {
                        frag.showMessage("Failed to delete " + size + " files");
                    }
                }
            }
            androidx.lifecycle.h0 resultObserver = (androidx.lifecycle.h0) this.holder.a;
            if (resultObserver != null) {
                SizeViewModel vm = this.viewModel;
                androidx.lifecycle.g0_2 resultData = vm.resultsData;
                resultData.h(resultObserver);
            }
        }
    }
}
