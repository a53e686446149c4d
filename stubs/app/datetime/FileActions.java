// Stands in for java.time's Instant factory (Instant.ofEpochMilli) under the name the callers use.
package app.datetime;

import java.time.Instant;

public final class FileActions {
    private FileActions() {
    }

    public static Instant fromEpochMilli(long epochMilli) {
        return Instant.ofEpochMilli(epochMilli);
    }
}
