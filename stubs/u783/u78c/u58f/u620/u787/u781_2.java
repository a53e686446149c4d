// Stand-in for Universal Image Loader's ImageScaleType under its short name; real() is the served constant.
package u783.u78c.u58f.u620.u787;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum u781_2 {
    EXACTLY;

    public ImageScaleType real() {
        return ImageScaleType.valueOf(name());
    }
}
