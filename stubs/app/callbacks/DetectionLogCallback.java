// Stand-in for ML Kit's barcode detection telemetry callback; ML Kit's logging is not served, so it
// only keeps the detector it reports for.
package app.callbacks;

public final class DetectionLogCallback {
    public final Object detector;

    public DetectionLogCallback(Object detector) {
        this.detector = detector;
    }
}
