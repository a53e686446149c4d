package androidx.media3.session;

import android.os.Handler;
import android.os.RemoteException;
import collection.KeyValueMap;
import java.util.HashMap;
import java.util.List;

/*
 * Plain stand-in for the media3 session copy's session stubs (MediaSessionStub and the legacy
 * stub under one name, with the union of their members): it keeps its session i, the pending
 * connection futures g and task lists h by remote user, the handler l and the connection
 * timeout t. The connected-controller manager f, the legacy platform session o and the
 * controller callback k are not in the tree and stay unset; legacy tasks are run on the handler.
 */
public class t3_2 {
    /** The stub's state code as its callers read it. */
    public static int B;

    public final x2_2 i;
    public final Handler l;
    public final KeyValueMap g = new KeyValueMap();
    public final HashMap<Object, Object> h = new HashMap<>();
    public long t = 3000L;
    public app.holder.MultiHandler f;
    public Legacy o = new Legacy();
    public ControllerCallback k;

    public t3_2(x2_2 session) {
        this.i = session;
        this.l = session.l;
    }

    /** Sets the legacy session's queue: there is no platform session here. */
    public static void C(Legacy legacy, List<?> queue) {
    }

    /** Runs a legacy controller's task on the session's handler. */
    public void G(int command, Object task, Object remoteUser, boolean handleResult) {
        if (task instanceof Runnable) {
            this.l.post((Runnable) task);
        }
    }

    /** Releases the stub: drops the pending connections. */
    public void N() {
        this.g.clear();
        this.h.clear();
    }

    /** The legacy platform session: its implementation b and its holder c. */
    public static class Legacy {
        public Object b;
        public Object c;
    }

    /** The controller callback of the legacy stub. */
    public interface ControllerCallback {
        void s(int seq, d5_2 player) throws RemoteException;
    }
}
