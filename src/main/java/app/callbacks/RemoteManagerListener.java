/*
 * Serves several callbacks of RemoteManagerActivity. Chooser index e opens the matching protocol
 * dialog. accept either fills the server field from a discovered device (kind 1) or loads the
 * remote list into the adapter. Callback i refreshes the list. An item click sends the chosen
 * RemoteItem through the ActionDispatcher singleton and closes the activity.
 */
package app.callbacks;

import android.view.View;
import android.widget.TextView;

import cn.talbetor.greendao.RemoteItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellevo.file.activity.RemoteManagerActivity;

import app.filechange.ActionDispatcher;
import app.transfer.DeviceInfo;

import java.util.List;

public class RemoteManagerListener implements m8.j_2, io.reactivex.functions.Consumer<Object>, m8.h_2, BaseQuickAdapter.OnItemClickListener {
    /**
     * Chooses the branch in accept: 1 expects a DeviceInfo, any other value a List of RemoteItem.
     */
    public final int kind;
    public final RemoteManagerActivity activity;

    public RemoteManagerListener(RemoteManagerActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void e(m8.k_2 dialog, int which) {
        int defaultMode = RemoteManagerActivity.defaultMode;
        switch (which) {
            case 0:
                activity.showCifsDialog(null);
                break;
            case 1:
                activity.showWebDavDialog(null);
                break;
            case 2:
                activity.showFtpDialog(null);
                break;
            case 3:
                activity.showSftpDialog(null);
                break;
        }
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 1: {
                DeviceInfo deviceInfo = (DeviceInfo) item;
                RemoteManagerActivity parent = this.activity;
                app.dialog.Dialog2 dialog = parent.searchDialog;
                // The search dialog is closed for every device result, even one that does not
                // change the field.
                if (dialog != null) {
                    dialog.dismiss();
                }
                TextView serverInput = parent.serverInput;
                if (serverInput != null) {
                    // Only devices reporting CIFS fill the server field with their IP.
                    if (deviceInfo.hasCIFS) {
                        String ip = deviceInfo.ip;
                        serverInput.setText(ip);
                    }
                }
                return;
            }
            default: {
                List<RemoteItem> items = (List<RemoteItem>) item;
                RemoteManagerActivity parent = this.activity;
                // Replaces the adapter's whole data set with the received list.
                parent.adapter.setNewData(items);
                return;
            }
        }
    }

    @Override
    public void i(m8.k_2 dialog, m8.c_2 action) {
        int defaultMode = RemoteManagerActivity.defaultMode;
        // Refreshes on any action value, ignoring which button was pressed.
        activity.refreshList();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RemoteManagerActivity activity = this.activity;
        int defaultMode = RemoteManagerActivity.defaultMode;
        RemoteItem remoteItem;
        try {
            remoteItem = activity.adapter.getItem(position);
        } catch (Exception e) {
            e.printStackTrace();
            remoteItem = null;
        }
        // With no item the click is ignored and the activity stays open; otherwise the result goes
        // out before the activity finishes.
        if (remoteItem != null) {
            ActionDispatcher dispatcher = ActionDispatcher.getInstance();
            dispatcher.sendResult(remoteItem);
            activity.finish();
        }
    }
}
