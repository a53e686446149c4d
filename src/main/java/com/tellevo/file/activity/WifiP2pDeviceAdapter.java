/*
 * Shows each Wi-Fi P2P peer as a row with its device name, then its address followed by a status
 * word.
 */
package com.tellevo.file.activity;

import android.net.wifi.p2p.WifiP2pDevice;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellevo.file.R;

public final class WifiP2pDeviceAdapter extends BaseItemDraggableAdapter<WifiP2pDevice, BaseViewHolder> {
    @Override
    public final void convert(BaseViewHolder helper, WifiP2pDevice device) {
        helper.setText(R.id.name, device != null ? device.deviceName : null);
        Integer status = device != null ? device.status : null;
        String statusText;
        // Status codes follow the WifiP2pDevice constants: 0 CONNECTED, 1 INVITED, 2 FAILED, 3
        // AVAILABLE, 4 UNAVAILABLE; any other value, or a null device, gives an empty word. A null
        // device also sets a null name and shows the address as "null".
        if(status != null && status == 3) {
            statusText = "AVAILABLE";
        }
        else if(status != null && status == 0) {
            statusText = "CONNECTED";
        }
        else if(status != null && status == 2) {
            statusText = "FAILED";
        }
        else if(status != null && status == 1) {
            statusText = "INVITED";
        }
        else if(status != null && status == 4) {
            statusText = "UNAVAILABLE";
        }
        else {
            statusText = "";
        }
        helper.setText(R.id.username, (device != null ? device.deviceAddress : null) + "  " + statusText);
    }

    protected WifiP2pDeviceAdapter() {
        super(null);
    }

    public WifiP2pDeviceAdapter(java.util.List<WifiP2pDevice> data) {
        super(data);
    }
}
