/*
 * Stand-in for ZXing's BitMatrix under the short name b, as the app's copy of the QR decoder uses
 * it: a (width) and b (height) in modules, a(x, y) flips a module, b(x, y) reads one, j(left, top,
 * width, height) sets a region. Each call hands on to the real com.google.zxing.common.BitMatrix.
 */
package pq;

import com.google.zxing.common.BitMatrix;

public final class b {
    public final int a;
    public final int b;
    public final BitMatrix matrix;

    public b(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public b(BitMatrix matrix) {
        this.matrix = matrix;
        this.a = matrix.getWidth();
        this.b = matrix.getHeight();
    }

    public void a(int x, int y) {
        this.matrix.flip(x, y);
    }

    public boolean b(int x, int y) {
        return this.matrix.get(x, y);
    }

    public void j(int left, int top, int width, int height) {
        this.matrix.setRegion(left, top, width, height);
    }
}
