/*
 * The access-point state the receive screen appends after "&ap=" to its QR text: getValue is
 * whether the device's Wi-Fi hotspot is on (WifiManager's isWifiApEnabled, read by name), false
 * when it cannot be read.
 */
package settings;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class SettingsClient {
    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public boolean getValue() {
        try {
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return (Boolean) WifiManager.class.getMethod("isWifiApEnabled").invoke(manager);
        } catch (Exception e) {
            return false;
        }
    }
}
