/*
 * Shows the details of a selected scan result.
 */
package app.cleaner;

public interface ScanResultListener {
    void bindItem(ScanResult item);
}
