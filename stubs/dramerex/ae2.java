// Stands in for a mobile ads SDK holder of the last network seen (obfuscated, not served) under its short name: d the
// network and c its capabilities, set and cleared by the network callback. A plain stand-in.
package dramerex;

import android.net.Network;
import android.net.NetworkCapabilities;

public class ae2 {
    public Network d;
    public NetworkCapabilities c;
}
