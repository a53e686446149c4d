// Stands in for a mobile ads SDK log message (obfuscated, not served) under its short name: a network event (0 lost,
// 1 available) at a time; invoke gives the message text. A plain stand-in.
package dramerex;

import android.net.Network;

import kotlin.jvm.functions.Function0;

public final class dd2 implements Function0<String> {
    private final long timestamp;
    private final Network network;
    private final int available;

    public dd2(long timestamp, Network network, int available) {
        this.timestamp = timestamp;
        this.network = network;
        this.available = available;
    }

    @Override
    public String invoke() {
        return "Network " + network + (available == 1 ? " available" : " lost") + " at " + timestamp;
    }
}
