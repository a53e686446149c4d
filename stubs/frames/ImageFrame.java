/*
 * Stand-in for ML Kit's InputImage under the name the callers use (ML Kit vision is not served):
 * an image to detect in, here a bitmap (format -1) with its rotation.
 */
package frames;

import android.graphics.Bitmap;

public class ImageFrame {
    public final Bitmap bitmap;
    public final int format;
    public final int rotationDegrees;

    public ImageFrame(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.format = -1;
        this.rotationDegrees = rotationDegrees;
    }
}
