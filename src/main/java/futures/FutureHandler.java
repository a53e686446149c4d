/*
 * Handles a future once it has been handed over, with the type it was queued under.
 */
package futures;

import com.google.common.util.concurrent.ListenableFuture;

public interface FutureHandler {
    void handle(int type, ListenableFuture<?> future);
}
