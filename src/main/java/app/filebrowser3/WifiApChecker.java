/*
 * Asks the platform WifiManager through reflection whether the Wi-Fi access point is on, turning
 * any failure into false.
 */
package app.filebrowser3;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

import app.util3.ServiceFactory;

public abstract class WifiApChecker {
    public static ServiceFactory wifiCallback;
    /** The ML Kit firelog logger instances (made on first use by TypedDelegate). */
    public static ServiceFactory loggerFactory;

    public static boolean isWifiApEnabled(Activity activity) {
        try {
            WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
            // getDeclaredMethod looks only at the runtime class itself; when the method is absent
            // it throws, and the catch turns that into false.
            Method method = wifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
            if (method != null) {
                method.setAccessible(true);
                return (Boolean) method.invoke(wifiManager);
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
