package app.barcode.capture;

import app.camera.FrameBuffer;

/**
 * The camera frame a code was read from (the ZXing embedded library's SourceData): its pixels, its
 * image format and its rotation in degrees.
 */
public class CameraFrame {
    public final FrameBuffer buffer;
    public final int format;
    public final int rotation;

    public CameraFrame(FrameBuffer buffer, int format, int rotation) {
        this.buffer = buffer;
        this.format = format;
        this.rotation = rotation;
    }
}
