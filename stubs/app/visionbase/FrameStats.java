/*
 * Stands in for ML Kit's input image statistics (not served; telemetry) under the name the barcode
 * detector uses: counts the frames recorded.
 */
package app.visionbase;

public final class FrameStats {
    public long frames;

    public synchronized void record(Object frame) {
        frames++;
    }
}
