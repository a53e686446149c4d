// Stands in for a mobile ads SDK network watcher (obfuscated, not served) under its short name: a(delay, network,
// capabilities, lost) is told of a network change. Ads are not served, so this plain stand-in does nothing with it.
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.CoroutineScope;

public class ld2 {
    public CoroutineScope b;
    public Object c;

    public void a(long delayMillis, Network network, NetworkCapabilities capabilities, boolean lost) {
    }
}
