/*
 * One request of a capture scan, handed to ScanListener.onScanRequest and on to the listener's
 * handler thread (TaskRunnable kind 24).
 */
package scan;

public class ScanRequest {
}
