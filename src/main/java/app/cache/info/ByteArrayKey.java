/*
 * Wraps a byte array as a key compared by content: equals and hashCode both read the elements, so
 * keys over equal bytes match.
 */
package app.cache.info;

import java.util.Arrays;

public final class ByteArrayKey {
    public String text = null;
    public final byte[] bytes;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ByteArrayKey.class == other.getClass()) {
            var key = (ByteArrayKey)other;
            return Arrays.equals(this.bytes, key.bytes);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bytes);
    }

    @Override
    public final String toString() {
        // Decoded once with the platform default charset and cached; later edits to the array will
        // not show in it.
        if (this.text == null) {
            this.text = new String(this.bytes);
        }
        return this.text;
    }
}
