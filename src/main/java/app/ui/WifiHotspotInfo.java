/*
 * A Wi-Fi hotspot's name and password, as shared for joining it (WPA).
 */
package app.ui;

public final class WifiHotspotInfo extends HotspotInfo {
    public final String ssid;
    public final String password;

    public WifiHotspotInfo(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
