// Stands in for Glide's SafeKeyGenerator.PoolableDigestContainer as the pool's factory spells it (the app carries its own copy of
// Glide's key code): the same pooled digest as digests.DigestHolder, which the pool's users cast it to.
package digest;

import java.security.MessageDigest;

public class DigestHolder extends digests.DigestHolder {
    public DigestHolder(MessageDigest digest) {
        super(digest);
    }
}
