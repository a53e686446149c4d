// Stand-in for datatransport's clocks under the name the callers use: kind 2 is the wall clock (WallTimeClock), the
// time the event store stamps events with; the time is read from the real clock.
package support;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class TimeSource implements Clock {
    public final int kind;
    private final Clock clock = new WallTimeClock();

    public TimeSource(int kind) {
        this.kind = kind;
    }

    @Override
    public long getTime() {
        return clock.getTime();
    }
}
