/*
 * The Wi-Fi network specifier builder (API 29) under the name WifiUtils uses: a new builder, the
 * SSID and the WPA2 passphrase.
 */
package compat;

import android.net.wifi.WifiNetworkSpecifier;

public abstract class WifiSpecifierCompat {

    public static WifiNetworkSpecifier.Builder newBuilder() {
        return new WifiNetworkSpecifier.Builder();
    }

    public static void setSsid(WifiNetworkSpecifier.Builder builder, String ssid) {
        builder.setSsid(ssid);
    }

    public static void setPassphrase(WifiNetworkSpecifier.Builder builder, String passphrase) {
        builder.setWpa2Passphrase(passphrase);
    }
}
