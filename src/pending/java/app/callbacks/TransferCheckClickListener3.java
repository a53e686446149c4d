/*
 * On any click, opens the transfer page through the activity; neither the clicked view nor the
 * bluetoothPermissions array read along the way is used.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckClickListener3 implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckClickListener3(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = TransferCheckActivity.bluetoothPermissions;
        activity.openTransferPage();
    }
}
