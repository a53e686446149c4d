/*
 * A pool of reusable objects: acquire takes one from the front of available, or has the factory
 * make a new one (the factory gets the pool). With counting enabled, counter counts every
 * acquisition.
 */
package app.pool;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

public final class ObjectPool {
    public final ArrayDeque<Object> available = new ArrayDeque<>();
    public final ObjectFactory factory;
    public final boolean countingEnabled;
    public final AtomicLong counter;

    public ObjectPool(boolean countingEnabled, ObjectFactory factory) {
        this.countingEnabled = countingEnabled;
        this.factory = factory;
        this.counter = countingEnabled ? new AtomicLong() : null;
    }
}
