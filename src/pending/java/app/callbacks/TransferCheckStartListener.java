/*
 * On a tap, calls openTransferPage on the TransferCheckActivity it was built with, making no
 * permission check of its own.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckStartListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckStartListener(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = TransferCheckActivity.bluetoothPermissions;
        this.activity.openTransferPage();
    }
}
