/*
 * Joins the Wi-Fi network of a transfer partner by SSID and password, under the name the merged
 * runnable (id.TaskRunnable kind 4) uses: another name of app.tasks.WifiHelper.connect, which it
 * hands on to.
 */
package helper;

import android.content.Context;

import app.tasks.WifiHelper;

public final class WifiConnector {
    private WifiConnector() {
    }

    public static void connect(Context context, String ssid, String password, String authenticationType) {
        WifiHelper.connect(context, ssid, password, authenticationType);
    }
}
