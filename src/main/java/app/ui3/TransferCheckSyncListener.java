/*
 * Click handler that closes TransferCheckActivity by calling its finishWithResult, which decides
 * what result the screen returns.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckSyncListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckSyncListener(TransferCheckActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
        this.activity.finishWithResult();
    }
}
