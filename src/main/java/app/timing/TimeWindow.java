/*
 * A window of a fixed length in milliseconds: tells whether an event falls within it of the last
 * accepted one.
 */
package app.timing;

import android.os.SystemClock;

public final class TimeWindow {
    public final long windowMillis;
    public long lastMillis;

    public TimeWindow(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    /** True, and the window restarts, when the last accepted event is at least windowMillis old. */
    public boolean accept() {
        long now = SystemClock.elapsedRealtime();
        if (this.lastMillis != 0 && now - this.lastMillis < this.windowMillis) {
            return false;
        }
        this.lastMillis = now;
        return true;
    }
}
