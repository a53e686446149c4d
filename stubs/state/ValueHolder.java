// Stand-in for the crash reporting SDK's user id holder (not served) under the name the callers use: the current
// value in a markable reference (marked when it changed and is not yet written), and the executors the write-out task
// runs on.
package state;

import java.util.concurrent.atomic.AtomicMarkableReference;

public final class ValueHolder {
    /** The value, an AtomicMarkableReference of String. */
    public final Object reference = new AtomicMarkableReference<String>(null, false);
    /** The SDK's executors; the write-out task is handed to their executor. */
    public Object executors;
}
