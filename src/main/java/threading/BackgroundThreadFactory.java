/*
 * Thread factory for the single-thread executors of the app's screens: each thread runs the task
 * as an ordinary (non-daemon) thread. The kind only says which screen made it.
 */
package threading;

import java.util.concurrent.ThreadFactory;

public final class BackgroundThreadFactory implements ThreadFactory {
    public final int kind;

    public BackgroundThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setDaemon(false);
        return thread;
    }
}
