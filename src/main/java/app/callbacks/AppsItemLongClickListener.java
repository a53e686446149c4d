package app.callbacks;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.AppsActivity;

public final class AppsItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AppsActivity activity;

    public AppsItemLongClickListener(AppsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only records the pressed position. Returning false leaves the long click unconsumed.
     */
    @Override
    public final boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.selectedPosition = position;
        return false;
    }
}
