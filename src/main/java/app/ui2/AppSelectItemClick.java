/*
 * Forwards a tap on a row of the app selection dialog's list to that dialog's result listener,
 * passing the AppItem found at the tapped position.
 */
package app.ui2;

import android.view.View;

import app.filebrowser2.AppItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.fragment.AppSelectDialogFragment;

public final class AppSelectItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final AppSelectDialogFragment fragment;

    public AppSelectItemClick(AppSelectDialogFragment appSelectDialogFragment) {
        this.fragment = appSelectDialogFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AppSelectDialogFragment appSelectDialogFragment = this.fragment;
        BaseQuickAdapter appAdapter = appSelectDialogFragment.appAdapter;
        // Nothing is reported when the dialog has no adapter or no listener. The position is used
        // as an index into the adapter's items, so it must be within their range.
        if (appAdapter != null) {
            AppItem appItem = (AppItem) appAdapter.getItem(i);
            ResultCallback2 listener = appSelectDialogFragment.listener;
            if (listener != null) {
                listener.onResult(appItem);
            }
        }
    }
}
