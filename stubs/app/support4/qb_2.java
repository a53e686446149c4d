// Stand-in for ML Kit's logged event names under its short name: only the barcode scanner's close event is logged.
package app.support4;

public enum qb_2 {
    ON_DEVICE_BARCODE_CLOSE
}
