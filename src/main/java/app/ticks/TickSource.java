/*
 * Clock for the transport runtime: kind 2 counts uptime (elapsed realtime), every other kind
 * reads the wall clock.
 */
package app.ticks;

import android.os.SystemClock;

import com.google.android.datatransport.runtime.time.Clock;

public final class TickSource implements Clock {
    public final int kind;

    public TickSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        switch (this.kind) {
            case 2:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
