/*
 * Stands in for Cronet's CronetLogger under the name the traffic report calls. Telemetry is not
 * part of this build, so traffic info is dropped.
 */
package app.misc;

public class VideoMediaItem {
    public void logTrafficInfo(long logId, ScanCallback info) {
    }
}
