/*
 * A running scan that can be stopped.
 */
package app.cache.scan;

public interface ScanJob {
    void cancel();
}
