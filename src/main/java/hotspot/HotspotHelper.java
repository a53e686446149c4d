/*
 * Starts the system's local-only Wi-Fi hotspot (Android 8.0 and later); the callback hears when it
 * is up.
 */
package hotspot;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;

public final class HotspotHelper {
    private HotspotHelper() {
    }

    public static void startLocalOnlyHotspot(Context context, WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiManager.startLocalOnlyHotspot(callback, handler);
    }
}
