/*
 * A Stopwatch whose timing methods do nothing, so close never throws even without start. INSTANCE
 * is a shared ready-made instance, and its tag is ignored by the Stopwatch constructor.
 */
package app.support5;

public final class NoOpStopwatch extends Stopwatch {
    public static final NoOpStopwatch INSTANCE = new NoOpStopwatch("unusedTag");

    @Override
    public final void start() {
    }

    @Override
    public final void record(long elapsed) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void recordElapsed(long start) {
    }

    public NoOpStopwatch(String tag) {
        super(tag);
    }
}
