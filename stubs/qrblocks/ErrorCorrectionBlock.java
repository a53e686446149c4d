/*
 * Stand-in for ZXing's Version.ECB in the app's renamed copy of ZXing's QR encoder: a group of
 * count blocks, each with dataCodewords data codewords.
 */
package qrblocks;

public final class ErrorCorrectionBlock {
    public final int count;
    public final int dataCodewords;

    public ErrorCorrectionBlock(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }
}
