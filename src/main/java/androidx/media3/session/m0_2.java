/*
 * Carries one call type bound to an o1_2 controller, for two uses. As k1_2 it sends a call through
 * an r_2 session stub, passing the controller's c and a sequence number to the method that a
 * selects. As ListenerEvent it hands the controller's z, cast to CommandState, to a
 * PlayerListener. Both paths read the controller when they run, not when the object is built.
 */
package androidx.media3.session;

import android.os.RemoteException;

import playback.PlayerListener;
import util.ListenerEvent;
import app.playback.CommandState;

public final class m0_2 implements k1_2, ListenerEvent {
    /**
     * Cases 0 through 13 each map to their own r_2 method, and any other value sends u1.
     */
    public final int a;
    public final o1_2 b;

    @Override // k1_2
    public void f(r_2 iSession, int seq) throws RemoteException {
        switch (this.a) {
            case 0:
                iSession.F0(this.b.c, seq);
                break;
            case 1:
                iSession.d0(this.b.c, seq);
                break;
            case 2:
                iSession.w0(this.b.c, seq);
                break;
            case 3:
                iSession.F(this.b.c, seq);
                break;
            case 4:
                iSession.u(this.b.c, seq);
                break;
            case 5:
                iSession.t(this.b.c, seq);
                break;
            case 6:
                a2_2 stub = this.b.c;
                // When the controller's P() is at least 6 the call goes to v. For lower values it
                // goes to I0 with an extra 0.0f argument.
                if (this.b.P() >= 6) {
                    iSession.v(stub, seq);
                    break;
                } else {
                    iSession.I0(stub, seq, 0.0f);
                    break;
                }
            case 7:
                iSession.v2(this.b.c, seq);
                break;
            case 8:
                iSession.e0(this.b.c, seq);
                break;
            case 9:
                iSession.e2(this.b.c, seq);
                break;
            case 10:
                iSession.k2(this.b.c, seq);
                break;
            case 11:
                iSession.u0(this.b.c, seq);
                break;
            case 12:
                iSession.o2(this.b.c, seq);
                break;
            case 13:
                iSession.W1(this.b.c, seq);
                break;
            default:
                iSession.u1(this.b.c, seq);
                break;
        }
    }

    @Override // util.ListenerEvent
    public void invoke(Object obj) {
        // Both branches are identical, so a has no effect here. The cast throws ClassCastException
        // if z does not hold a CommandState.
        switch (this.a) {
            case 14:
                ((PlayerListener) obj).onUpdate((CommandState) this.b.z);
                break;
            default:
                ((PlayerListener) obj).onUpdate((CommandState) this.b.z);
                break;
        }
    }

    /**
     * The constructor takes the controller first and the call type second, the reverse of the
     * field order.
     */
    public m0_2(o1_2 controller, int callType) {
        this.a = callType;
        this.b = controller;
    }
}
