/*
 * Wraps a PlayerState and delivers it in two ways: to a d5_2 through g from accept, or to a
 * PlayerListener's onStateChanged from invoke. Both invoke branches do the same thing, so the kind
 * value does not change behavior.
 */
package androidx.media3.session;

import playback.PlayerListener;
import playback.PlayerState;
import util.ListenerEvent;
import util.ObjectConsumer;

public final class n0_2 implements ListenerEvent, ObjectConsumer {
    public final int a;
    public final PlayerState b;

    public n0_2(PlayerState state, int kind) {
        this.a = kind;
        this.b = state;
    }

    @Override // util.ObjectConsumer
    public void accept(Object i) {
        ((d5_2) i).g(this.b);
    }

    @Override // util.ListenerEvent
    public void invoke(Object obj) {
        switch (this.a) {
            case 0:
                ((PlayerListener) obj).onStateChanged(this.b);
                break;
            default:
                ((PlayerListener) obj).onStateChanged(this.b);
                break;
        }
    }
}
