// Stand-in for a Play services sign-in flag holder under the name the callers use: the sign-in button
// factory only touches flag so that the class is initialized before the remote creator loads.
package app.signin.common;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Flags {
    public static final AtomicBoolean flag = new AtomicBoolean();

    private Flags() {
    }
}
