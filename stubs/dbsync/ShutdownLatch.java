// Stands in for Room's CloseBarrier under the name the callers use (the app carries its own copy of Room's code): whether the close has
// started, how many operations still hold the database, the close to run once none does, and whether it has run.
package dbsync;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ShutdownLatch {
    public final AtomicBoolean closeStarted = new AtomicBoolean(false);
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    /** The close action (a roomdb.CloseCallback). */
    public final Object closeAction;

    public ShutdownLatch(Object closeAction) {
        this.closeAction = closeAction;
    }
}
