/*
 * Opens the per-item menu of the remote server list. A long press shows a dialog of the
 * R.array.remoteMenu entries, and the chosen entry comes back through onMenuChoice, which passes
 * the item position and choice index to RemoteManagerActivity.onRemoteMenuChoice.
 */
package app.callbacks;

import com.tellevo.file.R;

import android.view.View;

import m8.AlertDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

public final class RemoteMenuLongClickListener implements BaseQuickAdapter.OnItemLongClickListener, androidx.appcompat.app.n_2.MenuOwner {
    public final RemoteManagerActivity activity;

    public RemoteMenuLongClickListener(RemoteManagerActivity remoteManagerActivity) {
        this.activity = remoteManagerActivity;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        RemoteManagerActivity remoteManagerActivity = this.activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(remoteManagerActivity);
        builder.setItems(R.array.remoteMenu);
        builder.setItemsCallback(new androidx.appcompat.app.n_2(this, i, 24));
        builder.show();
        // Returning true marks the long press as handled.
        return true;
    }

    /** The item menu's choice for the long-pressed server. */
    @Override
    public final void onMenuChoice(int position, int which) {
        activity.onRemoteMenuChoice(position, which);
    }
}
