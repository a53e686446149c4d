/*
 * Stand-in for ZXing's BlockPair in the app's renamed copy of ZXing's QR encoder: one block's data
 * bytes and its error correction bytes, kept for interleaving.
 */
package qrencoder;

public final class BlockPair {
    public final byte[] dataBytes;
    public final byte[] errorCorrectionBytes;

    public BlockPair(byte[] dataBytes, byte[] errorCorrectionBytes) {
        this.dataBytes = dataBytes;
        this.errorCorrectionBytes = errorCorrectionBytes;
    }
}
