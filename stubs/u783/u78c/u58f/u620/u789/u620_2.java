// Stand-in for Universal Image Loader's FadeInBitmapDisplayer under its short name: the served displayer.
package u783.u78c.u58f.u620.u789;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class u620_2 extends FadeInBitmapDisplayer {
    public u620_2(int durationMillis) {
        super(durationMillis);
    }
}
