/*
 * Stand-in for ZXing's Data Matrix DataBlock (package-private in the served library) under the name
 * the app's decoder copy uses: one error correction block, with how many of its codewords are data
 * and all its codewords.
 */
package blocks;

public class CodewordBlock {
    public final int numDataCodewords;
    public final byte[] codewords;

    public CodewordBlock(int numDataCodewords, byte[] codewords) {
        this.numDataCodewords = numDataCodewords;
        this.codewords = codewords;
    }
}
