/*
 * Stands in for ML Kit's logged event names (not served; its logging is a plain stand-in): the
 * barcode scanner's create, load and detect events.
 */
package app.support4;

public enum IconSettingClick {
    ON_DEVICE_BARCODE_CREATE,
    ON_DEVICE_BARCODE_LOAD,
    ON_DEVICE_BARCODE_DETECT
}
