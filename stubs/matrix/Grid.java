// Stand-in for ZXing's BitMatrix under the name the callers use (the app carries its own copy of ZXing's
// detector, which reads the size from fields): wraps the real BitMatrix; get tells whether a module is black.
package matrix;

import com.google.zxing.common.BitMatrix;

public class Grid {
    public final BitMatrix matrix;
    public final int width;
    public final int height;

    public Grid(BitMatrix matrix) {
        this.matrix = matrix;
        this.width = matrix.getWidth();
        this.height = matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
