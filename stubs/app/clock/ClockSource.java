// Stand-in for the transport runtime's clocks under the name the callers use: kind 2 is the wall
// clock (milliseconds since the epoch), any other kind the uptime clock.
package app.clock;

import android.os.SystemClock;

public final class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 2 ? System.currentTimeMillis() : SystemClock.elapsedRealtime();
    }
}
