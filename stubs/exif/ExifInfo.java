// Stand-in for Universal Image Loader's BaseImageDecoder.ExifInfo under the name the callers use (protected in the
// served decoder): the rotation in degrees and whether the image is flipped horizontally.
package exif;

public class ExifInfo {
    public final int rotation;
    public final boolean flipHorizontal;

    public ExifInfo(int rotation) {
        this(rotation, false);
    }

    public ExifInfo(int rotation, boolean flipHorizontal) {
        this.rotation = rotation;
        this.flipHorizontal = flipHorizontal;
    }
}
