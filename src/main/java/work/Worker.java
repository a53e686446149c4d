package work;

/**
 * A background worker that can be stopped: running is cleared first, then cancel() ends the work.
 */
public abstract class Worker {
    public volatile boolean running;

    public abstract void cancel();
}
