/*
 * Stand-in for ZXing's ByteMatrix in the app's renamed copy of ZXing's QR encoder: the QR code's
 * modules, -1 unset, 0 light, 1 dark, as bytes[y][x]. Held in the served ByteMatrix (matrix),
 * whose array bytes is.
 */
package qrencoder;

public final class ByteMatrix {
    public final com.google.zxing.qrcode.encoder.ByteMatrix matrix;
    public final byte[][] bytes;
    public final int width;
    public final int height;

    public ByteMatrix(int width, int height) {
        this.matrix = new com.google.zxing.qrcode.encoder.ByteMatrix(width, height);
        this.bytes = this.matrix.getArray();
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return bytes[y][x];
    }

    public void set(int x, int y, int value) {
        bytes[y][x] = (byte) value;
    }
}
