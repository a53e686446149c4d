// Stand-in for the crash reporter's user metadata: the user id (marked when it changed) and the
// executors its writes run on. Crash reporting is not served.
package app.crash.metadata;

import java.util.concurrent.atomic.AtomicMarkableReference;

import app.crash.worker.CrashExecutors;

public class UserInfoStore {
    public final AtomicMarkableReference userIdRef = new AtomicMarkableReference(null, false);
    public Object executors = new CrashExecutors();
}
