/*
 * Runnable that performs a deferred layout step on a FileBrowserFragment2, with the variant
 * choosing which step. Variant 0 compares the stored viewMode with frameLayout's current width. If
 * they differ, it saves the width and calls applyColumnScale with dividerWidth. Variant 1 scrolls
 * gridRecycler to firstVisibleGrid, and any other variant scrolls dragSelectRecycler to
 * firstVisibleList.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollRunnable implements Runnable {
    public final int variant;
    public final FileBrowserFragment2 fragment;

    public ScrollRunnable(FileBrowserFragment2 fileBrowserFragment2, int i) {
        this.variant = i;
        this.fragment = fileBrowserFragment2;
    }

    @Override
    public final void run() {
        int i = this.variant;
        FileBrowserFragment2 fileBrowserFragment2 = this.fragment;
        switch (i) {
            case 0:
                int viewMode = fileBrowserFragment2.viewMode;
                View view = fileBrowserFragment2.frameLayout;
                // frameLayout must be set before this runs; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(view);
                // viewMode holds the last width seen, so an unchanged width skips the rescale.
                // Example: stored 1080 and current 1080 does nothing; current 1920 stores 1920 and
                // rescales.
                if (viewMode != view.getWidth()) {
                    View view2 = fileBrowserFragment2.frameLayout;
                    Intrinsics.checkNotNull(view2);
                    fileBrowserFragment2.viewMode = view2.getWidth();
                    fileBrowserFragment2.applyColumnScale(fileBrowserFragment2.dividerWidth);
                    return;
                }
                return;
            case 1:
                boolean z = FileBrowserFragment2.copyPending;
                try {
                    // A missing recycler is skipped. Any exception from scrolling is printed and
                    // swallowed, so run never propagates it.
                    RecyclerView recyclerView = fileBrowserFragment2.gridRecycler;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(fileBrowserFragment2.firstVisibleGrid);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                boolean z2 = FileBrowserFragment2.copyPending;
                try {
                    // Mirrors the grid branch, using the list recycler and its own saved position.
                    RecyclerView recyclerView2 = fileBrowserFragment2.dragSelectRecycler;
                    if (recyclerView2 != null) {
                        recyclerView2.scrollToPosition(fileBrowserFragment2.firstVisibleList);
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
