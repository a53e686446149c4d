/*
 * Joins a Wi-Fi network from a scanned code: WPA networks through WifiUtils.connectWpaNetwork.
 */
package app.tasks;

import android.content.Context;

import app.support4.WifiUtils;

public final class WifiHelper {
    private WifiHelper() {
    }

    public static void connect(Context context, String ssid, String password, String authenticationType) {
        WifiUtils.connectWpaNetwork(context, ssid, password);
    }
}
