// Stand-in for the BlurView library's BlurAlgorithm under the name the callers use (not served): blurs a bitmap
// with a radius; destroy frees what it holds.
package app.blur;

import android.graphics.Bitmap;

public interface BlurStrategy {
    Bitmap blur(Bitmap bitmap, float radius);

    void destroy();
}
