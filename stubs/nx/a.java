/*
 * Stand-in for ZXing's BitSource under its short name a: reads bits from a byte array, most
 * significant bit first; b gives the bits left and d reads the next count bits (1 to 32) as an
 * int.
 */
package nx;

public final class a {
    private final byte[] bytes;
    private int byteOffset;
    private int bitOffset;

    public a(byte[] bytes) {
        this.bytes = bytes;
    }

    public int b() {
        return 8 * (bytes.length - byteOffset) - bitOffset;
    }

    public int d(int numBits) {
        if (numBits < 1 || numBits > 32 || numBits > b()) {
            throw new IllegalArgumentException(String.valueOf(numBits));
        }
        int result = 0;
        while (numBits > 0) {
            int bitsLeftInByte = 8 - bitOffset;
            int toRead = Math.min(numBits, bitsLeftInByte);
            int shift = bitsLeftInByte - toRead;
            int mask = (0xFF >> (8 - toRead)) << shift;
            result = (result << toRead) | ((bytes[byteOffset] & mask) >> shift);
            numBits -= toRead;
            bitOffset += toRead;
            if (bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return result;
    }
}
