// Stand-in for Universal Image Loader's ImageSize under the short name g_2: the served size (width, height).
package ar;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class g_2 extends ImageSize {
    public g_2(int width, int height) {
        super(width, height);
    }
}
