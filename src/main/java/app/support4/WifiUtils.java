/*
 * Joins Wi-Fi networks in three ways and maps a saved configuration to the security label a Wi-Fi
 * QR code uses. connectWpaNetwork reuses a saved WifiConfiguration with the same SSID or builds a
 * new one, sets WPA-PSK with TKIP and CCMP, then adds or updates it and enables it through
 * WifiManager. connectSecuredNetwork builds a fresh configuration for WEP, WPA or OPEN, adds it,
 * and enables the first saved entry whose SSID matches. requestWifiNetwork asks
 * ConnectivityManager for a network matching a WifiNetworkSpecifier and reports the outcome only
 * through the given callback. SSIDs and passwords are wrapped in double quotes before being
 * stored, as WifiConfiguration expects for text values.
 */
package app.support4;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.text.TextUtils;

import androidx.fragment.app.o0;

import java.util.List;

import compat.WifiSpecifierCompat;

public abstract class WifiUtils {
    public static void connectWpaNetwork(Context context, String ssid, String password) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration wifiConfig = null;
        // When the manager or its saved list is null, the lookup is skipped and a new
        // configuration is built below.
        if (wifiManager != null) {
            List<WifiConfiguration> configured = wifiManager.getConfiguredNetworks();
            if (configured != null) {
                for (WifiConfiguration c : configured) {
                    // Saved SSIDs hold the quotes, so ssid Home is compared against "\"Home\"".
                    if (c != null && c.SSID != null && c.SSID.equals("\"" + ssid + "\"")) {
                        wifiConfig = c;
                        break;
                    }
                }
            }
        }

        if (wifiConfig == null) {
            wifiConfig = new WifiConfiguration();
        }

        // The five bitsets are cleared so settings from a reused configuration don't mix with the
        // WPA/TKIP/CCMP bits set below.
        wifiConfig.allowedAuthAlgorithms.clear();
        wifiConfig.allowedGroupCiphers.clear();
        wifiConfig.allowedKeyManagement.clear();
        wifiConfig.allowedPairwiseCiphers.clear();
        wifiConfig.allowedProtocols.clear();

        wifiConfig.SSID = "\"" + ssid + "\"";
        wifiConfig.preSharedKey = "\"" + password + "\"";

        wifiConfig.hiddenSSID = true;
        wifiConfig.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        wifiConfig.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfig.status = WifiConfiguration.Status.ENABLED;

        //Now connect to our specific network
        WifiManager wifiManager2 = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // A newly built WifiConfiguration has networkId -1, so it is added and the id returned by
        // addNetwork is used. A saved one is updated in place and keeps its id.
        int networkId = wifiConfig.networkId;
        if (networkId == -1) {
            networkId = wifiManager2.addNetwork(wifiConfig);
        } else {
            wifiManager2.updateNetwork(wifiConfig);
        }
        // With the second argument true, the other saved networks are disabled so this one is the
        // one joined.
        wifiManager2.enableNetwork(networkId, true);
    }

    public static void connectSecuredNetwork(o0 host, String ssid, String password, String authenticationType) {
        String networkSSID = "\"" + ssid + "\"";
        String networkPassword = "\"" + password + "\"";
        WifiConfiguration wifiConfiguration = new WifiConfiguration();
        wifiConfiguration.SSID = networkSSID;

        // The match is exact and case-sensitive. Any other value leaves a configuration with only
        // the SSID set, and a null type throws NullPointerException from the String switch.
        switch (authenticationType) {
            case "WEP":
                // The quoted key goes into slot 0 and is also made the transmit key, with no key
                // management.
                wifiConfiguration.wepKeys[0] = networkPassword;
                wifiConfiguration.wepTxKeyIndex = 0;
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
                break;
            case "WPA":
                wifiConfiguration.preSharedKey = networkPassword;
                break;
            case "OPEN":
                wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
                break;
        }

        WifiManager wifiManager = (WifiManager) (host.getSystemService(Context.WIFI_SERVICE));
        // The id returned here is not kept. The new entry is found again by scanning the saved
        // list for the quoted SSID, and the first match is used.
        wifiManager.addNetwork(wifiConfiguration);
        List<WifiConfiguration> list = wifiManager.getConfiguredNetworks();
        if (list != null) {
            for (WifiConfiguration configuration : list) {
                if (configuration.SSID != null && configuration.SSID.equals(networkSSID)) {
                    // The order is disconnect, then enable the match with others disabled, then
                    // reconnect, so the device rejoins on this network.
                    wifiManager.disconnect();
                    wifiManager.enableNetwork(configuration.networkId, true);
                    wifiManager.reconnect();
                    break;
                }
            }
        }
    }

    public static void requestWifiNetwork(o0 host, String SSID, String password,
                                          ConnectivityManager.NetworkCallback callback) {
        WifiNetworkSpecifier.Builder builder = WifiSpecifierCompat.newBuilder();
        //Set the Wifi network SSID.
        WifiSpecifierCompat.setSsid(builder, SSID);

        // An empty or null password adds no passphrase, so the request describes an open network.
        if (!TextUtils.isEmpty(password)) {
            //Set the passphrase.
            WifiSpecifierCompat.setPassphrase(builder, password);
        }

        // Build the network specifier.
        WifiNetworkSpecifier wifiNetworkSpecifier = builder.build();

        // Build the network request with the network specifier
        NetworkRequest.Builder networkRequestBuilder = new NetworkRequest.Builder();
        networkRequestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        networkRequestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
        NetworkRequest networkRequest = networkRequestBuilder.build();

        ConnectivityManager connectivityManager =
                (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);

        //Request a wifi network to be opened
        connectivityManager.requestNetwork(networkRequest, callback);
    }

    /** The security type of a Wi-Fi configuration as a Wi-Fi QR code names it: WPA, WEP or nopass. */
    public static String getSecurityType(WifiConfiguration config) {
        // WPA_PSK is checked first, so a configuration with both that bit and a WEP key reports
        // WPA.
        if (config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK)) {
            return "WPA";
        }
        // A key in slot 0 means WEP, matching where connectSecuredNetwork stores WEP keys.
        if (config.wepKeys != null && config.wepKeys[0] != null) {
            return "WEP";
        }
        return "nopass";
    }
}
