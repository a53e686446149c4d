// Stand-in for the WifiApManager hotspot helper (not served): reads the Wi-Fi hotspot state and
// configuration through WifiManager's hidden methods.
package net.wifi.hotspot;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

public class WifiApManager {
    private final WifiManager wifiManager;

    public WifiApManager(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private Object call(String name) {
        if (wifiManager == null) {
            return null;
        }
        try {
            Method method = wifiManager.getClass().getMethod(name);
            return method.invoke(wifiManager);
        } catch (Exception e) {
            return null;
        }
    }

    public boolean isWifiApEnabled() {
        Object enabled = call("isWifiApEnabled");
        return enabled instanceof Boolean && (Boolean) enabled;
    }

    public WifiConfiguration getWifiApConfiguration() {
        Object config = call("getWifiApConfiguration");
        return config instanceof WifiConfiguration ? (WifiConfiguration) config : null;
    }
}
