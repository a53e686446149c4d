/*
 * Long-click listener of the app grid: stores the pressed position for the context menu and
 * leaves the event unconsumed.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class BaseViewModel implements BaseQuickAdapter.OnItemLongClickListener {
    public final AppListFragment2 fragment;

    public BaseViewModel(AppListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.contextPosition = position;
        return false;
    }
}
