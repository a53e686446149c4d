/*
 * Callback interface in which every method defaults to doing nothing, so an implementer overrides
 * only what it needs. The one default with a body, c, converts its h5_2 argument into an i5_2 and
 * hands it on to d.
 */
package androidx.media3.session;

import android.os.RemoteException;

import app.playback.CommandState;

public interface m2_2 {
    default void a() {
    }

    default void f(int i, int i2, int i3) throws RemoteException {
    }

    default void i(int i, CommandState info) throws RemoteException {
    }

    default void j(int i, w_2 mediaItem) throws RemoteException {
    }

    default void k(int i, m5_2 result) throws RemoteException {
    }

    default void h(int i, l5_2 state, boolean z, boolean z2, int i2) throws RemoteException {
    }

    default void e(int i) throws RemoteException {
    }

    default void d(int i, i5_2 result) throws RemoteException {
    }

    /** A session command given as h5_2: sent on as d (code 0 is a custom command). */
    default void c(int i, h5_2 command) throws RemoteException {
        // When a is 0 the i5_2 is built from b and c, otherwise from a alone, so overriding only d
        // also catches commands sent through c.
        d(i, command.a == 0 ? new i5_2(command.b, command.c) : new i5_2(command.a));
    }

    default void b(int i, b5_2 playerInfo, CommandState actualTracks, boolean zRestricted, boolean z) throws RemoteException {
    }
}
