// Stand-in for the crash reporter's job that writes and sends a fatal report; crash reporting is
// not served, so the job does nothing.
package app.crash;

import java.util.concurrent.Callable;

public final class SendTask implements Callable<Object> {
    public SendTask(Object reporter, long timeMillis, Throwable throwable, Thread thread, Object settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
