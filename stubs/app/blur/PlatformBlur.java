// Stand-in for the BlurView library's RenderEffect blur under the name the callers use (not served): the
// platform blurs at draw time, so the bitmap itself is passed through unchanged.
package app.blur;

import android.graphics.Bitmap;

public class PlatformBlur implements BlurStrategy {
    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        return bitmap;
    }

    @Override
    public void destroy() {
    }
}
