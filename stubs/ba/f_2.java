/*
 * Stand-in for Glide's Option.CacheKeyUpdater in the app's renamed copy of Glide's engine, under the
 * short name f_2: a adds an option's key bytes and value to the disk cache digest (update).
 */
package ba;

import java.security.MessageDigest;

public interface f_2 {
    void a(byte[] keyBytes, Object value, MessageDigest digest);
}
