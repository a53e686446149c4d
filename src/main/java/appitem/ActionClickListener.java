package appitem;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The row click of the Android/data (or obb) folder picker: opens the picked app's folder
 * through its document tree intent, from the picker's fragment.
 */
public final class ActionClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final Fragment fragment;

    public ActionClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (!(item instanceof FileActions)) {
            return;
        }
        Intent intent = ((FileActions) item).openIntent;
        if (intent == null || !fragment.isAdded()) {
            return;
        }
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
