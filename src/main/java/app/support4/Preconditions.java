/*
 * Argument and state checks (handed on to Guava's Preconditions), and remove, which drops one key
 * from the app's user preferences.
 */
package app.support4;

import android.content.Context;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean expression) {
        com.google.common.base.Preconditions.checkArgument(expression);
    }

    public static void checkState(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void check(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    public static void checkTrue(boolean expression) {
        com.google.common.base.Preconditions.checkState(expression);
    }

    /**
     * Fails with the message, %s standing for value, when ok is false.
     */
    public static void checkRange(long value, String message, boolean ok) {
        com.google.common.base.Preconditions.checkArgument(ok, message, value);
    }

    public static void remove(Context context, String key) {
        context.getSharedPreferences("preferences_user", Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
