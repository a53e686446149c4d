// Stand-in for one of media3's player listener event lambdas under the short name y0_2, told apart by kind: 5 tells a
// listener that skipping silence was turned on or off (value). It is a real ListenerSet.Event of Player.Listener.
package androidx.media3.session;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class y0_2 implements ListenerSet.Event<Player.Listener> {
    public final int kind;
    public final boolean value;

    public y0_2(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(Player.Listener listener) {
        if (kind == 5) {
            listener.onSkipSilenceEnabledChanged(value);
        }
    }
}
