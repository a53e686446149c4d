/*
 * Wraps a byte array as a hash value for AbstractHash.
 */
package hashing;

import java.io.Serializable;

public final class BytesHash extends AbstractHash implements Serializable {
    public final byte[] bytes;

    public BytesHash(byte[] bArr) {
        super(0);
        // Throws NullPointerException on null; the array is stored as passed.
        bArr.getClass();
        this.bytes = bArr;
    }
}
