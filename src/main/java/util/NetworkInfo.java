/*
 * The device's address on the Wi-Fi network, shown to the peer that receives a transfer (see
 * AppUtils2.getWifiIp).
 */
package util;

import android.content.Context;

import cn.talbetor.common.AppUtils2;

public final class NetworkInfo {
    private NetworkInfo() {
    }

    public static String getIpAddress(Context context) {
        return AppUtils2.getWifiIp(context);
    }
}
