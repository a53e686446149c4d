// Stands in for a mobile ads SDK coroutine block (obfuscated, not served) under its short name: launched when a network
// becomes available, it tells the watcher ld2 of it. Ads are not served; the watcher is a plain stand-in.
package dramerex;

import android.net.Network;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class zx2 implements Function2<Object, Object, Object> {
    private final ld2 watcher;
    private final long timestamp;
    private final Network network;

    public zx2(ld2 watcher, long timestamp, Network network, Continuation<?> continuation) {
        this.watcher = watcher;
        this.timestamp = timestamp;
        this.network = network;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        watcher.a(timestamp, network, null, false);
        return Unit.INSTANCE;
    }
}
