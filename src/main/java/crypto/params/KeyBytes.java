/*
 * Stores its own copy of a byte range. A negative len, or a range outside buf, throws from the
 * array creation or from System.arraycopy.
 */
package crypto.params;

public class KeyBytes implements org.bouncycastle.crypto.h_2 {
    public final byte[] bytes;

    public KeyBytes(final byte[] src) {
        this(src, 0, src.length);
    }

    public KeyBytes(final byte[] buf, int off, int len) {
        this.bytes = new byte[len];
        System.arraycopy(buf, off, this.bytes, 0, len);
    }
}
