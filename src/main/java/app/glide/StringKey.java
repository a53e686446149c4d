/*
 * Disk-cache key built from one string: the digest receives the string's bytes in Key.CHARSET, and
 * equals and hashCode compare only that string, so two keys with the same text are
 * interchangeable.
 */
package app.glide;

import com.bumptech.glide.load.Key;

import g00.Intrinsics;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public final class StringKey implements Key {
    public final String key;
    public volatile byte[] cachedBytes;

    public StringKey(String key) {
        Intrinsics.f(key, "key");
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.f(messageDigest, "messageDigest");
        // Bytes are encoded once and then reused; two threads racing here both store equal arrays,
        // and volatile makes the stored reference visible to other threads.
        if (this.cachedBytes == null) {
            String str = this.key;
            Charset charset = Key.CHARSET;
            Intrinsics.e(charset, "CHARSET");
            byte[] bytes = str.getBytes(charset);
            Intrinsics.e(bytes, "getBytes(...)");
            this.cachedBytes = bytes;
        }
        messageDigest.update(this.cachedBytes);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StringKey) {
            return Intrinsics.a(this.key, ((StringKey) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
