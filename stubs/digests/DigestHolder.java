// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer under the name the callers use (the app carries its own copy of
// Glide's key code): a pooled message digest.
package digests;

import java.security.MessageDigest;

public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
