/*
 * Stores the long-pressed adapter position in AppsActivity.selectedPosition.
 */
package app.ui3;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.AppsActivity;

public final class ItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener{
     public final AppsActivity activity;

    public ItemLongClickListener(AppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        activity.selectedPosition = i;
        // Returning false leaves the event unconsumed, so later long-click handling still runs
        // after the position is stored.
        return false;
    }
}
