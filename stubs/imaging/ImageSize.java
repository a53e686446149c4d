// Stand-in for Universal Image Loader's ImageSize as the app's copy builds it (a kind byte, width, height and a flags
// value, as the copy's constructor takes them): the target width and height of a loaded image.
package imaging;

public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(byte kind, int width, int height, int flags) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
