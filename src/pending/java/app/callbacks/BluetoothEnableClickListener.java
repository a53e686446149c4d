/*
 * Reacts to a tap asking to turn Bluetooth on from TransferCheckActivity. On Android S and later
 * it updates the status and requests BLUETOOTH_CONNECT through localNetworkLauncher when it is
 * missing, stopping there. With that permission granted, it sends the system enable request
 * through settingsLauncher. It then either calls enable() on the adapter, when the first two
 * bluetoothPermissions are granted, or requests those two with request code 5. Below S it calls
 * enable() directly.
 */
package app.callbacks;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;

import permission.PermissionUtils;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.activity.TransferCheckActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class BluetoothEnableClickListener implements View.OnClickListener {
    public final TransferCheckActivity activity;

    public BluetoothEnableClickListener(TransferCheckActivity transferCheckActivity) {
        this.activity = transferCheckActivity;
    }

    @Override
    public final void onClick(View view) {
        if (DeviceUtils.isAtLeastT()) {
            String[] permissions = TransferCheckActivity.bluetoothPermissions;
            Point displaySize = AppUtils2.displaySize;
        }
        boolean atLeastS = DeviceUtils.isAtLeastS();
        TransferCheckActivity transferCheckActivity = this.activity;
        Boolean none = null;
        if (atLeastS) {
            transferCheckActivity.updateStatus(transferCheckActivity.typeId);
            if (!PermissionUtils.hasPermissions(transferCheckActivity, "android.permission.BLUETOOTH_CONNECT")) {
                // Returning here means that, without BLUETOOTH_CONNECT, this tap makes neither the
                // system enable request nor any adapter call.
                transferCheckActivity.localNetworkLauncher.a("android.permission.BLUETOOTH_CONNECT");
                return;
            }
            transferCheckActivity.settingsLauncher.a(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
            String[] permissions = TransferCheckActivity.bluetoothPermissions;
            // Only the first two entries of bluetoothPermissions are checked and requested.
            if (PermissionUtils.hasPermissions(transferCheckActivity, Arrays.copyOf(permissions, 2))) {
                BluetoothAdapter bluetoothAdapter = transferCheckActivity.bluetoothAdapter;
                // A null adapter skips enable(); with an adapter present, enable() is called
                // whether or not it returns true.
                Intrinsics.areEqual(bluetoothAdapter != null ? Boolean.valueOf(bluetoothAdapter.enable()) : none, Boolean.TRUE);
            } else {
                PermissionUtils.requestPermissions(transferCheckActivity, "", 5, Arrays.copyOf(permissions, 2));
            }
        } else {
            BluetoothAdapter bluetoothAdapter2 = transferCheckActivity.bluetoothAdapter;
            Intrinsics.areEqual(bluetoothAdapter2 != null ? Boolean.valueOf(bluetoothAdapter2.enable()) : none, Boolean.TRUE);
        }
        if (DeviceUtils.isAtLeastT()) {
            Point displaySize = AppUtils2.displaySize;
        }
    }
}
