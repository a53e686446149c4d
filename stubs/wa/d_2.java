/*
 * Stand-in for Glide's ObjectKey under its short name (the app carries its own copy of Glide's engine, which uses
 * Glide's Key): a cache key made from one object; equality and hashing come from that object, and the disk cache
 * key from its string form.
 */
package wa;

import java.security.MessageDigest;

public final class d_2 implements com.bumptech.glide.load.Key {
    public final Object object;

    public d_2(Object object) {
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(com.bumptech.glide.load.Key.CHARSET));
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof d_2 && this.object.equals(((d_2) other).object);
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + "}";
    }
}
