/*
 * Stands in for ML Kit's logger configuration constant (not served; telemetry) under the name the
 * barcode detector uses; only held.
 */
package app.visionbase;

public final class DetectorDefaults {
    public static final DetectorDefaults INSTANCE = new DetectorDefaults();

    private DetectorDefaults() {
    }
}
