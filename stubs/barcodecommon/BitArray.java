/*
 * Stand-in for ZXing's BitArray in the app's renamed copy of ZXing's QR encoder, whose callers read
 * the number of bits as the field size: a growing array of bits, each call handed on to the served
 * BitArray and size kept equal to its getSize(). ensureCapacity is a hint only (appending grows).
 */
package barcodecommon;

public final class BitArray {
    public final com.google.zxing.common.BitArray bits = new com.google.zxing.common.BitArray();
    public int size;

    public void appendBit(boolean bit) {
        this.bits.appendBit(bit);
        this.size = this.bits.getSize();
    }

    public void appendBits(int value, int numBits) {
        this.bits.appendBits(value, numBits);
        this.size = this.bits.getSize();
    }

    public void ensureCapacity(int newSize) {
    }

    public boolean get(int index) {
        return this.bits.get(index);
    }

    public int getSizeInBytes() {
        return this.bits.getSizeInBytes();
    }
}
