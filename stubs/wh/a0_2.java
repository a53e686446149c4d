// Stand-in for Play services' Preconditions under its short name: h is checkNotNull, e and f checkNotEmpty,
// k checkState; each hands on to the real com.google.android.gms.common.internal.Preconditions.
package wh;

import com.google.android.gms.common.internal.Preconditions;

public final class a0_2 {
    private a0_2() {
    }

    public static <T> T h(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String e(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static String f(String string, Object errorMessage) {
        return Preconditions.checkNotEmpty(string, errorMessage);
    }

    public static void k(boolean expression) {
        Preconditions.checkState(expression);
    }
}
