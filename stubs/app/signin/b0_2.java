/*
 * Stands in for Play services' Preconditions under the short name b0_2: h and i are checkNotNull
 * (i with a message), a is checkArgument with the message first. Each hands on to
 * com.google.android.gms.common.internal.Preconditions.
 */
package app.signin;

public final class b0_2 {
    private b0_2() {
    }

    public static <T> T h(T reference) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference);
    }

    public static <T> T i(T reference, Object errorMessage) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void a(String errorMessage, boolean expression) {
        com.google.android.gms.common.internal.Preconditions.checkArgument(expression, errorMessage);
    }
}
