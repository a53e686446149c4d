/*
 * Stand-in for datatransport's UptimeClock under the name the callers use: the time since boot in
 * milliseconds, which only goes forward; it is a served Clock. kind is the number the caller
 * gives it.
 */
package timing;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class MonotonicSource implements Clock {
    public final int kind;

    public MonotonicSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return SystemClock.elapsedRealtime();
    }
}
