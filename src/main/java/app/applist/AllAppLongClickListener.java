/*
 * Long-press handler for the all-apps list that records which item was pressed on the owning
 * fragment.
 */
package app.applist;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.app.AllAppFragment;

public final class AllAppLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AllAppFragment fragment;

    public AllAppLongClickListener(AllAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.selectedPosition = position;
        // Returning false leaves the long click unconsumed, after selectedPosition has been set.
        return false;
    }
}
