/*
 * Stand-in for Play services' record of whether the "update Play services" notification was
 * cancelled, under the name the callers use (the library's flag is not public).
 */
package gms;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FailureTracker {
    public static final AtomicBoolean notified = new AtomicBoolean();

    private FailureTracker() {
    }
}
