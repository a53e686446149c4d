// Stands in for java.time's Instant factories under the name the callers use (a desugared time library's copy); hands on to them.
package datetime;

import java.time.Instant;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static Instant ofEpochMilli(long millis) {
        return Instant.ofEpochMilli(millis);
    }

    public static Instant ofEpochSecond(long seconds, long nanoAdjustment) {
        return Instant.ofEpochSecond(seconds, nanoAdjustment);
    }
}
