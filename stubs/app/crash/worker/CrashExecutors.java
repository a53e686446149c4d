// Stand-in for the crash reporter's executors: the background queue its writes go to.
package app.crash.worker;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrashExecutors {
    public final ExecutorService backgroundQueue = Executors.newSingleThreadExecutor();
}
