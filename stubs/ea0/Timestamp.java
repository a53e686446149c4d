/*
 * Stands in for java.time's Instant as a desugared time library hands it out: value is the real
 * instant.
 */
package ea0;

import java.time.Instant;

public final class Timestamp {
    public final Instant value;

    public Timestamp(Instant value) {
        this.value = value;
    }

    public static Timestamp ofEpochMilli(long epochMilli) {
        return new Timestamp(Instant.ofEpochMilli(epochMilli));
    }
}
