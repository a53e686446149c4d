/*
 * On a tap, passes the activity's localNetworkPermission to its nearbyWifiLauncher through a; no
 * other state of the activity is touched here.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckClickListener2 implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckClickListener2(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        TransferCheckActivity transferCheckActivity = this.activity;
        transferCheckActivity.nearbyWifiLauncher.a(transferCheckActivity.localNetworkPermission);
    }
}
