/*
 * Stand-in for Glide's ObjectKey under its short name: a request signature made from one object
 * (the file list's APK icon model), handed on to the served ObjectKey.
 */
package o00oO000;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

public final class OooO0o0_2 implements Key {
    private final ObjectKey key;

    public OooO0o0_2(@NonNull Object object) {
        this.key = new ObjectKey(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OooO0o0_2 && key.equals(((OooO0o0_2) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
