// Stands in for a mobile ads SDK log message (obfuscated, not served) under its short name: a network's capabilities
// changed at a time; invoke gives the message text. A plain stand-in.
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.functions.Function0;

public final class bd2 implements Function0<String> {
    private final long timestamp;
    private final Network network;
    private final NetworkCapabilities capabilities;

    public bd2(long timestamp, Network network, NetworkCapabilities capabilities) {
        this.timestamp = timestamp;
        this.network = network;
        this.capabilities = capabilities;
    }

    @Override
    public String invoke() {
        return "Network " + network + " capabilities " + capabilities + " at " + timestamp;
    }
}
