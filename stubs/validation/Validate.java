/*
 * Stand-in for Glide's Preconditions under the name the callers use: checkArgument (the message
 * first) and checkNotNull (the value given back), handed on to Glide's own.
 */
package validation;

import com.bumptech.glide.util.Preconditions;

public final class Validate {
    private Validate() {
    }

    public static void checkArgument(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }

    public static <T> T checkNotNull(T value, String message) {
        return Preconditions.checkNotNull(value, message);
    }
}
