/*
 * Stands in for the code scanner's result hand-off under the name the delegate activity uses:
 * completes the pending scan task with the barcode, or fails it with the error code when there is
 * no barcode.
 */
package app.scan;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScanResultDispatcher {
    /** The task of the scan that is waiting for its result, if any. */
    public static volatile TaskCompletionSource<Object> pending;

    private ScanResultDispatcher() {}

    public static void deliver(Object barcode, int errorCode) {
        TaskCompletionSource<Object> task = pending;
        pending = null;
        if (task == null) {
            return;
        }
        if (barcode != null) {
            task.trySetResult(barcode);
        } else {
            task.trySetException(new Exception("barcode scan failed with error code " + errorCode));
        }
    }
}
