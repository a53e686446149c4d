/*
 * Turns Bluetooth on from the transfer check screen. When AndroidVersion.isAtLeastS() is true, it
 * first refreshes the activity's permission state for typeId. If BLUETOOTH_CONNECT is not granted,
 * it requests it and stops. Otherwise it launches the system enable request and calls
 * BluetoothAdapter.enable(), but only if the first two BLUETOOTH_PERMISSIONS entries are granted;
 * if not, it asks for them. On older versions it calls enable() directly.
 */
package app.ui3;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;

import com.tellevo.file.activity.TransferCheckActivity;

import java.util.Arrays;

import app.crypto.misc.PermissionRequester;

public final class BluetoothEnableClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public BluetoothEnableClickListener(TransferCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AndroidVersion.isDebug()) {
            String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
            Point point = ByteUtil.screenPoint;
        }
        Boolean noResult = null;
        if (AndroidVersion.isAtLeastS()) {
            TransferCheckActivity activity = this.activity;
            activity.refreshPermissionState(activity.typeId);
            // Without BLUETOOTH_CONNECT the click only starts the permission request; the user has
            // to click again after granting it.
            if (!PermissionRequester.a(this.activity, "android.permission.BLUETOOTH_CONNECT")) {
                this.activity.nearbyPermissionLauncher.launch("android.permission.BLUETOOTH_CONNECT");
                return;
            }
            // The enable intent is launched before the second permission check, so the system
            // prompt appears even when the direct enable call is skipped.
            this.activity.settingsLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
            TransferCheckActivity activity2 = this.activity;
            String[] permissions = TransferCheckActivity.BLUETOOTH_PERMISSIONS;
            // Arrays.copyOf keeps the first two entries; if the array had fewer than two, the copy
            // would be padded with null.
            if (PermissionRequester.a(activity2, Arrays.copyOf(permissions, 2))) {
                BluetoothAdapter bluetoothAdapter = this.activity.bluetoothAdapter;
                // enable() runs only when an adapter exists. Its result, or null when there is no
                // adapter, is passed with Boolean.TRUE to h00.k_2.a, and the return value is
                // discarded.
                h00.k_2.a(bluetoothAdapter != null ? Boolean.valueOf(bluetoothAdapter.enable()) : noResult, Boolean.TRUE);
            } else {
                // Requests the same two permissions with an empty string and 5 as given.
                PermissionRequester.c(this.activity, "", 5, Arrays.copyOf(permissions, 2));
            }
        } else {
            BluetoothAdapter bluetoothAdapter2 = this.activity.bluetoothAdapter;
            // The same enable call, made without any permission checks.
            h00.k_2.a(bluetoothAdapter2 != null ? Boolean.valueOf(bluetoothAdapter2.enable()) : noResult, Boolean.TRUE);
        }
        if (AndroidVersion.isDebug()) {
            Point point1 = ByteUtil.screenPoint;
        }
    }
}
