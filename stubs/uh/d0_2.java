/*
 * Stand-in for Play services' failed-connection record of a lifecycle helper under its short
 * name: the id of the client that failed (a) and the result it failed with (b).
 */
package uh;

import com.google.android.gms.common.ConnectionResult;

public final class d0_2 {
    public final int a;
    public final ConnectionResult b;

    public d0_2(ConnectionResult b, int a) {
        this.b = b;
        this.a = a;
    }
}
