/*
 * Joins the Wi-Fi network of a transfer partner by SSID and password, under the short name the send
 * screen uses: another name of app.tasks.WifiHelper.connect, which it hands on to.
 */
package yi;

import android.content.Context;

import app.tasks.WifiHelper;

public final class m0_2 {
    private m0_2() {
    }

    public static void b(Context context, String ssid, String password, String authenticationType) {
        WifiHelper.connect(context, ssid, password, authenticationType);
    }
}
