/*
 * Stand-in for ZXing's Data Matrix decoder DataBlock under the name the callers use (the app
 * carries its own copy of the decoder; ZXing's fields are not public): one error correction block,
 * the number of its data codewords and all its codewords (data, then error correction).
 */
package codeword;

public final class DataBlock {
    public final int dataCount;
    public final byte[] codewords;

    public DataBlock(int dataCount, byte[] codewords) {
        this.dataCount = dataCount;
        this.codewords = codewords;
    }
}
