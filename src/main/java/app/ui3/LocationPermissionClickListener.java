/*
 * On click, asks the system for the fine location permission on behalf of the
 * TransferCheckActivity, with the Bluetooth permissions where the OS version uses the new
 * permission model. The array built after the OS version check is what goes to ActivityCompat
 * with request code 233.
 */
package app.ui3;

import android.view.View;

import cn.talbetor.common.OsVersion;

import com.tellevo.file.activity.TransferCheckActivity;

import f0.ActivityCompat;

public final class LocationPermissionClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public LocationPermissionClickListener(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        String[] strArr = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
        String[] strArr2 = {"android.permission.ACCESS_FINE_LOCATION"};
        if (OsVersion.usesNewPermissions()) {
            strArr2 = new String[]{"android.permission.ACCESS_FINE_LOCATION", strArr[0], strArr[1]};
        }
        ActivityCompat.requestPermissions(this.activity, strArr2, 233);
    }
}
