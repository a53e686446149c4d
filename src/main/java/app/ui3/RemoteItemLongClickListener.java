/*
 * On a long press of a remote item, shows a list dialog with the remoteMenu entries. It hands this
 * listener and the pressed position to n_2 as the item-click handler. Returning true marks the
 * long press as consumed.
 */
package app.ui3;

import com.tellevo.file.R;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

import m8.ListDialogBuilder;

public final class RemoteItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener, androidx.appcompat.app.n_2.MenuOwner {
    public final RemoteManagerActivity activity;

    public RemoteItemLongClickListener(RemoteManagerActivity remoteManagerActivity) {
        this.activity = remoteManagerActivity;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ListDialogBuilder listDialogBuilder = new ListDialogBuilder(this.activity);
        listDialogBuilder.setItems(R.array.remoteMenu);
        listDialogBuilder.setOnItemClick(new androidx.appcompat.app.n_2(this, i, 21));
        listDialogBuilder.show();
        return true;
    }

    /** The item menu's choice for the long-pressed server. */
    @Override
    public final void onMenuChoice(int position, int which) {
        activity.onRemoteMenuChoice(position, which);
    }
}
