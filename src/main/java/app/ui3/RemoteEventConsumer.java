/*
 * Told the device picked in the remote manager's IP search (kind 1): closes the search dialog and,
 * when the device offers CIFS, puts its IP into the server field of the open form.
 */
package app.ui3;

import android.widget.TextView;

import app.dialog.Dialog2;
import app.transfer.DeviceInfo;

import com.tellevo.file.activity.RemoteManagerActivity;

import io.reactivex.functions.Consumer;

public final class RemoteEventConsumer implements Consumer<Object> {
    public final RemoteManagerActivity activity;
    public final int kind;

    public RemoteEventConsumer(RemoteManagerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        DeviceInfo device = (DeviceInfo) item;
        RemoteManagerActivity activity = this.activity;
        Dialog2 dialog = activity.searchDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TextView serverInput = activity.serverInput;
        if (serverInput != null && device.hasCIFS) {
            serverInput.setText(device.ip);
        }
    }
}
