/*
 * One listener object for an audio list fragment that reloads audio both on a swipe refresh and on
 * any boolean callback result, and records long-pressed positions.
 */
package app.audio;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.BoolCallback;

public final class ListEventListener implements BoolCallback, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemLongClickListener {
    public final int type;
    public final AudioListFragment owner;

    public ListEventListener(AudioListFragment audioListFragment, int type) {
        this.type = type;
        this.owner = audioListFragment;
    }

    @Override
    public void onRefresh() {
        this.owner.loadAudios();
    }

    public void onResult(boolean result) {
        this.owner.loadAudios();
    }

    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 2 stores the position as the selected audio position, and every other type stores
        // it as the selected bucket position; false is returned either way, leaving the long click
        // unconsumed.
        switch (this.type) {
            case 2:
                this.owner.selectedPosition = position;
                return false;
            default:
                this.owner.selectedBucketPosition = position;
                return false;
        }
    }
}
