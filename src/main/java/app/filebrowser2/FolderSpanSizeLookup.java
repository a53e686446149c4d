/*
 * Gives the grid span for each adapter position in one of the fragment's two lists. Type 0 reads
 * the primary RecyclerView's adapter, and any other type reads the secondary one. The adapter is
 * looked up again on every call, so swapping adapters needs no new lookup. A row fills the full
 * grid width when it is the empty view (view type 1365) or a DolphinFolderAdapter position with no
 * item; every other row takes one cell.
 */
package app.filebrowser2;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellevo.file.fragment.DolphinFolderAdapter;

public final class FolderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final VFolderFragment fragment;
    public final GridLayoutManager layoutManager;
    public final int spanType;

    public FolderSpanSizeLookup(VFolderFragment fragment, GridLayoutManager layoutManager, int i) {
        this.spanType = i;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        Integer viewType;
        switch (this.spanType) {
            case 0:
                RecyclerView recyclerView = this.fragment.primaryRecyclerView;
                RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                if (adapter != null) {
                    viewType = Integer.valueOf(adapter.getItemViewType(i));
                } else {
                    viewType = null;
                }
                GridLayoutManager gridLayoutManager = this.layoutManager;
                int spanSize = 1;
                // With no RecyclerView or adapter, the type stays null and the span falls back to
                // 1. Example with a span count of 4: view type 1365 gives 4, a null
                // DolphinFolderAdapter item gives 4, and any other item gives 1.
                if (viewType == null || viewType.intValue() != 1365) {
                    if ((adapter instanceof DolphinFolderAdapter) && ((DolphinFolderAdapter) adapter).getItem(i) == null) {
                        spanSize = gridLayoutManager.getSpanCount();
                    }
                } else {
                    Log.e("VFolderFragment", i + " EMPTY_VIEW");
                    spanSize = gridLayoutManager.getSpanCount();
                }
                return spanSize;
            // The same rule as case 0, applied to secondaryRecyclerView.
            default:
                RecyclerView recyclerView2 = this.fragment.secondaryRecyclerView;
                RecyclerView.Adapter adapter2 = recyclerView2 != null ? recyclerView2.getAdapter() : null;
                if (adapter2 != null) {
                    viewType = Integer.valueOf(adapter2.getItemViewType(i));
                } else {
                    viewType = null;
                }
                GridLayoutManager gridLayoutManager2 = this.layoutManager;
                int spanSize2 = 1;
                if (viewType == null || viewType.intValue() != 1365) {
                    if ((adapter2 instanceof DolphinFolderAdapter) && ((DolphinFolderAdapter) adapter2).getItem(i) == null) {
                        spanSize2 = gridLayoutManager2.getSpanCount();
                    }
                } else {
                    Log.e("VFolderFragment", i + " EMPTY_VIEW");
                    spanSize2 = gridLayoutManager2.getSpanCount();
                }
                return spanSize2;
        }
    }
}
