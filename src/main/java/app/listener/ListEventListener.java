/*
 * Routes list events for an audio fragment. A swipe refresh and a boolean callback both request
 * storage permission again, and the boolean value is ignored. A long press records the pressed
 * position on the fragment.
 */
package app.listener;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.BoolCallback;

public final class ListEventListener  implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemLongClickListener, BoolCallback {
    public final AudioFragment owner;

    public ListEventListener(AudioFragment audioFragment) {
        this.owner = audioFragment;
    }


    @Override
    public void onRefresh() {
        owner.requestStoragePermission();
    }

    @Override
    public void onResult(boolean value) {
        owner.requestStoragePermission();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        owner.contextPosition = position;

        // Returning false reports the long click as not handled.
        return false;
    }
}
