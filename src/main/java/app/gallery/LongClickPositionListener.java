/*
 * A long press on a video row stores its adapter position in the fragment's selectedVideoPosition;
 * returning false leaves the event unconsumed so other long-press handling still runs.
 */
package app.gallery;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class LongClickPositionListener implements BaseQuickAdapter.OnItemLongClickListener {

    public final VideoListFragment fragment;

    public LongClickPositionListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.selectedVideoPosition = i;
        return false;
    }
}
