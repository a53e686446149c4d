/*
 * Stand-in for the Dropbox SDK's upload ProgressListener under the name the callers use: told
 * how many bytes have been sent so far. Implementers also take the per-item form (a name and its
 * value); each overrides the form it receives. It is the real listener type.
 */
package progress;

import com.dropbox.core.util.IOUtil;

public interface ProgressCallback extends IOUtil.ProgressListener {
    @Override
    default void onProgress(long bytesWritten) {
    }

    default void onProgress(String name, long value) {
    }
}
