/*
 * A long press on a bucket row stores its adapter position in the fragment's
 * selectedBucketPosition; returning false leaves the event unconsumed so other long-press handling
 * still runs.
 */
package app.gallery;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LongClickIndexListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final VideoListFragment fragment;

    public LongClickIndexListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.selectedBucketPosition = i;
        return false;
    }
}
