/*
 * Stand-in for java.time's Instant under the name the app's date code copy uses (a desugared time
 * library's copy): it holds the real Instant.
 */
package temporal;

import java.time.Instant;

public final class Moment {
    public final Instant value;

    public Moment(Instant value) {
        this.value = value;
    }

    public static Moment ofEpochMilli(long epochMilli) {
        return new Moment(Instant.ofEpochMilli(epochMilli));
    }
}
