/*
 * Stand-in for ZXing's BitMatrix in the app's renamed copy of ZXing's QR writer: the output image
 * of modules; setRegion sets a block of it. Hands on to the served BitMatrix (matrix).
 */
package barcodecommon;

public final class BitMatrix {
    public final com.google.zxing.common.BitMatrix matrix;

    public BitMatrix(int width, int height) {
        this.matrix = new com.google.zxing.common.BitMatrix(width, height);
    }

    public void setRegion(int left, int top, int width, int height) {
        this.matrix.setRegion(left, top, width, height);
    }
}
