// Stands in for a mobile ads SDK coroutine block (obfuscated, not served) under its short name: launched when a network
// is lost, it tells the watcher ld2 of the loss. Ads are not served; the watcher is a plain stand-in.
package dramerex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class c8_2 implements Function2<Object, Object, Object> {
    private final int kind;
    private final long timestamp;
    private final ld2 watcher;

    public c8_2(int kind, long timestamp, ld2 watcher, Continuation<?> continuation) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.watcher = watcher;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        watcher.a(timestamp, null, null, true);
        return Unit.INSTANCE;
    }
}
