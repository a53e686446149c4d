// Stand-in for Universal Image Loader's ImageLoader under its short name: ފ() is getInstance; the served loader's
// one instance is in loader.
package u783.u78c.u58f.u620;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class u781_2 {
    private static final u781_2 INSTANCE = new u781_2();

    public final ImageLoader loader = ImageLoader.getInstance();

    private u781_2() {
    }

    public static u781_2 ފ() {
        return INSTANCE;
    }
}
