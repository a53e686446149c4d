/*
 * Thread factory for a single-thread executor that keeps file writes off the caller's thread:
 * each task gets a plain, non-daemon thread. The kind only says which helper made it.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class SimpleThreadFactory implements ThreadFactory {
    public final int kind;

    public SimpleThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(false);
        return thread;
    }
}
