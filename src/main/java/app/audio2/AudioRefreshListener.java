/*
 * Routes three callbacks back to one AudioFragment. A pull to refresh and a boolean result, as set
 * on the delete dialog, both call checkPermissionAndLoad and ignore the boolean. A long click
 * records the item position in longPressPosition for the context menu.
 */
package app.audio2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.ui2.BoolCallback;

public final class AudioRefreshListener implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemLongClickListener, BoolCallback {
    public final AudioFragment fragment;

    public AudioRefreshListener(AudioFragment audioFragment) {
        this.fragment = audioFragment;
    }

    @Override // app.ui2.BoolCallback
    public void onResult(boolean aBoolean) {
        this.fragment.checkPermissionAndLoad();
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        this.fragment.checkPermissionAndLoad();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.fragment.longPressPosition = position;
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
