/*
 * Stand-in for the measurement SDK's upload scheduler (not served): the queue store, the network
 * monitor, the in-progress flag and the log that the upload callback reads. Analytics is not
 * served, so there is no queue to work through: continuing, scheduling and completing an upload
 * do nothing.
 */
package upload;

import com.google.android.gms.internal.measurement.o9;

public class UploadCore {
    public o9 store;
    public NetworkMonitor network;
    public boolean uploadInProgress;
    private final UploadLog logger = new UploadLog();

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public UploadLog getLogger() {
        return logger;
    }

    public void uploadForApp(String appId) {
    }

    public void scheduleNext() {
    }

    public void completeUpload() {
    }

    public void handleResult(boolean ok, int statusCode, Throwable error, byte[] body, String appId, java.util.List<?> rows, java.util.Map<?, ?> headers) {
    }
}
