/*
 * Stand-in for a ZXing LuminanceSource under the name the photo scan uses: the image as one
 * luminance byte a pixel, row after row; it is a real LuminanceSource.
 */
package scanning;

import com.google.zxing.LuminanceSource;

public class GrayscaleSource extends LuminanceSource {
    private final byte[] luminance;

    public GrayscaleSource(int width, byte[] luminance, int height) {
        super(width, height);
        this.luminance = luminance;
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        int width = getWidth();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        System.arraycopy(luminance, y * width, row, 0, width);
        return row;
    }

    @Override
    public byte[] getMatrix() {
        return luminance;
    }
}
