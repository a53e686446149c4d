// Stand-in for Glide's Key under the name the callers use (the app carries its own copy of Glide's disk cache):
// a key adds its bytes to the digest that names its cache file.
package loading;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
