/*
 * Pixel data of one camera preview frame (NV21) with its width and height.
 */
package app.camera;

public final class FrameBuffer {
    public final byte[] data;
    public final int width;
    public final int height;

    public FrameBuffer(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
