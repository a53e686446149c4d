/* Stand-in for ML Kit's InputImage (not served) under the name the callers use: the frame a barcode detector looks at; the same image as frames.ImageFrame, which holds its members. */
package app.input;

import android.graphics.Bitmap;

import frames.ImageFrame;

public class InputFrame extends ImageFrame {
    public InputFrame(Bitmap bitmap, int rotationDegrees) {
        super(bitmap, rotationDegrees);
    }
}
