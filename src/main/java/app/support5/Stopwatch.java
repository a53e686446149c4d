/*
 * Samples elapsed times in microseconds (elapsedRealtimeNanos divided by 1000) and keeps a count,
 * minimum and maximum over a window, calling StopwatchLogger.log every 50 samples. start stamps
 * startNanos, and close or recordElapsed turn that stamp into an elapsed sample through record.
 */
package app.support5;

import android.os.SystemClock;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Locale;

public class Stopwatch implements Closeable {
    public static final HashMap registry = new HashMap();
    public int count;
    public long startNanos;
    public long lastNanos = 0;
    /**
     * These sentinels make the first sample both the minimum and the maximum.
     */
    public long minDelta = Integer.MAX_VALUE;
    public long maxDelta = Integer.MIN_VALUE;

    public Stopwatch(String tag) {
    }

    public void start() {
        this.startNanos = (SystemClock.elapsedRealtimeNanos() / 1000) * 1;
    }

    public void record(long elapsed) {
        long elapsedRealtimeNanos = (SystemClock.elapsedRealtimeNanos() / 1000) * 1;
        long last = this.lastNanos;
        // Start a fresh window when more than a second passed since the last sample.
        if (last != 0 && elapsedRealtimeNanos - last >= 1000000) {
            this.startNanos = 0L;
            this.count = 0;
            this.minDelta = Integer.MAX_VALUE;
            this.maxDelta = Integer.MIN_VALUE;
        }
        this.lastNanos = elapsedRealtimeNanos;
        this.count++;
        this.minDelta = Math.min(this.minDelta, elapsed);
        this.maxDelta = Math.max(this.maxDelta, elapsed);
        // The window resets after 500 samples. Because the reset also zeroes startNanos, close
        // needs a fresh start() afterwards or it throws IllegalStateException.
        if (this.count % 50 == 0) {
            Locale locale = Locale.US;
            StopwatchLogger.log();
        }
        if (this.count % 500 == 0) {
            this.startNanos = 0L;
            this.count = 0;
            this.minDelta = Integer.MAX_VALUE;
            this.maxDelta = Integer.MIN_VALUE;
        }
    }

    @Override
    public void close() {
        long start = this.startNanos;
        // Zero means either start was never called or record has reset the window.
        if (start == 0) {
            throw new IllegalStateException("Did you forget to call start()?");
        }
        recordElapsed(start);
    }

    public void recordElapsed(long start) {
        record((SystemClock.elapsedRealtimeNanos() / 1000) - start);
    }
}
