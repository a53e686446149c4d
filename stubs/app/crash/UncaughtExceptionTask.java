// Stand-in for the crash reporter's job that records an uncaught exception; crash reporting is not
// served, so the job does nothing.
package app.crash;

import java.util.concurrent.Callable;

public final class UncaughtExceptionTask implements Callable<Object> {
    public UncaughtExceptionTask(Object controller, long timeMillis, Throwable throwable, Thread thread, Object settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
