/*
 * Stand-in for Glide's Preconditions under the name the callers use: requireNonNull hands on to
 * the real checkNotNull.
 */
package preconditions;

import com.bumptech.glide.util.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
