/* Stand-in for the UTF-8 helper of Cronet's shaded protobuf (not served): the encoded length of a string and encoding it into a byte array. An unpaired surrogate is an error. */
package org.chromium.net.internal.com.google.protobuf;

public final class Utf8 {
    private Utf8() {
    }

    /** Number of bytes the string takes in UTF-8. */
    public static int encodedLength(String s) {
        int n = s.length();
        long bytes = 0;
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (Character.isSurrogate(c)) {
                if (Character.isHighSurrogate(c) && i + 1 < n && Character.isLowSurrogate(s.charAt(i + 1))) {
                    bytes += 4;
                    i++;
                } else {
                    throw new IllegalArgumentException("Unpaired surrogate at index " + i);
                }
            } else {
                bytes += 3;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }

    /** Encodes the string into out from offset, within length bytes; returns the position after the last byte written. */
    public static int encode(String s, byte[] out, int offset, int length) {
        int limit = offset + length;
        int j = offset;
        int n = s.length();
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            if (c < 0x80 && j < limit) {
                out[j++] = (byte) c;
            } else if (c < 0x800 && j <= limit - 2) {
                out[j++] = (byte) (0xC0 | (c >>> 6));
                out[j++] = (byte) (0x80 | (c & 0x3F));
            } else if (!Character.isSurrogate(c) && c >= 0x800 && j <= limit - 3) {
                out[j++] = (byte) (0xE0 | (c >>> 12));
                out[j++] = (byte) (0x80 | ((c >>> 6) & 0x3F));
                out[j++] = (byte) (0x80 | (c & 0x3F));
            } else if (Character.isSurrogate(c)) {
                if (!Character.isHighSurrogate(c) || i + 1 >= n || !Character.isLowSurrogate(s.charAt(i + 1))) {
                    throw new IllegalArgumentException("Unpaired surrogate at index " + i);
                }
                if (j > limit - 4) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
                }
                int cp = Character.toCodePoint(c, s.charAt(++i));
                out[j++] = (byte) (0xF0 | (cp >>> 18));
                out[j++] = (byte) (0x80 | ((cp >>> 12) & 0x3F));
                out[j++] = (byte) (0x80 | ((cp >>> 6) & 0x3F));
                out[j++] = (byte) (0x80 | (cp & 0x3F));
            } else {
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + j);
            }
        }
        return j;
    }
}
