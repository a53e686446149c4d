// Stands in for androidx.palette's Palette (not served) under a short name: the colours taken
// from a bitmap. a(default) gives the dominant colour, or the default when the bitmap gave none.
package j4;

import android.graphics.Bitmap;

public final class g_2 {
    private final Integer dominant;

    public g_2(Integer dominant) {
        this.dominant = dominant;
    }

    // The dominant colour of a bitmap, taken here as the average of its opaque pixels on a
    // coarse grid; null when there are none.
    public static g_2 from(Bitmap bitmap) {
        long r = 0, g = 0, b = 0;
        int n = 0;
        int stepX = Math.max(1, bitmap.getWidth() / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int c = bitmap.getPixel(x, y);
                if ((c >>> 24) < 128) {
                    continue;
                }
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                n++;
            }
        }
        if (n == 0) {
            return new g_2(null);
        }
        return new g_2(0xff000000 | (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n));
    }

    public int a(int defaultColor) {
        return this.dominant != null ? this.dominant : defaultColor;
    }
}
