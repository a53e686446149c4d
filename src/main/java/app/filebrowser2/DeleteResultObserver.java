/*
 * Reacts to a new delete-result map from the view model. When the map has an entry for this
 * observer's UriList, it refreshes the fragment's list and shows a toast with either the failure
 * count or a success message. It then passes the observer held in observerRef.a to fileLists.h.
 * Maps without that key are ignored, so nothing happens until this URI's own result arrives.
 */
package app.filebrowser2;

import androidx.lifecycle.Observer;

import cn.talbetor.model.UriList;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeleteResultObserver implements Observer {
    public final UriList uri;

    public final VFolderFragment fragment;

    public final g00.v_2 observerRef;

    public final FileInfoViewModel viewModel;

    public DeleteResultObserver(UriList uri, VFolderFragment fragment, g00.v_2 observerRef, FileInfoViewModel viewModel) {
        this.uri = uri;
        this.fragment = fragment;
        this.observerRef = observerRef;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object t) {
        int size;
        ArrayList items;

        HashMap hashMap = (HashMap) t;
        // The entry holds the items that could not be deleted.
        UriList itemsWithOutKey = (UriList) hashMap.get(uri);
        if (itemsWithOutKey != null) {
            VFolderFragment fragment = this.fragment;
            fragment.refreshList();

            items = itemsWithOutKey.entries;
            if (items != null && !items.isEmpty()) {
                items = itemsWithOutKey.entries;
                if (items != null) {
                    size = items.size();
                    // Fewer than two uses the singular wording. For example, 1 gives "Failed to
                    // delete 1 file" and 3 gives "Failed to delete 3 files".
                    if (size < 2) {
                        fragment.showLongToast("Failed to delete " + size + " file");
                    } else {
                        fragment.showLongToast("Failed to delete " + size + " files");
                    }
                }
            } else {
                // A null or empty entries list counts as full success.
                fragment.showLongToast("Deleted Success.");
            }
            Object observer = observerRef.a;
            if (observer != null) {
                viewModel.fileLists.h((Observer) observer);
            }
        }
    }
}
