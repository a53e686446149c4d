/*
 * Stand-in for Play services' SuccessContinuation as the barcode scanner starts a scan with it:
 * turns the module availability answer into the scan's task.
 */
package tasks;

public interface ScanContinuation {
    ScanTask startBarcodeScan(Object availability) throws Exception;
}
