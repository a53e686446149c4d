/*
 * Cache key that wraps one string; equality, hashing and the digest all come from that string
 * alone.
 */
package app.fetch;

import h00.k_2;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class StringCacheKey implements com.bumptech.glide.load.Key {
    public final String key;
    /**
     * Filled on the first digest and reused after that. volatile makes the array visible to other
     * threads, and if two threads race, each builds an equal array.
     */
    public volatile byte[] keyBytes;

    public StringCacheKey(String key) {
        k_2.f(key, "key");
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        k_2.f(messageDigest, "messageDigest");
        if (this.keyBytes == null) {
            String str = this.key;
            Charset charset = com.bumptech.glide.load.Key.CHARSET;
            k_2.e(charset, "CHARSET");
            // Encoded with the charset from Glide's Key.CHARSET, so the digest bytes depend on that charset
            // and not on the platform default.
            byte[] bytes = str.getBytes(charset);
            k_2.e(bytes, "getBytes(...)");
            this.keyBytes = bytes;
        }
        messageDigest.update(this.keyBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringCacheKey)) {
            return false;
        }
        // Equality uses only key, which matches what hashCode uses.
        return k_2.a(this.key, ((StringCacheKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
