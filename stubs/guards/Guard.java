/*
 * Stand-in for Play services' Preconditions.checkNotNull under the name the callers use: hands
 * on to the real check (a null throws).
 */
package guards;

import com.google.android.gms.common.internal.Preconditions;

public final class Guard {
    private Guard() {
    }

    public static Object requireNotNull(Object reference) {
        return Preconditions.checkNotNull(reference);
    }
}
