/*
 * Stand-in for the fixed-size digest of Bouncy Castle's LMS/SPHINCS digest utility under the name the
 * callers use: the served SHA256Digest itself.
 */
package core;

import org.bouncycastle.crypto.digests.SHA256Digest;

public class DefaultDigest extends SHA256Digest {
    public DefaultDigest() {
        super();
    }
}
