/*
 * Stand-in for Play services' Preconditions.checkNotNull under the name the callers use: fails
 * with a NullPointerException on null.
 */
package nullcheck;

import java.util.Objects;

public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }
}
