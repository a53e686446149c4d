/*
 * media3's MediaControllerImplBase.RemoteSessionTask in the app's session copy, under its short
 * name k1_2: one call of the controller to its session, made through the session's binder
 * interface (r_2) with the call's sequence number. Waits here for the copy's IMediaSession (r_2).
 */
package androidx.media3.session;

import android.os.RemoteException;

public interface k1_2 {
    void f(r_2 iSession, int seq) throws RemoteException;
}
