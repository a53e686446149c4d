/*
 * Static helpers for bit and byte order: a 16-bit bit reversal followed by an arithmetic right
 * shift, and a writer that lays a long out as eight little-endian bytes.
 */
package app.util3;

public abstract class ByteOrderUtil {
    // Reverses the 16 bits of the value, then shifts the result right by 3 with sign extension.
    public static short reverseBits(short value) {
        // First of four swap stages (bytes, then nibbles, bit pairs and single bits); the masks
        // drop the sign bits that promoting a negative short to int brings in.
        value = ((short)((value & 0xFF00) >> 8 | ((value & 0xFF) << 8)));
        value = ((short)((value & 0xF0F0) >> 4 | ((value & 0xF0F) << 4)));
        value = ((short)((value & 0xCCCC) >> 2 | ((value & 0x3333) << 2)));
        // Example: 0x0001 reverses to 0x8000, which is -32768 as a short, and the signed shift by
        // 3 gives -4096 (0xF000).
        return ((short)((short)((value & 0xAAAA) >> 1 | ((value & 0x5555) << 1)) >> 3));
    }

    public static void writeLongLittleEndian(long value, byte[] buffer, int offset) {
        // Least significant byte goes first; the buffer needs eight slots from offset, and an
        // out-of-range index throws after the earlier bytes are already written. Example: 0x0102
        // gives 02, 01, then six zeros.
        buffer[offset++] = ((byte)(((int)(value & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 8 & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 16 & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 24 & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 32 & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 40 & 255))));
        buffer[offset++] = ((byte)(((int)(value >> 48 & 255))));
        buffer[offset] = ((byte)(((int)(value >> 56 & 255))));
    }
}
