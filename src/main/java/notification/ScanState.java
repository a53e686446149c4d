/*
 * The state of a folder scan as its result listener leaves it: total, the size in bytes the scan
 * found.
 */
package notification;

public class ScanState {
    public volatile long total;
}
