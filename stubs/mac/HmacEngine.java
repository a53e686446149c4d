// Stand-in for Bouncy Castle's HMac under the name the callers use: it is the real HMac over the given digest.
package mac;

import org.bouncycastle.crypto.macs.HMac;

public class HmacEngine extends HMac {
    public HmacEngine(org.bouncycastle.crypto.ExtendedDigest digest) {
        super(digest);
    }
}
