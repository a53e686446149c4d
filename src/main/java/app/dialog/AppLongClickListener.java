/*
 * Stores the long-pressed position of the app list for its context menu. Returning false leaves
 * the event unconsumed, so the menu still opens.
 */
package app.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.app.AllAppFragment;

public final class AppLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AllAppFragment fragment;

    public AppLongClickListener(AllAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedPosition = position;
        return false;
    }
}
