/*
 * Treats a byte array as a hash value, with equality, an int hash code and a hex string all read
 * from the BytesHash subclass's bytes. Each method casts this, and equals also casts the argument,
 * to BytesHash, so both sides must be BytesHash instances.
 */
package hashing;

import app.crypto.misc.LenientFormatter;

public abstract class AbstractHash {
    /**
     * Lookup for one nibble (0 to 15) to its lowercase hex digit.
     */
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public AbstractHash() {
    }

    public AbstractHash(int unused) {
    }

    public final boolean equals(Object object) {
        if (!(object instanceof AbstractHash)) {
            return false;
        }
        AbstractHash that = (AbstractHash) object;
        // The lengths are multiplied as ints before widening to long, so the bit counts match
        // exactly when the byte lengths match.
        long thisBits = ((BytesHash) this).bytes.length * 8;
        BytesHash bytesHash = (BytesHash) that;
        long thatBits = bytesHash.bytes.length * 8;
        if (thisBits != thatBits) {
            return false;
        }
        BytesHash thisHash = (BytesHash) this;
        byte[] thisBytes = thisHash.bytes;
        byte[] thatBytes = bytesHash.bytes;
        boolean thisBytesLength = thisBytes.length == thatBytes.length;
        boolean equal = true;
        // The result starts from the length check and is ANDed with the running byte match each
        // pass; the loop never exits early, so its time depends only on the length.
        boolean equal2 = thisBytesLength;
        // Constant-time comparison: every byte is inspected.
        for (int i = 0; i < thisHash.bytes.length; i++) {
            equal &= thisBytes[i] == thatBytes[i];
            equal2 &= equal;
        }
        return equal2;
    }

    public final int hashCode() {
        BytesHash bytesHash = (BytesHash) this;
        if (bytesHash.bytes.length * 8 >= 32) {
            int firstByte;
            int i = bytesHash.bytes.length;
            if (i >= 4) {
                firstByte = 1;
            } else {
                firstByte = 0;
            }
            int bytes = bytesHash.bytes.length;
            if (firstByte != 0) {
                // Four or more bytes: the first four are packed little-endian, e.g. {0x01, 0x02,
                // 0x03, 0x04, 0x05} gives 0x04030201 and ignores the fifth.
                return (bytesHash.bytes[0] & 255) | ((bytesHash.bytes[1] & 255) << 8) | ((bytesHash.bytes[2] & 255) << 16) | ((bytesHash.bytes[3] & 255) << 24);
            }
            throw new IllegalStateException(LenientFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", Integer.valueOf(bytes)));
        }
        // Fewer than four bytes: pack them little-endian.
        int i3 = bytesHash.bytes[0] & 255;
        for (int i4 = 1; i4 < bytesHash.bytes.length; i4++) {
            i3 |= (bytesHash.bytes[i4] & 255) << (i4 * 8);
        }
        return i3;
    }

    public final String toString() {
        BytesHash bytesHash = (BytesHash) this;
        StringBuilder sb = new StringBuilder(bytesHash.bytes.length * 2);
        for (byte b : bytesHash.bytes) {
            // The shift is masked with 15 because a negative byte sign-extends; byte 0xFA gives
            // 'f' then 'a'.
            sb.append(HEX_DIGITS[(b >> 4) & 15]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }
}
