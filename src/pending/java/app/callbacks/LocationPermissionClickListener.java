/*
 * Click handler that asks for the fine-location permission on behalf of TransferCheckActivity.
 */
package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.TransferCheckActivity;

import cn.talbetor.common.DeviceUtils;
import notification.ColorStateListLoader;

public final class LocationPermissionClickListener implements View.OnClickListener {

    public final TransferCheckActivity activity;

    public LocationPermissionClickListener(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String[] strArr = TransferCheckActivity.bluetoothPermissions;
        String[] strArr2 = {"android.permission.ACCESS_FINE_LOCATION"};
        String[] strArr3 = DeviceUtils.requiresFineLocationOnly() ? new String[]{"android.permission.ACCESS_FINE_LOCATION"} : strArr2;
        // Requests ACCESS_FINE_LOCATION through ColorStateListLoader for this activity, with
        // request code 233.
        ColorStateListLoader.requestPermissions(this.activity, strArr3, 233);
    }
}
