// Stands in for Universal Image Loader's ImageSizeUtils maximum bitmap size under the name the callers use (the app carries its own
// copy of the loader): the largest decoded size, 2048 x 2048 as UIL's default, made like the callers make their target sizes.
package defaults;

import imaging.ImageSize;

public final class Sizes {
    public static final ImageSize DEFAULT = new ImageSize((byte) 0, 2048, 2048, 15);

    private Sizes() {
    }
}
