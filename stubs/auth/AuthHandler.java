/*
 * Stand-in for Play services' GoogleApiClient client registry under the name the callers use: the
 * set of all clients, which the sign-in screen's loader signs out under its lock.
 */
package auth;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class AuthHandler {
    /** Every client of the process; callers lock on it. */
    public static final Set entries = Collections.newSetFromMap(new WeakHashMap());

    private AuthHandler() {
    }
}
