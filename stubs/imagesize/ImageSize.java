// Stand-in for Universal Image Loader's ImageSize under the name the callers use: the served size, its width and
// height also as fields.
package imagesize;

public class ImageSize extends com.nostra13.universalimageloader.core.assist.ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height, int rotation) {
        super(width, height, rotation);
        this.width = getWidth();
        this.height = getHeight();
    }
}
