package app.net;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/** The device's network addresses as the transfer screens show them. */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** The Wi-Fi MAC address, or "" when there is no Wi-Fi connection info. */
    public static String getMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return "";
        }
        WifiInfo info = wifi.getConnectionInfo();
        String mac = info != null ? info.getMacAddress() : null;
        return mac != null ? mac : "";
    }
}
