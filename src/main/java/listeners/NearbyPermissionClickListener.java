/*
 * On click, asks the system for the nearby Wi-Fi devices permission on behalf of the
 * TransferCheckActivity, under the screen's request code; the answer refreshes the checklist.
 */
package listeners;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.tellevo.file.activity.TransferCheckActivity;

public final class NearbyPermissionClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public NearbyPermissionClickListener(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityCompat.requestPermissions(activity, new String[]{activity.nearbyWifiPermission}, activity.requestCode);
    }
}
