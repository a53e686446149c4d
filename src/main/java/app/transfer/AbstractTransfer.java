/*
 * Abstract base for a runnable, closeable transfer task, holding thread-safe listener and session
 * collections plus its port, running flag and base path.
 */
package app.transfer;

import java.io.Closeable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractTransfer implements Runnable, Closeable {
    /**
     * Iterating the listeners works on a snapshot, so concurrent adds or removes never disturb it.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final ConcurrentHashMap sessions = new ConcurrentHashMap<>();

    public int port = 3108;
    public boolean running;
    public String basePath = "/sdcard/";

    public boolean isRunning() {
        return this.running;
    }
}
