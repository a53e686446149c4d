package androidx.media3.session;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/*
 * The media3 session copy's IMediaSession: the session's binder interface that a connected
 * controller calls, each call with the controller's stub and the call's sequence number. Only the
 * calls the controller's tasks make are declared; the stand-in session serves none of them, as no
 * controller connects to it.
 */
public interface r_2 extends IInterface {
    void F0(a2_2 caller, int seq) throws RemoteException;

    /** flushCommandQueue: sent with the controller's stub alone, no sequence number. */
    void J1(a2_2 caller) throws RemoteException;

    /** flushCommandQueue in the other renaming of its callers. */
    default void G1(a2_2 caller) throws RemoteException {
        J1(caller);
    }

    void d0(a2_2 caller, int seq) throws RemoteException;

    void w0(a2_2 caller, int seq) throws RemoteException;

    void F(a2_2 caller, int seq) throws RemoteException;

    void u(a2_2 caller, int seq) throws RemoteException;

    void t(a2_2 caller, int seq) throws RemoteException;

    void v(a2_2 caller, int seq) throws RemoteException;

    void I0(a2_2 caller, int seq, float value) throws RemoteException;

    void v2(a2_2 caller, int seq) throws RemoteException;

    void e0(a2_2 caller, int seq) throws RemoteException;

    void e2(a2_2 caller, int seq) throws RemoteException;

    void k2(a2_2 caller, int seq) throws RemoteException;

    void u0(a2_2 caller, int seq) throws RemoteException;

    void o2(a2_2 caller, int seq) throws RemoteException;

    void W1(a2_2 caller, int seq) throws RemoteException;

    void u1(a2_2 caller, int seq) throws RemoteException;

    /** The controller's surface size changed. */
    void w(a2_2 caller, int seq, int width, int height) throws RemoteException;

    /** Adds a media item (bundled) at the given position. */
    void C0(a2_2 caller, int seq, Bundle item, long position) throws RemoteException;
}
