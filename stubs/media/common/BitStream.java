/*
 * Stand-in for media3's ParsableBitArray under the name the callers use: bits read from data,
 * handed on to a ParsableBitArray over the same array.
 */
package media.common;

import androidx.media3.common.util.ParsableBitArray;

public final class BitStream {
    public final byte[] data;
    private final ParsableBitArray bits;

    public BitStream(byte[] data) {
        this.data = data;
        this.bits = new ParsableBitArray(data);
    }

    public void setPosition(int position) {
        bits.setPosition(position);
    }

    public int readBits(int numBits) {
        return bits.readBits(numBits);
    }

    public void skipBits(int numBits) {
        bits.skipBits(numBits);
    }
}
