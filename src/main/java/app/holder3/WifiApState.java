/*
 * The hotspot states WifiManager reports (values 10 to 14), in the order of their values.
 */
package app.holder3;

public enum WifiApState {
    WIFI_AP_STATE_DISABLING,
    WIFI_AP_STATE_DISABLED,
    WIFI_AP_STATE_ENABLING,
    WIFI_AP_STATE_ENABLED,
    WIFI_AP_STATE_FAILED
}
