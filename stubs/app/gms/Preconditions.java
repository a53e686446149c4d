/* Stand-in for Play services' Preconditions under the name the callers use: checkArgument hands on to it (one form takes the message first). */
package app.gms;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(String message, boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression, message);
    }

    public static void checkArgument(boolean expression, String format, Object... args) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression, format, args);
    }
}
