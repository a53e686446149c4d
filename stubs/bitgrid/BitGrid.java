/*
 * Stand-in for ZXing's BitMatrix under the name the app's Data Matrix decoder copy uses: width and
 * height in modules, get reads a module, set sets one. Each call hands on to a real
 * com.google.zxing.common.BitMatrix.
 */
package bitgrid;

import com.google.zxing.common.BitMatrix;

public class BitGrid {
    public final int width;
    public final int height;
    public final BitMatrix matrix;

    public BitGrid(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public BitGrid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }

    public void set(int x, int y) {
        matrix.set(x, y);
    }
}
