// Stand-in for Glide's FactoryPools.Factory of its key generator's digest pool, under the name the callers use (the app
// carries its own copy of Glide's key code): kind 5 makes a pooled SHA-256 digest (digests.DigestHolder), as
// SafeKeyGenerator's pool does.
package support;

import com.bumptech.glide.util.pool.FactoryPools;

import digests.DigestHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class InstanceFactory implements FactoryPools.Factory<Object> {
    public final int kind;

    public InstanceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
