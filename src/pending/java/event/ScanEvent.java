/*
 * The bus event an operation posts when it has changed files that the media screens show (after a
 * cut, after an upload), so they scan again. Each event gets the next id of one process-wide
 * counter, through nextId() or instance.nextId().
 */
package event;

import java.util.concurrent.atomic.AtomicLong;

public final class ScanEvent {
    /** The counter of the event ids. */
    public static final Ids instance = new Ids();

    public final long id;

    public ScanEvent(long id) {
        this.id = id;
    }

    public static long nextId() {
        return instance.nextId();
    }

    /** Gives the ids, counting up from 1. */
    public static final class Ids {
        private final AtomicLong last = new AtomicLong();

        public long nextId() {
            return last.incrementAndGet();
        }
    }
}
