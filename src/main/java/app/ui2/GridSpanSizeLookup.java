/*
 * Decides how many grid cells each position spans for three layouts, chosen by kind. Kinds 0 and 1
 * read the adapter from one of two RecyclerViews of a FileBrowserFragment2 and give the full span
 * count to view type 1365 and to null items of a DolphinFolderAdapter. Any other kind gives the
 * full span to a FullSpanAdapter and otherwise defers to a lookup stored in host.
 */
package app.ui2;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager;
import com.tellevo.file.fragment.DolphinFolderAdapter;
import listing.FullSpanAdapter;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * 0 reads gridRecycler, 1 reads dragSelectRecycler, and any other value takes the
     * QuickGridLayoutManager path. The second constructor sets 2.
     */
    public final int kind;

    public final GridLayoutManager layoutManager;

    /**
     * Holds a FileBrowserFragment2 for kinds 0 and 1, and a SpanSizeLookup to defer to for other
     * kinds. The QuickGridLayoutManager constructor leaves it null, and since it is public and not
     * final it can be assigned later.
     */
    public Object host;


    public GridSpanSizeLookup(FileBrowserFragment2 fileBrowserFragment2, GridLayoutManager gridLayoutManager, int kind) {
        this.kind = kind;
        this.host = fileBrowserFragment2;
        this.layoutManager = gridLayoutManager;
    }

    @Override
    public final int getSpanSize(int i) {
        switch (this.kind) {
            case 0: {
                FileBrowserFragment2 fileBrowserFragment2 = (FileBrowserFragment2) this.host;
                GridLayoutManager gridLayoutManager = this.layoutManager;
                RecyclerView recyclerView = fileBrowserFragment2.gridRecycler;
                // A null RecyclerView or adapter gives a span of 1, because viewType is null and
                // the instanceof test fails.
                RecyclerView.Adapter adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                Integer viewType = adapter != null ? Integer.valueOf(adapter.getItemViewType(i)) : null;
                // View type 1365, and any null item in a DolphinFolderAdapter, take
                // gridLayoutManager.getSpanCount() cells. Everything else takes 1.
                return (viewType == null || viewType.intValue() != 1365) ? ((adapter instanceof DolphinFolderAdapter) && ((DolphinFolderAdapter) adapter).getItem(i) == null) ? gridLayoutManager.getSpanCount() : 1 : gridLayoutManager.getSpanCount();
            }
            case 1: {
                FileBrowserFragment2 fileBrowserFragment22 = (FileBrowserFragment2) this.host;
                GridLayoutManager gridLayoutManager2 = this.layoutManager;
                // Follows the same rule as kind 0, but reads dragSelectRecycler.
                RecyclerView recyclerView2 = fileBrowserFragment22.dragSelectRecycler;
                RecyclerView.Adapter adapter2 = recyclerView2 != null ? recyclerView2.getAdapter() : null;
                Integer viewType2 = adapter2 != null ? Integer.valueOf(adapter2.getItemViewType(i)) : null;
                return (viewType2 == null || viewType2.intValue() != 1365) ? ((adapter2 instanceof DolphinFolderAdapter) && ((DolphinFolderAdapter) adapter2).getItem(i) == null) ? gridLayoutManager2.getSpanCount() : 1 : gridLayoutManager2.getSpanCount();
            }
            default: {
                // This cast requires layoutManager to be a QuickGridLayoutManager, which only the
                // second constructor guarantees.
                QuickGridLayoutManager quickGridLayoutManager = (QuickGridLayoutManager) this.layoutManager;
                RecyclerView.Adapter currentAdapter = quickGridLayoutManager.R;
                if (currentAdapter != null) {
                    // A FullSpanAdapter takes the span count of cells. Otherwise the call goes to the lookup in
                    // host if one is set, else 1.
                    return currentAdapter instanceof FullSpanAdapter ? quickGridLayoutManager.getSpanCount() : ((GridLayoutManager.SpanSizeLookup) this.host) != null ? ((GridLayoutManager.SpanSizeLookup) this.host).getSpanSize(i) : 1;
                }
                // With no adapter on the manager, each position spans one cell.
                return 1;
            }
        }
    }

    public GridSpanSizeLookup(QuickGridLayoutManager quickGridLayoutManager) {
        this.kind = 2;
        this.layoutManager = quickGridLayoutManager;
    }
}
