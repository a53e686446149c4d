// Stand-in for datatransport's SynchronizationException under the name the callers use: it is the real exception
// (failure to take the store's lock).
package sync;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public class SyncException extends SynchronizationException {
    public SyncException(String message, Throwable cause) {
        super(message, cause);
    }
}
