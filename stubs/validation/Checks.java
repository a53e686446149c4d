/*
 * Stand-in for Play services' and Glide's Preconditions under the name the callers use:
 * checkNotEmpty (a string that must hold something) and checkNotNull (a value that must be there,
 * given back), each handed on to Play services' Preconditions.
 */
package validation;

import com.google.android.gms.common.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }
}
