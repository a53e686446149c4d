/*
 * Stand-in for Play services' Preconditions under the name the callers use: checkState and
 * checkNotNull hand on to the real checks.
 */
package gmsinternal;

import com.google.android.gms.common.internal.Preconditions;

public final class Requirements {
    private Requirements() {
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static Object checkNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
