/*
 * On click, runs the activity's hotspotLauncher with its localNetworkPermission value; the
 * listener keeps no state beyond the activity it reads both from.
 */
package app.ui3;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

public final class TransferCheckClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public TransferCheckClickListener(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        TransferCheckActivity activity = this.activity;
        activity.hotspotLauncher.launch(activity.localNetworkPermission);
    }
}
