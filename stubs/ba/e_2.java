/*
 * Stand-in for Glide's Key in the app's renamed copy of Glide's engine, under the short name e_2:
 * a cache key; b adds its bytes to the disk cache digest (updateDiskCacheKey), a is the charset its
 * strings are encoded in (Key.CHARSET). It is the real Key type, which hands on to b.
 */
package ba;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface e_2 extends Key {
    Charset a = Key.CHARSET;

    void b(MessageDigest messageDigest);

    @Override
    default void updateDiskCacheKey(MessageDigest messageDigest) {
        b(messageDigest);
    }
}
