/*
 * Joins the Wi-Fi network of a transfer peer, under the name the media session helper's tasks use
 * (d2_2 kinds 9 and 10): launch adds and enables a WPA network from a context, launchFromActivity a
 * network of the given security ("WPA", "WEP" or "OPEN") from the hosting activity. The work is
 * app.support4.WifiUtils's (connectWpaNetwork / connectSecuredNetwork), which this hands on to.
 */
package support;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.o0;

import app.support4.WifiUtils;

public final class ConnectionLauncher {
    private ConnectionLauncher() {
    }

    public static void launch(Context context, String ssid, String password) {
        WifiUtils.connectWpaNetwork(context, ssid, password);
    }

    public static void launchFromActivity(FragmentActivity activity, String ssid, String password, String security) {
        // The app's activities are o0 (its short-named FragmentActivity), as WifiUtils takes.
        WifiUtils.connectSecuredNetwork((o0) activity, ssid, password, security);
    }
}
