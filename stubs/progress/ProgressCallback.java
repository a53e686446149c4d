/*
 * Stand-in for the Dropbox SDK's upload ProgressListener under the name the callers use (not
 * served): told how many bytes have been sent so far. Implementers also take the per-item form
 * (a name and its value); each overrides the form it receives.
 */
package progress;

public interface ProgressCallback {
    default void onProgress(long bytesWritten) {
    }

    default void onProgress(String name, long value) {
    }
}
