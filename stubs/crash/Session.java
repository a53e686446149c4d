/*
 * Stand-in for the crash reporting SDK's current session record (not served) under the name the
 * callers use: finished is set once the session has been closed, after which no more events are
 * written to it.
 */
package crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class Session {
    public final AtomicBoolean finished = new AtomicBoolean();
}
