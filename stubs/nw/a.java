/*
 * Stand-in for libsu's RootService unbind under its short name a: o unbinds a connection to a
 * root service. libsu is not served and no root service is ever bound (see mw.a_2), so there is
 * nothing to unbind.
 */
package nw;

import android.content.ServiceConnection;

public final class a {
    private a() {
    }

    public static void o(ServiceConnection connection) {
    }
}
