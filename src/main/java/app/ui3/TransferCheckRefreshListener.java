/*
 * Click handler that ends the TransferCheckActivity through its finishWithResult method, whatever
 * view was clicked; it keeps no state besides the activity reference.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckRefreshListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckRefreshListener(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
        this.activity.finishWithResult();
    }
}
