package androidx.media3.session;

import java.util.HashSet;
import java.util.Set;

import app.holder.MultiHandler;

/*
 * Plain stand-in for the media3 session copy's MediaSessionStub in this renaming (the binder
 * engine that serves controllers is not in the tree): b is the connected-controller manager and c
 * the controllers still waiting for their connection. The stand-in session connects no
 * controller: a connection request (q) gets no answer, a controller's command (O2, M2) is dropped,
 * and there is no controller to send a session result to (S2). T2 hands a player task on as the
 * session task O2 takes; P2 releases the stub, forgetting the waiting controllers.
 */
public final class w4_2 {
    public MultiHandler b;
    public final Set<Object> c = new HashSet<>();

    /** A controller asks to connect; the stand-in session accepts none, so nothing is sent back. */
    public void q(Object caller, n2_2 controllerInfo) {
    }

    /** A controller's command; no controller is connected to the stand-in, so it is dropped. */
    public void O2(n2_2 controllerInfo, int seq, int commandCode, Object task) {
    }

    /** A controller's play or pause; no controller is connected to the stand-in, so it is dropped. */
    public void M2(n2_2 controllerInfo, int seq) {
    }

    /** The session task that runs the given player task. */
    public static Object T2(Object playerTask) {
        return playerTask;
    }

    /** Sends a session result to a controller; no controller is connected, so nothing is sent. */
    public static void S2(x2_2 session, n2_2 controllerInfo, int seq, Object result) {
    }

    /** Releases the stub. */
    public void P2() {
        c.clear();
    }
}
