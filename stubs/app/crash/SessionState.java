// Stand-in for the crash reporter's session state: whether the session is closed. Crash reporting
// is not served.
package app.crash;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionState {
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
